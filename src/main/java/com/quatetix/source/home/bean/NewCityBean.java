/*
 * Holds one city's id and display name, both of which have only getters.
 */
package com.quatetix.source.home.bean;

/**
 * 市（area/city.do）
 */
public class NewCityBean {

    private String cityId;
    private String cityName;

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }
}
