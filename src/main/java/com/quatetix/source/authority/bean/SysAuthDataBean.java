/*
 * Holds the systemRoleDTOList from the system role reply. Each entry carries a role code and name
 * from the server, plus a select flag that the screen changes through setSelect.
 */
package com.quatetix.source.authority.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 系统角色目录（user/getAllSysRoleList.do）
 */
public class SysAuthDataBean {

    private List<SystemRoleDTOListBean> systemRoleDTOList;

    public List<SystemRoleDTOListBean> getSystemRoleDTOList() {
        return systemRoleDTOList;
    }

    /**
     * 一个系统角色；select 只在本地记录是否选中。选中的项会放进 Intent 回传，所以可序列化
     */
    public static class SystemRoleDTOListBean implements Serializable {
        private String sysRoleCode;
        private String sysRoleName;
        /**
         * A primitive, so it is false until set and can never be null.
         */
        private boolean select;

        public String getSysRoleCode() {
            return sysRoleCode;
        }

        public String getSysRoleName() {
            return sysRoleName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
