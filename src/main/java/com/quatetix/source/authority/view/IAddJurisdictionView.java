/*
 * Callbacks through which AddJurisdictionPresenter reports its two permission requests; the fail
 * methods receive either the server message or the observer's error string.
 */
package com.quatetix.source.authority.view;

import com.quatetix.source.authority.bean.ProcessDataBean;
import com.quatetix.source.authority.bean.SysAuthDataBean;
import com.quatetix.source.base.IBaseView;

public interface IAddJurisdictionView extends IBaseView {

    void onGetFlowPermissionSuccess(ProcessDataBean dataBean);

    void onGetFlowPermissionFail(String exception);

    void onGetSysPermissionSuccess(SysAuthDataBean dataBean);

    void onGetSysPermissionFail(String exception);
}
