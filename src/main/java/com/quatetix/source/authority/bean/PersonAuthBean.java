/*
 * Wraps a list of user records. Each record is a UserInfoDTOListBean holding identity, contact,
 * account, company, head image and ID-card image fields as strings, plus the processes and system
 * roles linked to that user. Processes appear twice: as ProcessListBean objects in processList and
 * as the flat processIds and processTitles strings, and this class never keeps the two in step.
 * All accessors store and return values directly with no checks, so unset fields stay null.
 */
package com.quatetix.source.authority.bean;

import java.io.Serializable;
import java.util.List;

public class PersonAuthBean {

    /**
     * Null until set; the getter hands out this same list, not a copy.
     */
    private List<UserInfoDTOListBean> userInfoDTOList;

    public List<UserInfoDTOListBean> getUserInfoDTOList() {
        return userInfoDTOList;
    }

    public void setUserInfoDTOList(List<UserInfoDTOListBean> userInfoDTOList) {
        this.userInfoDTOList = userInfoDTOList;
    }

    /**
     * Implements Serializable, so whole records can pass through Java serialization along with
     * their processList of Serializable ProcessListBean items.
     */
    public static class UserInfoDTOListBean implements Serializable {

        private String userHeadId;
        private String companyName;
        private String idCardNo;
        /**
         * userHeadId and userHeadPath are stored separately, so setting one leaves the other
         * unchanged.
         */
        private String userHeadPath;
        /**
         * idCardImg1 and idCardImg2 are two independent strings, and no ordering between them is
         * enforced here.
         */
        private String idCardImg2;
        /**
         * Set independently of processList, so changing one does not update the other.
         */
        private String processIds;
        /**
         * Another user's ID stored as text, which nothing here resolves or checks.
         */
        private String parentUserId;
        private String userPwd;
        private String idCardImg1;
        private String userName;
        private String processTitles;
        private String userId;
        private String createTime;
        private String userMobile;
        /**
         * userName and userAccount are separate strings, and neither is derived from the other.
         */
        private String userAccount;
        /**
         * The status is a String, so callers compare text rather than numbers or an enum.
         */
        private String userStatus;
        /**
         * Null until setProcessList is called; the setter keeps the caller's list object.
         */
        private List<ProcessListBean> processList;
        /**
         * Reached through getSysRoleList and setSysRoleList, whose names drop the trailing 2, so a
         * lookup by field name and a lookup by accessor name give different keys.
         */
        private List<SysAuthListBean> sysRoleList2;

        public List<ProcessListBean> getProcessList() {
            return processList;
        }

        public void setProcessList(List<ProcessListBean> processList) {
            this.processList = processList;
        }

        public List<SysAuthListBean> getSysRoleList() {
            return sysRoleList2;
        }

        public void setSysRoleList(List<SysAuthListBean> sysRoleList2) {
            this.sysRoleList2 = sysRoleList2;
        }

        public String getUserStatus() {
            return userStatus;
        }

        public void setUserStatus(String userStatus) {
            this.userStatus = userStatus;
        }

        public String getProcessIds() {
            return processIds;
        }

        public void setProcessIds(String processIds) {
            this.processIds = processIds;
        }

        public String getUserHeadId() {
            return userHeadId;
        }

        public void setUserHeadId(String userHeadId) {
            this.userHeadId = userHeadId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public String getUserHeadPath() {
            return userHeadPath;
        }

        public void setUserHeadPath(String userHeadPath) {
            this.userHeadPath = userHeadPath;
        }

        public String getIdCardImg2() {
            return idCardImg2;
        }

        public void setIdCardImg2(String idCardImg2) {
            this.idCardImg2 = idCardImg2;
        }

        public String getParentUserId() {
            return parentUserId;
        }

        public void setParentUserId(String parentUserId) {
            this.parentUserId = parentUserId;
        }

        public String getUserPwd() {
            return userPwd;
        }

        public void setUserPwd(String userPwd) {
            this.userPwd = userPwd;
        }

        public String getIdCardImg1() {
            return idCardImg1;
        }

        public void setIdCardImg1(String idCardImg1) {
            this.idCardImg1 = idCardImg1;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getProcessTitles() {
            return processTitles;
        }

        public void setProcessTitles(String processTitles) {
            this.processTitles = processTitles;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getUserAccount() {
            return userAccount;
        }

        public void setUserAccount(String userAccount) {
            this.userAccount = userAccount;
        }

    }
}
