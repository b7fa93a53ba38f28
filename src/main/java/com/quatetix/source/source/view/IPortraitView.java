/*
 * Portrait upload callbacks, each passing a message string for the screen to show.
 */
package com.quatetix.source.source.view;

import com.quatetix.source.base.IBaseView;

/**
 * 头像上传结果
 */
public interface IPortraitView extends IBaseView {

    void onPortraitSuccess(String msg);

    void onPortraitFail(String msg);
}
