/*
 * Loads the three levels of a region picker for the attached IAreaSelectView: provinces, cities
 * under a given province, and areas under a given city. Each method sends one request through the
 * inherited requestMethod. A reply code of "000000" passes the list to the matching success
 * callback, while any other code or a transport error passes a message to the matching fail
 * callback.
 */
package com.quatetix.source.home.presenter;

import android.content.Context;

import com.quatetix.source.base.BaseBean;
import com.quatetix.source.base.BasePresenter;
import com.quatetix.source.home.bean.NewAreaBean;
import com.quatetix.source.home.bean.NewCityBean;
import com.quatetix.source.home.bean.NewProvinceBean;
import com.quatetix.source.home.view.IAreaSelectView;
import com.quatetix.source.util.netutil.SubscriberObserver;

import java.util.List;

public class AreaSelectPresenter extends BasePresenter<IAreaSelectView> {

    public AreaSelectPresenter(IAreaSelectView baseView) {
        super(baseView);
    }

    /**
     * Needs no parent id, so province lists can be loaded before anything is selected.
     */
    public void getProvince(final Context context) {
        requestMethod.getProvince(new SubscriberObserver<BaseBean<List<NewProvinceBean>>>(context, false) {
            @Override
            public void onSuccess(BaseBean<List<NewProvinceBean>> baseBean) {
                // Only the exact code "000000" counts as success; a reply with any other code,
                // even one carrying data, goes to onGetProvinceFail with the server's message.
                if (baseBean.getCode().equals("000000")){
                    baseView.onGetProvinceSuccess(baseBean.getData());
                } else {
                    baseView.onGetProvinceFail(baseBean.getMsg());
                }
            }

            @Override
            public void onError(String errorMsg) {
                baseView.onGetProvinceFail(errorMsg);
            }

            @Override
            public void onFinish() {
                
            }
        });
    }

    /**
     * parentId goes after the observer and names the province whose cities are wanted.
     */
    public void getCity(final Context context, String parentId) {
        requestMethod.getCity(new SubscriberObserver<BaseBean<List<NewCityBean>>>(context, false) {
            @Override
            public void onSuccess(BaseBean<List<NewCityBean>> baseBean) {
                if (baseBean.getCode().equals("000000")){
                    baseView.onGetCitySuccess(baseBean.getData());
                } else {
                    baseView.onGetCityFail(baseBean.getMsg());
                }
            }

            @Override
            public void onError(String errorMsg) {
                baseView.onGetCityFail(errorMsg);
            }

            // Nothing runs on completion; the view learns the outcome only through the success or
            // fail callback.
            @Override
            public void onFinish() {

            }
        }, parentId);
    }

    public void getArea(final Context context, String parentId) {
        requestMethod.getArea(new SubscriberObserver<BaseBean<List<NewAreaBean>>>(context, false) {
            @Override
            public void onSuccess(BaseBean<List<NewAreaBean>> baseBean) {
                if (baseBean.getCode().equals("000000")){
                    baseView.onGetAreaSuccess(baseBean.getData());
                } else {
                    baseView.onGetAreaFail(baseBean.getMsg());
                }
            }

            @Override
            public void onError(String errorMsg) {
                baseView.onGetAreaFail(errorMsg);
            }

            @Override
            public void onFinish() {

            }
        }, parentId);
    }
}
