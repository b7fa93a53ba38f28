package com.quatetix.source.authority.bean;

/**
 * 权限类型下的一项；SelectAuthActivity 只创建空的占位项
 */
public class AuthDataBean {
}
