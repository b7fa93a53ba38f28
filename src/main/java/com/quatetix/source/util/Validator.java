/*
 * Checks password, mobile number and ID card strings against fixed patterns.
 */
package com.quatetix.source.util;

import java.util.regex.Pattern;

/**
 * 输入格式校验
 */
public class Validator {

    /**
     * 密码：6~20 位数字、字母组合（不能是纯数字或纯字母）
     */
    private static final String REGEX_PASSWORD = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";
    /**
     * 手机号：1 开头的 11 位数字，第二位 3~9
     */
    private static final String REGEX_MOBILE = "^1[3-9]\\d{9}$";
    /**
     * 身份证号：15 位数字，或 17 位数字加一位数字/X
     */
    private static final String REGEX_ID_CARD = "(^\\d{15}$)|(^\\d{17}[0-9Xx]$)";

    public static boolean isPasswordStrong(String password) {
        // Pattern.matches needs the whole string to match: "abc123" passes, "123456" and "abcdef"
        // each fail a lookahead, and a null argument throws NullPointerException.
        return Pattern.matches(REGEX_PASSWORD, password);
    }

    public static boolean isMobile(String mobile) {
        // "13812345678" passes, and "12812345678" fails on its second digit.
        return Pattern.matches(REGEX_MOBILE, mobile);
    }

    public static boolean isIDCard(String idCard) {
        return Pattern.matches(REGEX_ID_CARD, idCard);
    }
}
