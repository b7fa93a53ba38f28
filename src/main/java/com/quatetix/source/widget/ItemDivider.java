/*
 * Reserves a strip to the right of and below every item and fills it with the paint's colour.
 * getItemOffsets makes the room and onDraw paints the same strips, so both depend on dividerWith.
 * The setters return this so they can be chained.
 */
package com.quatetix.source.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格/列表分割线：每个条目右边和下边留出 dividerWith 宽的空隙，并用 dividerColor 填充（默认透明，只留间距）。
 */
public class ItemDivider extends RecyclerView.ItemDecoration {

    /**
     * Strip width in pixels; it stays 0 until set, so nothing is reserved or painted until then.
     */
    private int dividerWith;
    private final Paint paint = new Paint();

    public ItemDivider() {
        paint.setColor(Color.TRANSPARENT);
    }

    public ItemDivider setDividerWith(int dividerWith) {
        this.dividerWith = dividerWith;
        return this;
    }

    public ItemDivider setDividerColor(int dividerColor) {
        paint.setColor(dividerColor);
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, dividerWith, dividerWith);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding the margins puts each strip where the offset space begins, just outside the
            // child's margin.
            int right = child.getRight() + params.rightMargin;
            // The vertical strip runs down to bottom + dividerWith and so also covers the corner
            // square; the horizontal strip stops at right.
            int bottom = child.getBottom() + params.bottomMargin;
            // 右边竖线
            c.drawRect(right, child.getTop() - params.topMargin, right + dividerWith, bottom + dividerWith, paint);
            // 下边横线
            c.drawRect(child.getLeft() - params.leftMargin, bottom, right, bottom + dividerWith, paint);
        }
    }
}
