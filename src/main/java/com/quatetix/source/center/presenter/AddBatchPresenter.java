/*
 * Sends an add-batch form to the server and reports the result to IAddBatchView. Code "000000"
 * calls the success callback with the server message, any other code calls the fail callback with
 * that message, and a transport error calls the fail callback with the error text.
 */
package com.quatetix.source.center.presenter;

import android.content.Context;

import com.quatetix.source.base.BaseBean;
import com.quatetix.source.base.BasePresenter;
import com.quatetix.source.center.bean.AddBatchBean;
import com.quatetix.source.center.view.IAddBatchView;
import com.quatetix.source.util.netutil.SubscriberObserver;

import java.util.Map;

public class AddBatchPresenter extends BasePresenter<IAddBatchView> {
    public AddBatchPresenter(IAddBatchView iAddBatchView) {
        super(iAddBatchView);
    }

    public void addBAtch(Context context, Map<String,String> map) {
        // Unlike the other presenters, the caller passes the Context, so the view need not be a
        // Context; the string is the progress text shown while waiting.
        requestMethod.addBatch(map, new SubscriberObserver<BaseBean<AddBatchBean>>(context,"正在添加...") {
            // Left empty, so nothing extra runs when the request ends.
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(BaseBean<AddBatchBean> msg) {
                if(msg.getCode().equals("000000")){
                    baseView.onAddBatchSuccess(msg.getMsg());
                }else{
                    baseView.onAddBatchFail(msg.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                baseView.onAddBatchFail(msg);
            }
        });
    }
}
