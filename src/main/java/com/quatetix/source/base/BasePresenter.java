/*
 * Holds a view reference and a RequestMethod for subclasses; the constructor sets the view, and
 * BaseActivity clears it in onDestroy through detachView.
 */
package com.quatetix.source.base;

import com.quatetix.source.util.netutil.RequestMethod;

public class BasePresenter<V extends IBaseView> {

    protected V baseView;
    protected RequestMethod requestMethod;

    public BasePresenter(V baseView) {
        attachView(baseView);
        requestMethod = new RequestMethod();
    }

    public void attachView(V view) {
        this.baseView = view;
    }

    public void detachView() {
        this.baseView = null;
    }
}
