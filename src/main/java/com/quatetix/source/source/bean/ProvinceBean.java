/*
 * Top level of the local area tree: one province name plus its cities, each of which holds its
 * districts; the getters return the stored values with no copy or null check.
 */
package com.quatetix.source.source.bean;

import java.util.List;

/**
 * 本地省市区数据 assets/china.json 中的省
 */
public class ProvinceBean {

    private String provinceName;
    private List<CityBean> city;

    public String getProvinceName() {
        return provinceName;
    }

    public List<CityBean> getCity() {
        return city;
    }
}
