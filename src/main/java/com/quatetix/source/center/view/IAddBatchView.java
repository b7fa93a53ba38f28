/*
 * Receives a success or failure message after a batch is added.
 */
package com.quatetix.source.center.view;

import com.quatetix.source.base.IBaseView;

public interface IAddBatchView extends IBaseView {
    void onAddBatchSuccess(String msg);

    void onAddBatchFail(String msg);
}
