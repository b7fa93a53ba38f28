/*
 * Fetches two permission lists for the add-jurisdiction screen and hands each result to the
 * IAddJurisdictionView given at construction. Each public method sends the caller's params through
 * the inherited requestMethod with a SubscriberObserver bound to the caller's context and a
 * progress text. The observer's onSuccess checks the response code: only a code equal to "000000"
 * reaches the success callback with the payload, while any other code or an error string reaches
 * the matching fail callback. The two requests share no state and may be issued in any order.
 */
package com.quatetix.source.authority.presenter;

import android.content.Context;

import com.quatetix.source.authority.bean.ProcessDataBean;
import com.quatetix.source.authority.bean.SysAuthDataBean;
import com.quatetix.source.authority.view.IAddJurisdictionView;
import com.quatetix.source.base.BaseBean;
import com.quatetix.source.base.BasePresenter;
import com.quatetix.source.util.netutil.SubscriberObserver;

import java.util.Map;

public class AddJurisdictionPresenter extends BasePresenter<IAddJurisdictionView> {

    public AddJurisdictionPresenter(IAddJurisdictionView view) {
        super(view);
    }

    /**
     * 添加处置权限
     *
     * @param context   上下文对象
     * @param params    请求体参数
     */
    public void getFlowPermission(Context context, Map<String, String> params) {
        requestMethod.addJurisdiction(params, new SubscriberObserver<BaseBean<ProcessDataBean>>(context, "正在请求中...") {
            @Override
            public void onSuccess(BaseBean<ProcessDataBean> baseBean) {
                // Success is judged by the code string alone, so a "000000" response whose data is
                // null still goes to onGetFlowPermissionSuccess with null.
                if (baseBean.getCode().equals("000000")) {
                    baseView.onGetFlowPermissionSuccess(baseBean.getData());
                } else {
                    baseView.onGetFlowPermissionFail(baseBean.getMsg());
                }
            }

            @Override
            public void onError(String e) {
                baseView.onGetFlowPermissionFail(e);
            }

            @Override
            public void onFinish() {

            }

        });
    }

    /**
     * 获取系统权限
     * @param context   上下文对象
     * @param params    请求体参数
     */
    public void getSysPermission(Context context, Map<String, String> params) {
        requestMethod.getSysPermission(params, new SubscriberObserver<BaseBean<SysAuthDataBean>>(context, "正在请求中...") {
            @Override
            public void onSuccess(BaseBean<SysAuthDataBean> baseBean) {
                // Same code rule as getFlowPermission, but the payload is a SysAuthDataBean and it
                // goes to the system-permission callbacks.
                if (baseBean.getCode().equals("000000")) {
                    baseView.onGetSysPermissionSuccess(baseBean.getData());
                } else {
                    baseView.onGetSysPermissionFail(baseBean.getMsg());
                }
            }

            @Override
            public void onError(String e) {
                baseView.onGetSysPermissionFail(e);
            }

            @Override
            public void onFinish() {

            }

        });
    }
}
