/*
 * Sends a change-password request built from the caller's map and reports the result to
 * IChangePasswordView. A response counts as success only when its code is "000000". Any other
 * code, and any request error, goes to onChangePasswordFail together with a message. onFinish does
 * nothing.
 */
package com.quatetix.source.source.presenter;

import android.content.Context;

import com.quatetix.source.base.BaseBean;
import com.quatetix.source.base.BasePresenter;
import com.quatetix.source.source.view.IChangePasswordView;
import com.quatetix.source.util.netutil.SubscriberObserver;

import java.util.Map;

public class ChangePasswordPresenter extends BasePresenter<IChangePasswordView> {

    public ChangePasswordPresenter(IChangePasswordView baseView) {
        super(baseView);
    }

    /**
     * 修改密码
     *
     * @param map
     */
    public void changePassword(final Context context, Map<String, String> map) {

        requestMethod.changePassword(
                map,
                new SubscriberObserver<BaseBean>((Context) baseView, "数据加载中...") {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // The server message is passed on in both branches; for example, code
                        // "000000" leads to onChangePasswordSuccess with msg.
                        if (baseBean.getCode().equals("000000")) {
                            baseView.onChangePasswordSuccess(baseBean.getMsg());
                        } else {
                            baseView.onChangePasswordFail(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.onChangePasswordFail(msg);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }
}
