/*
 * Creates Retrofit service implementations from interface classes, using the inherited Retrofit
 * instance.
 */
package com.quatetix.source.util.netutil;

/**
 * 网络请求引擎，由 Dagger 提供，负责创建 Retrofit 接口实例
 */
public class RequestEngine extends RetrofitUtil {

    public <T> T getServer(Class<T> server) {
        return getRetrofit().create(server);
    }
}
