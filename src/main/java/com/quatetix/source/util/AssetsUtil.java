/*
 * Reads a whole asset file into one string.
 */
package com.quatetix.source.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 读取 assets 下的文本文件
 */
public class AssetsUtil {

    /**
     * @param fileName assets 下的文件名，如 china.json
     * @return 文件内容（UTF-8）
     */
    public static String getJson(Context context, String fileName) throws IOException {
        // Throws IOException when the named asset does not exist, and the caller must handle it.
        InputStream is = context.getAssets().open(fileName);
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            // Bytes are collected first and decoded once at the end, so a multi-byte UTF-8
            // character split across two 4096-byte reads still decodes correctly.
            while ((len = is.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            return bos.toString("UTF-8");
        } finally {
            // Closing in finally also releases the stream when a read throws.
            is.close();
        }
    }
}
