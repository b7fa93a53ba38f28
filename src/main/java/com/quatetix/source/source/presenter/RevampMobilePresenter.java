/*
 * Drives the change-mobile flow for IRevampMobileView with two independent requests. One asks for
 * an SMS verification code, and the other submits the new mobile number. Each request reports
 * through its own pair of success and failure callbacks. Only code "000000" counts as success, and
 * the callbacks receive the server message or the error text. The presenter keeps no state between
 * the two calls, so it imposes no order on them.
 */
package com.quatetix.source.source.presenter;

import android.content.Context;

import com.quatetix.source.base.BaseActivity;
import com.quatetix.source.base.BaseBean;
import com.quatetix.source.base.BasePresenter;
import com.quatetix.source.source.view.IRevampMobileView;
import com.quatetix.source.util.netutil.SubscriberObserver;

import java.util.Map;

public class RevampMobilePresenter extends BasePresenter<IRevampMobileView> {
    public RevampMobilePresenter(IRevampMobileView baseView) {
        super(baseView);
    }

    /**
     * 获取验证码
     *
     * @param context
     * @param map
     */
    public void smsVerification(Context context, Map<String, String> map) {
        requestMethod.smsVerification(map,
                new SubscriberObserver<BaseBean>((Context) baseView, "数据请求中...") {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getCode().equals("000000")) {
                            // Success and failure both pass on the server msg, so the view
                            // receives the server's text in either case.
                            baseView.onSmsVerificationSuccess(baseBean.getMsg());
                        } else {
                            baseView.onSmsVerificationFail(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.onSmsVerificationFail(msg);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 提交新手机
     *
     * @param activity
     * @param map
     */
    public void resetUseMobile(BaseActivity activity, Map<String, String> map) {
        requestMethod.resetUseMobile(map,
                new SubscriberObserver<BaseBean>((Context) baseView, "数据请求中...") {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getCode().equals("000000")) {
                            baseView.onResetUseMobileSuccess(baseBean.getMsg());
                        } else {
                            baseView.onResetUseMobileFail(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Request errors and non-"000000" codes both end up in
                        // onResetUseMobileFail.
                        baseView.onResetUseMobileFail(msg);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }
}
