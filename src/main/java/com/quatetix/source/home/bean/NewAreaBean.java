/*
 * Holds one district's id and display name, both of which have only getters.
 */
package com.quatetix.source.home.bean;

/**
 * 区县（area/area.do）
 */
public class NewAreaBean {

    private String areaId;
    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }
}
