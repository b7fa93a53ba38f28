/*
 * Receives AuthManagePresenter's results: permission data when a query succeeds, and message
 * strings for status-change and role-update outcomes. Implementations must also be a Context for
 * updateUserRole to work.
 */
package com.quatetix.source.authority.view;

import com.quatetix.source.authority.bean.PersonAuthBean;
import com.quatetix.source.base.IBaseView;

public interface IAuthManageView extends IBaseView {

    void onAuthManageSuccess(PersonAuthBean dataBean);

    void onAuthManageFail(String exception);

    void onRegistSuccess(String msg);

    void onRegistFail(String exception);

    void onUpdataSuccess(String msg);

    void onUpdataFail(String exception);

}
