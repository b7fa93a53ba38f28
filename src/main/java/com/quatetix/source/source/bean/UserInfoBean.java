/*
 * Serializable holder for a user record plus a list of process (工序) entries, where each entry is
 * an id and a title. It carries no logic beyond getters and setters. The nested entry class is
 * also Serializable, so its instances can be written out along with the list.
 */
package com.quatetix.source.source.bean;

import com.quatetix.source.entity.UserEntity;

import java.io.Serializable;
import java.util.List;

public class UserInfoBean implements Serializable {
    /**
     * 用户信息
     */
    private UserEntity userInfoDTO;
    /**
     * 工序列表
     */
    private List<CompanyProcessDTOListBean> companyProcessDTOList;

    public UserEntity getUserInfoDTO() {
        return userInfoDTO;
    }

    public void setUserInfoDTO(UserEntity userInfoDTO) {
        this.userInfoDTO = userInfoDTO;
    }

    /**
     * Returns the list as stored, so it stays null until setCompanyProcessDTOList is called or
     * deserialization fills it.
     */
    public List<CompanyProcessDTOListBean> getCompanyProcessDTOList() {
        return companyProcessDTOList;
    }

    public void setCompanyProcessDTOList(List<CompanyProcessDTOListBean> companyProcessDTOList) {
        this.companyProcessDTOList = companyProcessDTOList;
    }

    /**
     * Each entry pairs a process id with its title, and both are kept as strings.
     */
    public static class CompanyProcessDTOListBean implements Serializable {
        /**
         * 工序id
         */
        private String processId;
        /**
         * 工序名称
         */
        private String processTitle;

        public String getProcessId() {
            return processId;
        }

        public void setProcessId(String processId) {
            this.processId = processId;
        }

        public String getProcessTitle() {
            return processTitle;
        }

        public void setProcessTitle(String processTitle) {
            this.processTitle = processTitle;
        }
    }

}
