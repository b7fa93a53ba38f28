package com.quatetix.source.source.view;

import com.quatetix.source.base.IBaseView;

/**
 * Both callbacks receive a message: the server's on a reply, or the transport error text.
 */
public interface IChangePasswordView extends IBaseView {

    void onChangePasswordSuccess(String msg);

    void onChangePasswordFail(String msg);
}
