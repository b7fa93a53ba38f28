/*
 * Receives either the fetched batch entries to choose from or a failure message.
 */
package com.quatetix.source.center.view;

import com.quatetix.source.base.IBaseView;
import com.quatetix.source.home.bean.BatchManagementBean;

import java.util.List;

public interface IBatchSelectView extends IBaseView {
    void onGetBatchListSuccess(List<BatchManagementBean.BatchListBean> beans);

    void onGetBatchFail(String msg);
}
