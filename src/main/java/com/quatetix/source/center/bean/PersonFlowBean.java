/*
 * A mutable flow node that carries a flow's sequence number, id, name, whether the user owns it
 * and whether it is the selected node. Every field is a String or a boolean, so default Java
 * serialization covers it when it travels in a Bundle.
 */
package com.quatetix.source.center.bean;

import java.io.Serializable;

/**
 * 溯源中心的一个流程节点：由 SourceCenterMainPresenter 从企业流程与个人流程合成，
 * 通过 Bundle 传给操作记录页，所以可序列化
 */
public class PersonFlowBean implements Serializable {
    /**
     * 流程序号
     */
    private String processNumber;
    private String flowId;
    private String flowName;
    /**
     * 当前用户是否拥有该流程
     */
    private boolean havaPermision;
    /**
     * 是否为选中的节点
     */
    private boolean select;

    public String getProcessNumber() {
        return processNumber;
    }

    public void setProcessNumber(String processNumber) {
        this.processNumber = processNumber;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getFlowName() {
        return flowName;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    /**
     * A boolean field defaults to false, so a node built without setHavaPermision counts as not
     * owned.
     */
    public boolean isHavaPermision() {
        return havaPermision;
    }

    public void setHavaPermision(boolean havaPermision) {
        this.havaPermision = havaPermision;
    }

    /**
     * This is UI selection state kept inside the bean, so code that changes the selection must
     * update the flag on every affected node.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
