package com.quatetix.source.home.view;

import com.quatetix.source.base.IBaseView;
import com.quatetix.source.home.bean.BatchManagementBean;

/**
 * Callbacks used by BatchManagementPresenter; the change callbacks carry only the server's
 * message, not data.
 */
public interface IBatchManagementView extends IBaseView {
    void onBatchManagementSuccess(BatchManagementBean data);
    void onBatchManagementFail(String msg);

    void onChangeSuccess(String msg);

    void onChangeFail(String msg);
}
