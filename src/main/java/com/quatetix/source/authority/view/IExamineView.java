/*
 * Receives ExaminePresenter's user information on success, or a failure message string.
 */
package com.quatetix.source.authority.view;

import com.quatetix.source.base.IBaseView;
import com.quatetix.source.source.bean.UserInfoBean;

public interface IExamineView extends IBaseView {

    void onExamineSuccess(UserInfoBean dataBean);

    void onExamineFail(String exception);
}
