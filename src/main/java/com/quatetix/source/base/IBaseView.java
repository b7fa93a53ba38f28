/*
 * Contract for a base screen: supply a layout id, set up views, load data, run its main logic, and
 * show short messages from either a String or an int.
 */
package com.quatetix.source.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

public interface IBaseView {

    /**
     * 绑定布局
     */
    int bindLayout();

    /**
     * 初始化控件
     *
     * @param savedInstanceState
     */
     void initView(Bundle savedInstanceState, View view);

    /**
     * 逻辑操作
     */
     void doBusiness();

    /**
     * 提示消息
     *
     * @param msg
     */
     void showToast(String msg);

     void showToast(int msg);

    /**
     * 初始化数据
     *
     * @param savedInstanceState
     */
    public void initData(@Nullable Bundle savedInstanceState);

}
