/*
 * Sends product fields and report files in one request and tells IAddProductView the result. Code
 * "000000" gives onAddSuccess with the server message. Any other code gives onAddFail with that
 * message, and a transport error gives onAddFail with the error text.
 */
package com.quatetix.source.center.presenter;

import android.content.Context;

import com.quatetix.source.base.BaseBean;
import com.quatetix.source.base.BasePresenter;
import com.quatetix.source.center.view.IAddProductView;
import com.quatetix.source.util.netutil.SubscriberObserver;

import java.io.File;
import java.util.List;
import java.util.Map;

public class AddProductPresenter extends BasePresenter<IAddProductView> {
    public AddProductPresenter(IAddProductView iAddProductView) {
        super(iAddProductView);
    }

    public void addProductInfo(Map<String,String> map, List<File> reportFiles){
        // baseView is cast to Context for the progress text, so the view must be a Context.
        requestMethod.addProductInfo(map, reportFiles, new SubscriberObserver<BaseBean>((Context) baseView,"正在添加产品信息...") {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(BaseBean msg) {
                if(msg.getCode().equals("000000")){
                    baseView.onAddSuccess(msg.getMsg());
                }else{
                    baseView.onAddFail(msg.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                baseView.onAddFail(msg);
            }
        });
    }
}
