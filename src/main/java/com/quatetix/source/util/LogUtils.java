/*
 * Writes debug-level messages under one fixed tag.
 */
package com.quatetix.source.util;

import android.util.Log;

import com.quatetix.source.BuildConfig;

/**
 * 日志工具，只在 BuildConfig.LOG_DEBUG 打开时输出
 */
public class LogUtils {

    /**
     * Every message shares this tag, so filter logcat by it.
     */
    private static final String TAG = "Source";

    public static void d(String msg) {
        if (BuildConfig.LOG_DEBUG) {
            Log.d(TAG, msg);
        }
    }
}
