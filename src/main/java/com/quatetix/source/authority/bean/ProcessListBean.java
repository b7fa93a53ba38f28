/*
 * Pairs a process ID with its title as strings, and is Serializable so it can travel inside a
 * serialized UserInfoDTOListBean's processList.
 */
package com.quatetix.source.authority.bean;

import java.io.Serializable;

public class ProcessListBean implements Serializable {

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
