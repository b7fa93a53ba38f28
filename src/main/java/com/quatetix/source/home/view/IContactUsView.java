package com.quatetix.source.home.view;

import com.quatetix.source.base.IBaseView;
import com.quatetix.source.home.bean.ContactUsDataBean;

/**
 * The update callbacks are shared by the image change, deletion, upload and info submission.
 */
public interface IContactUsView extends IBaseView {
    /**
     * 拿到数据成功
     * @param data 数据
     */
    void onContactUsSuccess(ContactUsDataBean data);

    /**
     * 拿到数据失败
     * @param msg 失败信息
     */
    void onContactUsFail(String msg);

    /**
     * 提交成功
     * @param msg 提示信息
     */
    void onUpDataSuccess(String msg);

    /**
     * 提交失败
     * @param msg 失败信息
     */
    void onUpDataFail(String msg);
}
