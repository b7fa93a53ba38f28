/*
 * One city with its name and its list of districts; getArea returns the stored list itself, which
 * stays null if it was never filled in.
 */
package com.quatetix.source.source.bean;

import java.util.List;

/**
 * 本地省市区数据中的市
 */
public class CityBean {

    private String cityName;
    private List<AreaBean> area;

    public String getCityName() {
        return cityName;
    }

    public List<AreaBean> getArea() {
        return area;
    }
}
