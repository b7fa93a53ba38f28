/*
 * Submits login parameters and hands the outcome to ILoginSourceView. On code "000000" the
 * response's UserInfoBean data goes to onLoginSourceSuccess. Otherwise, the server message or the
 * error text goes to onLoginSourceFail.
 */
package com.quatetix.source.source.presenter;

import android.content.Context;

import com.quatetix.source.base.BaseBean;
import com.quatetix.source.base.BasePresenter;
import com.quatetix.source.source.bean.UserInfoBean;
import com.quatetix.source.source.view.ILoginSourceView;
import com.quatetix.source.util.netutil.SubscriberObserver;

import java.util.Map;

public class LoginSourcePresenter extends BasePresenter<ILoginSourceView> {
    public LoginSourcePresenter(ILoginSourceView baseView) {
        super(baseView);
    }

    /**
     * 登录
     *
     * @param map
     */
    public void loginSource(Map<String, String> map) {
        // baseView is cast to Context for the observer, so the view must be a Context instance.
        requestMethod.loginSource(map, new SubscriberObserver<BaseBean<UserInfoBean>>((Context) baseView, "正在登录中...") {
            @Override
            public void onSuccess(BaseBean<UserInfoBean> baseBean) {
                if (baseBean.getCode().equals("000000")) {
                    // This is the only path that passes data instead of a message, and getData()
                    // is forwarded exactly as the response carries it.
                    baseView.onLoginSourceSuccess(baseBean.getData());
                } else {
                    baseView.onLoginSourceFail(baseBean.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                baseView.onLoginSourceFail(msg);

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
