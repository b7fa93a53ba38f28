/*
 * Receives either the fetched list of person flow entries or a failure message when fetching
 * fails.
 */
package com.quatetix.source.center.view;

import com.quatetix.source.base.IBaseView;
import com.quatetix.source.center.bean.PersonFlowBean;

import java.util.List;

public interface SourceCenterMainView extends IBaseView {

    void onGetFlowSuccess(List<PersonFlowBean> beans);

    void onGetFlowFail(String msg);
}
