/*
 * Callbacks for the code request and the number change, each with a success path and a failure
 * path that carry a message.
 */
package com.quatetix.source.source.view;

import com.quatetix.source.base.IBaseView;

/**
 * 修改手机号：先取验证码，再提交新号码
 */
public interface IRevampMobileView extends IBaseView {

    void onSmsVerificationSuccess(String msg);

    void onSmsVerificationFail(String msg);

    void onResetUseMobileSuccess(String msg);

    void onResetUseMobileFail(String msg);
}
