package com.quatetix.source.source.view;

import com.quatetix.source.base.IBaseView;
import com.quatetix.source.source.bean.UserInfoBean;

/**
 * onLoginSourceFail takes either the server message or a transport error string.
 */
public interface ILoginSourceView extends IBaseView {

    void onLoginSourceSuccess(UserInfoBean bean);

    void onLoginSourceFail(String msg);
}
