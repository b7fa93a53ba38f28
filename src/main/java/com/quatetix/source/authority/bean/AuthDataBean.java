package com.quatetix.source.authority.bean;

/**
 * One entry of an AuthTypeDataBean. SelectAuthActivity only creates empty placeholders, so it
 * declares no fields yet.
 */
public class AuthDataBean {
}
