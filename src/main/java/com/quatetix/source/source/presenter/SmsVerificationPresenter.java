/*
 * Asks the server to send an SMS verification code using the given parameters and reports to
 * ISmsVerificationView. Code "000000" calls onSmsVerificationSuccess. Any other code, or a request
 * error, calls onSmsVerificationFail. Both callbacks receive a message.
 */
package com.quatetix.source.source.presenter;

import android.content.Context;

import com.quatetix.source.base.BaseBean;
import com.quatetix.source.base.BasePresenter;
import com.quatetix.source.source.view.ISmsVerificationView;
import com.quatetix.source.util.netutil.SubscriberObserver;

import java.util.Map;

public class SmsVerificationPresenter extends BasePresenter<ISmsVerificationView> {

    public SmsVerificationPresenter(ISmsVerificationView baseView) {
        super(baseView);
    }

    /**
     * 请求短信
     *
     * @param context
     * @param map
     */
    public void smsVerification(Context context, Map<String, String> map) {
        requestMethod.smsVerification(
                map,
                new SubscriberObserver<BaseBean>((Context) baseView, "数据加载中...") {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getCode().equals("000000")) {
                            baseView.onSmsVerificationSuccess(baseBean.getMsg());
                        } else {
                            baseView.onSmsVerificationFail(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // The error string from the observer is forwarded unchanged.
                        baseView.onSmsVerificationFail(msg);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }
}
