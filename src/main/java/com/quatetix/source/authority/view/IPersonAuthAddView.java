/*
 * Receives PersonAuthAddPresenter's outcome; both methods get message text, never a data object.
 */
package com.quatetix.source.authority.view;

import com.quatetix.source.base.IBaseView;

public interface IPersonAuthAddView extends IBaseView {

    void onPersonAuthAddSuccess(String msg);

    void onPersonAuthAddFail(String exception);
}
