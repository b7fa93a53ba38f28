package com.quatetix.source.source.view;

import com.quatetix.source.base.IBaseView;

/**
 * SplashPresenter makes no calls on its view, so nothing is added to IBaseView.
 */
public interface ISplashView extends IBaseView {
}
