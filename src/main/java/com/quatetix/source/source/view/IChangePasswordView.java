/*
 * Callbacks through which the password change reports its outcome to the screen, each carrying a
 * message.
 */
package com.quatetix.source.source.view;

import com.quatetix.source.base.IBaseView;

/**
 * 修改密码结果
 */
public interface IChangePasswordView extends IBaseView {

    void onChangePasswordSuccess(String msg);

    void onChangePasswordFail(String msg);
}
