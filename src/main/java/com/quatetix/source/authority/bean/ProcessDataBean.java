/*
 * Holds the processList from a process list reply. Each ProcessListBean carries an id and a title
 * from the server, plus a select flag that the screen changes through setSelect.
 */
package com.quatetix.source.authority.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 企业生产过程列表（process/queryCompanyProcessList.do）
 */
public class ProcessDataBean {

    /**
     * Has no initializer, so it stays null unless reply parsing fills it.
     */
    private List<ProcessListBean> processList;

    public List<ProcessListBean> getProcessList() {
        return processList;
    }

    /**
     * 一个生产过程；select 只在本地记录是否选中，服务器不返回。选中的项会放进 Intent 回传，所以可序列化
     */
    public static class ProcessListBean implements Serializable {
        private String processId;
        private String processTitle;
        private boolean select;

        public String getProcessId() {
            return processId;
        }

        public String getProcessTitle() {
            return processTitle;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
