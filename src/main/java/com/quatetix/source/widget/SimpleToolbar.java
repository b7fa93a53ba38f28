/*
 * Extends the platform Toolbar to drive three text views, on the left, in the middle and on the
 * right, which must be children declared in XML with the expected ids. onFinishInflate looks them
 * up once inflation ends, and each public method then sets text, color, icon, visibility or click
 * handling on one of them. Setting text or an icon also makes that view visible, so callers need
 * no separate visibility call. If the toolbar is not inflated from XML, or the ids are absent, the
 * fields stay null and these methods fail.
 */
package com.quatetix.source.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import com.quatetix.source.R;

/**
 * 自定义顶部操作条
 */

@SuppressLint("NewApi")
public class SimpleToolbar extends Toolbar {

    /**
     * Filled only in onFinishInflate; they reference child views of this toolbar and are never
     * created here.
     */
    private TextView mTvLeftTitle;
    private TextView mTvMiddleTitle;
    private TextView mTvRightTitle;

    public SimpleToolbar(Context context) {
        // Passes a null attribute set, so this form applies no XML attributes.
        super(context, null);
    }

    public SimpleToolbar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public SimpleToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // findViewById searches this toolbar and its children, so the text views must sit inside
        // the toolbar's own layout.
        mTvLeftTitle = (TextView) findViewById(R.id.tv_left_title);
        mTvMiddleTitle = (TextView) findViewById(R.id.tv_main_title);
        mTvRightTitle = (TextView) findViewById(R.id.tv_right_title);
    }

    /**
     * 设置标题
     */

    public void setMainTitle(String text) {
        setTitle("");//先将toolbar的标题置空是为了防止显示系统的应用名称
        mTvMiddleTitle.setVisibility(View.VISIBLE);
        // Text may be null or empty; the middle view still becomes visible.
        mTvMiddleTitle.setText(text);
    }

    /**
     * 设置标题颜色
     */
    public void setMainTitleColor(int color) {
        mTvMiddleTitle.setTextColor(color);
    }

    /**
     * 设置左边区域标题
     */
    public void setLeftTitleText(String text) {
        // Showing the view here means a left title hidden earlier through setLeftVisibility
        // reappears once new text is set.
        mTvLeftTitle.setVisibility(VISIBLE);
        mTvLeftTitle.setText(text);
    }

    /**
     * 设置左边区域标题的颜色
     */

    public void setLeftTitleColor(@ColorInt int color) {
        // The value is a packed ARGB color, not a color resource id.
        mTvLeftTitle.setTextColor(color);
    }


    /**
     * 设置左边区域的图标
     */
    public void setLeftTitleDrawable(int drawableId) {
        mTvLeftTitle.setVisibility(VISIBLE);
        Drawable leftDrawable = ContextCompat.getDrawable(getContext(), drawableId);
        // setCompoundDrawables draws only drawables with bounds set, so the icon is sized to its
        // minimum width and height here.
        leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
        mTvLeftTitle.setCompoundDrawables(leftDrawable, null, null, null);

    }

    /**
     * 设置左边区域的点击事件
     */
    public void setLeftTitleClickListener(@Nullable OnClickListener l) {
        mTvLeftTitle.setOnClickListener(l);
    }


    /**
     * Finishes the given activity.
     */
    public void finishLeft(Activity activity) {
        // Uses no toolbar state; it only finishes the activity passed in, typically from a left
        // click listener.
        activity.finish();
    }

    /**
     * 设置左边标题的可见性
     */
    public void setLeftVisibility(int visibility) {
        // Expects View.VISIBLE, View.INVISIBLE or View.GONE.
        mTvLeftTitle.setVisibility(visibility);
    }

    /**
     * 设置右边标题的内容
     */
    public void setRightTitleText(String text) {
        mTvRightTitle.setVisibility(VISIBLE);
        mTvRightTitle.setText(text);
    }


    /**
     * 设置右边标题的颜色
     */
    public void setRightTitleColor(@ColorInt int color) {
        mTvRightTitle.setTextColor(color);
    }


    /***
     * 设置右边区域的图标
     */
    public void setRightTitleDrawable(int drawableId) {
        mTvRightTitle.setVisibility(VISIBLE);
        Drawable drawable = ContextCompat.getDrawable(getContext(), drawableId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvRightTitle.setCompoundDrawables(null, null, drawable, null);
    }


    /***
     * 设置右边区域没有图标
     *
     */
    public void setRightTitleDrawable() {
        mTvRightTitle.setCompoundDrawables(null, null, null, null);
    }


    /**
     * 设置右边标题的可见性
     */
    public void setRightVisibility(int visibility) {
        mTvRightTitle.setVisibility(visibility);

    }

    /**
     * 设置右边标题的点击事件
     */
    public void setRightTitleClickListener(@Nullable OnClickListener l) {
        mTvRightTitle.setOnClickListener(l);
    }

}
