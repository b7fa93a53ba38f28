/*
 * Submits a flow record, form fields plus attachments, and routes the outcome to IAddFlowView. The
 * two methods differ only in how attachments are given: raw byte arrays or files. Both share one
 * result rule: code "000000" means success with the server message, any other code or a transport
 * error means failure.
 */
package com.quatetix.source.center.presenter;

import android.content.Context;

import com.quatetix.source.base.BaseBean;
import com.quatetix.source.base.BasePresenter;
import com.quatetix.source.center.view.IAddFlowView;
import com.quatetix.source.util.netutil.SubscriberObserver;

import java.io.File;
import java.util.List;
import java.util.Map;

public class AddFlowPresenter extends BasePresenter<IAddFlowView>{
    public AddFlowPresenter(IAddFlowView iAddFlowView) {
        super(iAddFlowView);
    }

    /**
     * Uploads attachments as in-memory byte arrays; the success and failure path is the same as in
     * addFlowRecored.
     */
    public void addFlowRecoredBytes(Map<String,String> map, List<byte[]> files){
        // The Context comes from casting baseView, so the view must be a Context such as an
        // Activity, or the cast throws ClassCastException before any request is sent.
        requestMethod.addFlowRecoredBytes(map, files, new SubscriberObserver<BaseBean>((Context) baseView,"正在提交数据...") {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(BaseBean msg) {
                if(msg.getCode().equals("000000")){
                    baseView.onAddFlowRecoredSuccess(msg.getMsg());
                }else{
                    baseView.onAddFlowRecoredFail(msg.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                baseView.onAddFlowRecoredFail(msg);
            }
        });
    }

    /**
     * Uploads attachments as File objects read by the request layer rather than as bytes held in
     * memory.
     */
    public void addFlowRecored(Map<String,String> map, List<File> files){
        requestMethod.addFlowRecored(map, files, new SubscriberObserver<BaseBean>((Context) baseView,"正在提交数据...") {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(BaseBean msg) {
                // Only the exact code "000000" counts as success; every other code, including
                // other success-like values, goes to the fail callback.
                if(msg.getCode().equals("000000")){
                    baseView.onAddFlowRecoredSuccess(msg.getMsg());
                }else{
                    baseView.onAddFlowRecoredFail(msg.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                baseView.onAddFlowRecoredFail(msg);
            }
        });
    }
}
