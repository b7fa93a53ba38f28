/*
 * Base for screens under a white title bar, built the same way as the plain toolbar base. It
 * inflates a white-styled outer layout and puts the subclass's layout into its container. It also
 * paints the status bar white and switches it to light mode. The left title hides the keyboard and
 * closes the screen. Each setup reloads the stored user id and makes a new Bundle.
 * selectDestination shows the same three-level region picker, restored from saved indices.
 * PhotoViewActivity and WebViewActivity build on this class.
 */
package com.quatetix.source.base;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindColor;

import com.quatetix.source.R;
import com.quatetix.source.util.SPUtils;
import com.quatetix.source.util.StatusBarUtils;
import com.quatetix.source.widget.SimpleToolbar;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * 说明：有基本白色标题的activity的封装类
 */

public abstract class BaseWhiteToolbarActivity<T extends BasePresenter> extends BaseActivity<T> {

    protected FrameLayout mFlActivityContainer;

    public SimpleToolbar simpleToolbar;

    @BindColor(R.color.white)
    public int white;

    public int pageNo = 0;//页数
    public int pageSize = 20;//每页显示的数量
    public Bundle bundle;

    public static final int SELECT_COMPERE = 5;
    public static final int SELECT_ATTENDEES = 6;
    public static final int SELECT_RECORD = 7;
    public static final int SELECT_REVIEWERS = 8;
    public static final int DEPARTMENT_LIST = 9;

    @Override
    @SuppressLint("ResourceType")
    protected void setBaseView(@LayoutRes int layoutID) {
        try {
            // Used as the whole content view, so it is inflated without a parent.
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_back_white, null);
            setContentView(mContentView);
            // Light mode is set after the white color so the status bar icons turn dark and stay
            // visible on the white background.
            StatusBarUtils.setWindowStatusBarColor(this, R.color.white);
            StatusBarUtils.setStatusBarLightMode(getWindow());

            mFlActivityContainer = (FrameLayout) findViewById(R.id.fl_activity_container);
            simpleToolbar = findViewById(R.id.st_toolbar);
            simpleToolbar.setLeftTitleClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideSoftInput();
                    finish();
                }
            });

            // Layout ids of 0 or below add nothing, leaving just the toolbar.
            if (layoutID > 0) {
                // Inflating with attachToRoot false gives the child the container's layout params,
                // and addView attaches it exactly once.
                mFlActivityContainer.addView(LayoutInflater.from(this).inflate(layoutID, mFlActivityContainer, false));
            }

            // Reloaded from preferences under "userid" with an empty default each time the base
            // view is built.
            userId = String.valueOf(SPUtils.get(activity, "userid", ""));
            bundle = new Bundle();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 地区选择器
     *
     * @param listener 选中回调
     */
    public void selectDestination(OnOptionsSelectListener listener) {
        try {
            // The starting wheel positions come from the ints saved under the PROVINCE, CITY and
            // DISTRICT destination keys, each defaulting to 0. Only the province wheel cycles, and
            // tapping outside the picker does not close it.
            OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, listener)
                    .setTitleText("地区选择")
                    .setTextColorCenter(Color.BLACK)
                    .setSubCalSize(18)
                    .setTitleSize(20)
                    .setContentTextSize(18)
                    .setTitleBgColor(ContextCompat.getColor(activity, R.color.whitegray))
                    .setCyclic(true, false, false)
                    .setSelectOptions(((Integer) SPUtils.get(activity, "PROVINCE_DESTINATION",
                            0)), ((Integer) SPUtils.get(activity, "CITY_DESTINATION", 0)),
                            ((Integer) SPUtils.get(activity, "DISTRICT_DESTINATION", 0)))
                    .setTextColorCenter(Color.BLACK)
                    .setOutSideCancelable(false)
                    .build();
            // The city and area lists are nested by index under the province and city choices
            // above them.
            pvOptions.setPicker(application.provinceNames, application.cityNames, application.areaNames);
            pvOptions.show();
        } catch (Exception e) {
            // Errors are printed and swallowed, so the caller gets no picker and no signal.
            e.printStackTrace();
        }
    }
}
