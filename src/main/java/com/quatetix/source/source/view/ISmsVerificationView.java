/*
 * Result callbacks for an SMS code request, each carrying one message string.
 */
package com.quatetix.source.source.view;

import com.quatetix.source.base.IBaseView;

/**
 * 短信验证码请求结果
 */
public interface ISmsVerificationView extends IBaseView {

    void onSmsVerificationSuccess(String msg);

    void onSmsVerificationFail(String msg);
}
