/*
 * Sends batch-management requests for the attached IBatchManagementView: one fetches batch data
 * for a batch type, the other changes a batch's name or state. Both treat response code "000000"
 * as success and route any other code or a transport error to the view's fail callback with a
 * message.
 */
package com.quatetix.source.home.presenter;

import android.content.Context;

import com.quatetix.source.base.BaseBean;
import com.quatetix.source.base.BasePresenter;
import com.quatetix.source.home.bean.BatchManagementBean;
import com.quatetix.source.home.view.IBatchManagementView;
import com.quatetix.source.util.netutil.SubscriberObserver;

import java.util.Map;

public class BatchManagementPresenter extends BasePresenter<IBatchManagementView> {
    public BatchManagementPresenter(IBatchManagementView view){
        super(view);
    }

    public void batchManagement(Context context, Map<String, String> map, String batchType) {
        // Writes into the caller's map, so the map still holds batchType afterwards and any
        // earlier batchType entry is overwritten.
        map.put("batchType", batchType);
        requestMethod.batchManagement(map, new SubscriberObserver<BaseBean<BatchManagementBean>>(context, "正在加载...") {
            @Override
            public void onSuccess(BaseBean<BatchManagementBean> bean) {
                if (bean.getCode().equals("000000")){
                    baseView.onBatchManagementSuccess(bean.getData());
                }else {
                    baseView.onBatchManagementFail(bean.getMsg());
                }
            }

            @Override
            public void onError(String errorMsg) {
                baseView.onBatchManagementFail(errorMsg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 修改批次名称或状态
     * @param map 请求参数
     */
    public void changeBatchNameOrState(Map<String, String> map) {
        // The view itself is cast to Context for the observer, so the IBatchManagementView
        // implementation must be a Context or this throws ClassCastException.
        requestMethod.changeBatchNameOrState(map, new SubscriberObserver<BaseBean>((Context)baseView,"数据请求中...") {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean.getCode().equals("000000")){
                    // On success the view receives the server's message text rather than any data.
                    baseView.onChangeSuccess(bean.getMsg());
                }else {
                    baseView.onChangeFail(bean.getMsg());
                }
            }

            @Override
            public void onError(String errorMsg) {
                baseView.onChangeFail(errorMsg);
            }

            @Override
            public void onFinish() {
            }
        });
    }



}
