/*
 * Drives IOperationRecoredView through two separate requests: listing operation records with
 * caller-supplied query fields, and finishing a flow for one parent and batch title. Each request
 * reports to its own success and fail pair, with code "000000" as the only success code. Both cast
 * baseView to Context for the progress text, so the view must be a Context.
 */
package com.quatetix.source.center.presenter;

import android.content.Context;

import com.quatetix.source.base.BaseBean;
import com.quatetix.source.base.BasePresenter;
import com.quatetix.source.center.bean.OprationRecoredListBean;
import com.quatetix.source.center.view.IOperationRecoredView;
import com.quatetix.source.util.netutil.SubscriberObserver;

import java.util.HashMap;
import java.util.Map;

public class OperationRecoredPresenter extends BasePresenter<IOperationRecoredView> {
    public OperationRecoredPresenter(IOperationRecoredView iOperationRecoredView) {
        super(iOperationRecoredView);
    }

    /**
     * The map goes to the server as built by the caller; this method adds no keys.
     */
    public void queryRecordingList(Map<String,String> map){
        requestMethod.queryRecordingList(map, new SubscriberObserver<BaseBean<OprationRecoredListBean>>((Context) baseView,"数据加载中...") {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(BaseBean<OprationRecoredListBean> msg) {
                if(msg.getCode().equals("000000")){
                    // Passes only the inner list, taken from the data object, which must be
                    // non-null when the code is "000000".
                    baseView.onGetRecoredSuccess(msg.getData().getRecordingList());
                }else{
                    baseView.onGetRecoredFail(msg.getMsg());
                }

            }

            @Override
            public void onError(String msg) {
                baseView.onGetRecoredFail(msg);
            }
        });
    }

    /**
     * Builds a new two-key request body on each call.
     */
    public void finishFlow(String parentId,String batchTitle){
        Map<String,String> map=new HashMap<>();
        // The keys "parentId" and "batchTitle" are the field names sent to the server; a null
        // argument is stored as a null value.
        map.put("parentId",parentId);
        map.put("batchTitle",batchTitle);
        requestMethod.finishFlow(map, new SubscriberObserver<BaseBean>((Context) baseView,"数据请求中...") {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(BaseBean msg) {
                if(msg.getCode().equals("000000")){
                    // Only the server message goes to the view; any data in the reply is ignored.
                    baseView.onFinishFlowSuccess(msg.getMsg());
                }else{
                    baseView.onFinishFlowFail(msg.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                baseView.onFinishFlowFail(msg);
            }
        });
    }
}
