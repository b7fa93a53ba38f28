/*
 * Receives a success or failure message after a product is added.
 */
package com.quatetix.source.center.view;

import com.quatetix.source.base.IBaseView;

public interface IAddProductView extends IBaseView {
    void onAddSuccess(String msg);

    void onAddFail(String msg);
}
