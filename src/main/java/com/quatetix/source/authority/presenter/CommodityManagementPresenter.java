/*
 * Loads commodity-management data for the ICommodityManagementView. The caller's params go through
 * the inherited requestMethod. The SubscriberObserver forwards the CommodityManagementBean payload
 * to the success callback only when the response code equals "000000". In every other case it
 * sends the server message or an error string to the fail callback.
 */
package com.quatetix.source.authority.presenter;

import android.content.Context;

import com.quatetix.source.authority.bean.CommodityManagementBean;
import com.quatetix.source.authority.view.ICommodityManagementView;
import com.quatetix.source.base.BaseBean;
import com.quatetix.source.base.BasePresenter;
import com.quatetix.source.util.netutil.SubscriberObserver;

import java.util.Map;

public class CommodityManagementPresenter extends BasePresenter<ICommodityManagementView> {

    public CommodityManagementPresenter(ICommodityManagementView view) {
        super(view);
    }

    /**
     * 商品管理
     * @param context   上下文对象
     * @param params    请求体参数
     */
    public void commodityManagement(Context context,Map<String, String> params){
        requestMethod.commodityManagement(params, new SubscriberObserver<BaseBean<CommodityManagementBean>>(context, "正在加载中...") {
            @Override
            public void onSuccess(BaseBean<CommodityManagementBean> baseBean) {
                if (baseBean.getCode().equals("000000")) {
                    baseView.onCommodityManagementSuccess(baseBean.getData());
                } else {
                    baseView.onCommodityManagementFail(baseBean.getMsg());
                }
            }

            @Override
            public void onError(String e) {
                baseView.onCommodityManagementFail(e);
            }

            // onFinish does nothing here, so work needed after either outcome must be done in both
            // view callbacks.
            @Override
            public void onFinish() {

            }
        });
    }
}
