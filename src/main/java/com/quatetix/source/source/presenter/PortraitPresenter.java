/*
 * Uploads a file with form parameters through requestMethod.protrait and reports the result to
 * IPortraitView. It follows the same "000000" success rule as the other presenters here.
 */
package com.quatetix.source.source.presenter;

import android.content.Context;

import com.quatetix.source.base.BaseBean;
import com.quatetix.source.base.BasePresenter;
import com.quatetix.source.source.view.IPortraitView;
import com.quatetix.source.util.netutil.SubscriberObserver;

import java.io.File;
import java.util.Map;

public class PortraitPresenter extends BasePresenter<IPortraitView> {

    public PortraitPresenter(IPortraitView baseView) {
        super(baseView);
    }

    /**
     * Sends the file together with params. The observer uses the given context; only code
     * "000000" is reported as success, any other code as failure, each with the server message.
     */
    public void portrait(Context context, File file, Map<String, String> params) {
        // Unlike the other presenters, this one builds the observer from the context argument, so
        // baseView does not need to be a Context itself.
        requestMethod.protrait(params, file,
                new SubscriberObserver<BaseBean>(context, "正在加载中...") {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getCode().equals("000000")) {
                            baseView.onPortraitSuccess(baseBean.getMsg());
                        } else {
                            baseView.onPortraitFail(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Request errors end in the same failure callback as non-"000000" codes,
                        // so the view can tell them apart only by the message.
                        baseView.onPortraitFail(msg);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }
}
