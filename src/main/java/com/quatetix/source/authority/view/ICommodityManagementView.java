/*
 * Receives CommodityManagementPresenter's loaded data, or a server message or error string when
 * the request fails.
 */
package com.quatetix.source.authority.view;

import com.quatetix.source.authority.bean.CommodityManagementBean;
import com.quatetix.source.base.IBaseView;

public interface ICommodityManagementView extends IBaseView {

    void onCommodityManagementSuccess(CommodityManagementBean dataBean);

    void onCommodityManagementFail(String exception);
}
