/*
 * Builds OkHttp clients with fixed connect, read and write timeouts.
 */
package com.quatetix.source.util.netutil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * OkHttpClient 创建
 */
public class OkHttpUtil {

    private static final long CONNECT_TIMEOUT = 15;
    private static final long READ_TIMEOUT = 30;
    private static final long WRITE_TIMEOUT = 60;

    public static OkHttpClient getOkHttpClient() {
        // Each call builds a new client with its own connection pool, so callers share connections
        // only if they reuse the instance they get back.
        return new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .build();
    }
}
