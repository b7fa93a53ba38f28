/*
 * Holds one auth type: its name and ID, the AuthDataBean entries under it, and a selection flag.
 * It has plain getters and setters with no checks.
 */
package com.quatetix.source.authority.bean;

import java.util.List;

public class AuthTypeDataBean {

    private String authTypeName;
    private String authTypeId;
    /**
     * Stays null until it is set, and the getter returns this same list object, so changes made
     * outside show up here.
     */
    private List<AuthDataBean> authDataBeanList;
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getAuthTypeName() {
        return authTypeName;
    }

    public void setAuthTypeName(String authTypeName) {
        this.authTypeName = authTypeName;
    }

    public String getAuthTypeId() {
        return authTypeId;
    }

    public void setAuthTypeId(String authTypeId) {
        this.authTypeId = authTypeId;
    }

    public List<AuthDataBean> getAuthDataBeanList() {
        return authDataBeanList;
    }

    public void setAuthDataBeanList(List<AuthDataBean> authDataBeanList) {
        this.authDataBeanList = authDataBeanList;
    }


}
