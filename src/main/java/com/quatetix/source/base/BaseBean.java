/*
 * Generic reply wrapper with getters only. T is the payload type, so each request states what its
 * data field holds.
 */
package com.quatetix.source.base;

/**
 * 接口统一返回结构 {"code","msg","data"}，code 为 "000000" 时表示成功
 */
public class BaseBean<T> {

    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
