/*
 * Receives the results of two requests, fetching the operation record list and finishing a flow,
 * each as data, a success message or an error message.
 */
package com.quatetix.source.center.view;

import com.quatetix.source.base.IBaseView;
import com.quatetix.source.center.bean.OprationRecoredBean;

import java.util.List;

public interface IOperationRecoredView extends IBaseView {
    void onGetRecoredSuccess(List<OprationRecoredBean> beans);

    void onGetRecoredFail(String msg);

    void onFinishFlowSuccess(String msg);

    void onFinishFlowFail(String errorMsg);
}
