/*
 * Login outcome callbacks: success passes the user info object, and failure passes only a message
 * text.
 */
package com.quatetix.source.source.view;

import com.quatetix.source.base.IBaseView;
import com.quatetix.source.source.bean.UserInfoBean;

/**
 * 登录结果
 */
public interface ILoginSourceView extends IBaseView {

    void onLoginSourceSuccess(UserInfoBean bean);

    void onLoginSourceFail(String msg);
}
