/*
 * Read-only holder of one district name, nested in a city's district list.
 */
package com.quatetix.source.source.bean;

/**
 * 本地省市区数据中的区县
 */
public class AreaBean {

    private String areaName;

    public String getAreaName() {
        return areaName;
    }
}
