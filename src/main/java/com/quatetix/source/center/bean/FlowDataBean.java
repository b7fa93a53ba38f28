/*
 * Holds the two process lists that SourceCenterMainPresenter receives from the flow-info request:
 * the processes tied to the current user, and every process of the company. The presenter walks
 * the company list and marks a process as permitted when a user entry has the same processId. Each
 * setter stores the list reference it is given, and each getter returns that same reference, so
 * edits through either one show in the bean.
 */
package com.quatetix.source.center.bean;

import java.util.List;

public class FlowDataBean {
    /**
     * The user's own processes. Only processId is compared by SourceCenterMainPresenter;
     * processTitle is not read there.
     */
    private List<UserProcessListBean> userProcessList;
    /**
     * Every company process in the order it arrives. SourceCenterMainPresenter builds its output
     * in this order.
     */
    private List<CompanyProcessListBean> companyProcessList;

    public List<UserProcessListBean> getUserProcessList() {
        return userProcessList;
    }

    public void setUserProcessList(List<UserProcessListBean> userProcessList) {
        this.userProcessList = userProcessList;
    }

    public List<CompanyProcessListBean> getCompanyProcessList() {
        return companyProcessList;
    }

    public void setCompanyProcessList(List<CompanyProcessListBean> companyProcessList) {
        this.companyProcessList = companyProcessList;
    }

    /**
     * One entry of the user's processes: an id and a title.
     */
    public static class UserProcessListBean {
        private String processId;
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

    /**
     * One company process, carrying a number, an id, a title and its users.
     */
    public static class CompanyProcessListBean {
        private String processNumber;
        private String processId;
        private String processTitle;
        /**
         * The users attached to this process. SourceCenterMainPresenter does not read this list.
         */
        private List<UserListBean> userList;

        public String getProcessNumber() {
            return processNumber;
        }

        public void setProcessNumber(String processNumber) {
            this.processNumber = processNumber;
        }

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

        public List<UserListBean> getUserList() {
            return userList;
        }

        public void setUserList(List<UserListBean> userList) {
            this.userList = userList;
        }

        /**
         * One user linked to a company process, with the process id, a head value and a name.
         */
        public static class UserListBean {
            private String processId;
            private String userHead;
            private String userName;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getProcessId() {
                return processId;
            }

            public void setProcessId(String processId) {
                this.processId = processId;
            }

            public String getUserHead() {
                return userHead;
            }

            public void setUserHead(String userHead) {
                this.userHead = userHead;
            }
        }
    }
}
