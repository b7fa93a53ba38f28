/*
 * Holds one province's id and its display name, both of which have only getters.
 */
package com.quatetix.source.home.bean;

/**
 * 省（area/province.do）
 */
public class NewProvinceBean {

    private String provinceId;
    private String provinceName;

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }
}
