/*
 * RecyclerView whose size depends on its FlowLayoutManager: an exact spec is kept, and otherwise
 * the width becomes the screen width and the height becomes the manager's total content height
 * plus vertical padding. This lets a parent such as a scroll view show every row at once. Any
 * other layout manager fails the cast on every measure pass.
 */
package com.quatetix.source.widget.flowlayout;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class NestedRecyclerView extends RecyclerView {

    public NestedRecyclerView(Context context) {
        super(context);
    }

    public NestedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The default measure runs first, and setMeasuredDimension below then replaces its result.
        super.onMeasure(widthSpec, heightSpec);
        // Example: an AT_MOST height spec of 500, total content height 800 and padding 10 above
        // and below give a measured height of 820, ignoring the 500 limit.
        FlowLayoutManager manager = (FlowLayoutManager) getLayoutManager();
        int wMode = MeasureSpec.getMode(widthSpec);
        int sWidth = MeasureSpec.getSize(widthSpec);
        int hMode = MeasureSpec.getMode(heightSpec);
        int sHeight = MeasureSpec.getSize(heightSpec);
        //非精确模式下宽度取屏幕宽度，高度取全部内容的高度
        setMeasuredDimension(wMode == MeasureSpec.EXACTLY ? sWidth : getContext().getResources().getDisplayMetrics().widthPixels,
                hMode == MeasureSpec.EXACTLY ? sHeight : manager.getTotalHeight() + getPaddingTop() + getPaddingBottom());
    }

}
