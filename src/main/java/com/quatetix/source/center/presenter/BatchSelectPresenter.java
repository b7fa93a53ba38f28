/*
 * Loads the batches under one parent id and hands the list to IBatchSelectView. Success passes the
 * unwrapped batch list, while a non-"000000" code or a transport error passes a message to
 * onGetBatchFail.
 */
package com.quatetix.source.center.presenter;

import android.content.Context;

import com.quatetix.source.base.BaseBean;
import com.quatetix.source.base.BasePresenter;
import com.quatetix.source.center.view.IBatchSelectView;
import com.quatetix.source.home.bean.BatchManagementBean;
import com.quatetix.source.util.netutil.SubscriberObserver;

public class BatchSelectPresenter extends BasePresenter<IBatchSelectView> {
    public BatchSelectPresenter(IBatchSelectView iBatchSelectView) {
        super(iBatchSelectView);
    }

    /**
     * parentId is forwarded as given; the server selects the batches it belongs to.
     */
    public void getBatchList(String parentId){
        requestMethod.getBatchList(parentId, new SubscriberObserver<BaseBean<BatchManagementBean>>((Context) baseView,"数据请求中...") {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(BaseBean<BatchManagementBean> msg) {
                if(msg.getCode().equals("000000")){
                    // Reads the list out of the data object, so a "000000" reply must carry
                    // non-null data or this line throws.
                    baseView.onGetBatchListSuccess(msg.getData().getBatchList());
                }else{
                    baseView.onGetBatchFail(msg.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                baseView.onGetBatchFail(msg);
            }
        });
    }
}
