/*
 * Places every item in adapter order, starting a new row when the next item would pass the right
 * padding, and scrolls by moving all children vertically. onLayoutChildren places children at y
 * minus verticalScrollOffset and computes totalHeight. scrollVerticallyBy keeps the offset between
 * 0 and totalHeight minus the visible height.
 */
package com.quatetix.source.widget.flowlayout;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：条目从左到右排列，放不下就换行；内容超出高度时可竖直滚动。
 * 标签数量很少，所以每次布局都放下全部条目，不做回收。
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    /**
     * 全部行的总高度（不含 padding），NestedRecyclerView 据此测量自身高度。
     */
    private int totalHeight = 0;
    /**
     * Distance scrolled down from the top. After each layout and each scroll it lies between 0 and
     * the most the content allows.
     */
    private int verticalScrollOffset = 0;

    public int getTotalHeight() {
        return totalHeight;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // wrap_content 时 RecyclerView 按排好的子 View 边界决定自身大小
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = top;
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: with 300 px of room, items 120, 120 and 100 wide go at x 0 and x 120; then
            // 240 + 100 > 300, so the third item starts a new row at x 0.
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // 当前行放不下则换行（行首的条目即使过宽也留在本行）
            if (x + width > right && x > left) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            // Subtracting the offset keeps the current scroll position when the layout runs again.
            layoutDecoratedWithMargins(child, x, y - verticalScrollOffset, x + width, y + height - verticalScrollOffset);
            x += width;
            rowHeight = Math.max(rowHeight, height);
        }
        // Example: rows 40 and 30 high end with y = top + 40, so totalHeight = 40 + 30 = 70.
        totalHeight = y + rowHeight - top;
        // 数据变少后不能停在内容末尾之外
        int maxOffset = Math.max(0, totalHeight - getVerticalSpace());
        if (verticalScrollOffset > maxOffset) {
            // Children were placed at the old offset, so they move down by the excess: offset 300
            // with a new maximum of 100 moves them down by 200.
            offsetChildrenVertical(verticalScrollOffset - maxOffset);
            verticalScrollOffset = maxOffset;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, totalHeight - getVerticalSpace());
        int travel = dy;
        // Example: totalHeight 500 with 200 visible gives a maximum of 300; at offset 250 a dy of
        // 100 moves only 50, and returning 50 tells RecyclerView how much was used.
        if (verticalScrollOffset + dy < 0) {
            travel = -verticalScrollOffset;
        } else if (verticalScrollOffset + dy > maxOffset) {
            travel = maxOffset - verticalScrollOffset;
        }
        verticalScrollOffset += travel;
        offsetChildrenVertical(-travel);
        return travel;
    }

    private int getVerticalSpace() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }
}
