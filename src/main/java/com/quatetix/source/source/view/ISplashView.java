package com.quatetix.source.source.view;

import com.quatetix.source.base.IBaseView;

/**
 * 启动页，SplashPresenter 不回调视图
 */
public interface ISplashView extends IBaseView {
}
