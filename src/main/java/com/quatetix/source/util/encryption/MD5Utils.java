/*
 * Hashes a string with MD5 and returns part of the hex digest.
 */
package com.quatetix.source.util.encryption;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 加密
 */
public class MD5Utils {

    /**
     * 16 位 MD5：UTF-8 字节的 32 位小写十六进制 MD5 的第 8~24 位
     */
    public static String encrypt16(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking to 0..255 and formatting with two digits keeps leading zeros: byte 5
                // gives "05" and byte -1 gives "ff", so the result is always 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            // Zero-based indexes 8 to 23 give the 16 middle characters.
            return hex.substring(8, 24);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch is not expected to run; the
            // exception is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
