/*
 * Lazily builds one Retrofit instance on the first call and returns that same instance on every
 * later call. It combines the OkHttp client, a Gson converter and the RxJava2 call adapter.
 */
package com.quatetix.source.util.netutil;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit实例获取工具
 */

public class RetrofitUtil {

    /*******
     * 单例模式唯一
     ******/
    private static Retrofit sRetrofit;
    private static okhttp3.OkHttpClient sOkHttpClient;


    /**
     * 创建Retrofit对象
     */
    protected static Retrofit getRetrofit() {
        // 创建Retrofit对象
        if (null == sRetrofit) {
            if (sOkHttpClient == null) {
                // The client is created only once and is reused by the Retrofit instance.
                sOkHttpClient = OkHttpUtil.getOkHttpClient();
            }

            // Lenient parsing accepts loosely formed JSON, and IDENTITY means Java field names
            // must match JSON keys exactly, including case.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .serializeNulls()//序列化null值
                    .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)//要设置的变量要与Json数据大小写一样
                    .create();

            // The base URL can be overridden with the source.baseUrl system property, and Retrofit
            // throws if it does not end with a slash.
            sRetrofit = new Retrofit.Builder()
                    // 设置请求的网络地址
                    .baseUrl(System.getProperty("source.baseUrl", "https://api.example/traceabilityFront/"))
                    // 设置Json转换器
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    //设置RxJavaCallAdapterFactory,用以支持Observable形式访问
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(sOkHttpClient).build();
        }

        return sRetrofit;
    }

}
