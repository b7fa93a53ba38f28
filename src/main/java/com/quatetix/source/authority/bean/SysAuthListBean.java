/*
 * Read-only role code and name: there are no setters, so the values are whatever the object was
 * filled with when it was built from data.
 */
package com.quatetix.source.authority.bean;

import java.io.Serializable;

/**
 * 用户已有的一个系统角色（sysRoleList2 的元素），会放进 Intent 传递，所以可序列化
 */
public class SysAuthListBean implements Serializable {

    private String sysRoleCode;
    private String sysRoleName;

    public String getSysRoleCode() {
        return sysRoleCode;
    }

    public String getSysRoleName() {
        return sysRoleName;
    }
}
