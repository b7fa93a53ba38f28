/*
 * Receives a success or error message after a flow record is added.
 */
package com.quatetix.source.center.view;

import com.quatetix.source.base.IBaseView;

public interface IAddFlowView extends IBaseView {
    void onAddFlowRecoredSuccess(String msg);

    void onAddFlowRecoredFail(String errorMsg);
}
