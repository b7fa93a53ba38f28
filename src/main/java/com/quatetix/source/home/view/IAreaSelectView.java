package com.quatetix.source.home.view;

import com.quatetix.source.base.IBaseView;
import com.quatetix.source.home.bean.NewAreaBean;
import com.quatetix.source.home.bean.NewCityBean;
import com.quatetix.source.home.bean.NewProvinceBean;

import java.util.List;

/**
 * Callbacks for the region picker, called by AreaSelectPresenter. Each level has a success method
 * taking the list the server returned and a fail method taking a message text.
 */
public interface IAreaSelectView extends IBaseView {
    void onGetProvinceSuccess(List<NewProvinceBean> beans);

    void onGetProvinceFail(String err);

    void onGetCitySuccess(List<NewCityBean> beans);

    void onGetCityFail(String err);

    void onGetAreaSuccess(List<NewAreaBean> beans);

    void onGetAreaFail(String err);
}
