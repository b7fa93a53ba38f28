/*
 * Only binds the splash view to the base presenter and issues no requests of its own.
 */
package com.quatetix.source.source.presenter;

import com.quatetix.source.base.BasePresenter;
import com.quatetix.source.source.view.ISplashView;

public class SplashPresenter extends BasePresenter<ISplashView> {

    public SplashPresenter(ISplashView baseView) {
        super(baseView);
    }
}
