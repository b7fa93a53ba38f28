/*
 * Builds the string that request parameters are signed from.
 */
package com.quatetix.source.util;

import com.quatetix.source.constant.AuroraConstants;

import java.util.Map;
import java.util.TreeMap;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * 签名原文：按 key 升序把各 value 直接拼接（无分隔符），末尾加 AuroraConstants.SIGN_KEY_VALUE
     *
     * @param map 请求参数（不含 sign）
     */
    public static String sortValueByKey(Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        // TreeMap sorts keys in natural String order, with uppercase before lowercase: {b=2, a=1}
        // gives "12" followed by SIGN_KEY_VALUE; a null key throws NullPointerException, and a
        // null value appends "null".
        for (String value : new TreeMap<>(map).values()) {
            sb.append(value);
        }
        sb.append(AuroraConstants.SIGN_KEY_VALUE);
        return sb.toString();
    }
}
