// Stand-in for Android-PickerView 4.x's WheelView (not served): only the members this app calls.
// Draws its adapter's items around a centre row; dragging or tapping a row changes the current item.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    /** 可见行数，正中一行是当前项 */
    private static final int VISIBLE_ITEMS = 7;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final int touchSlop;
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic;
    private int currentItem;
    private int textColorCenter = 0xFF2A2A2A;
    private float itemHeight;
    /** 拖动中的位移 */
    private float offset;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xFFD5D5D5);
        setTextSize(18);
    }

    /** 文字大小(sp) */
    public void setTextSize(float sp) {
        textPaint.setTextSize(sp * getResources().getDisplayMetrics().scaledDensity);
        itemHeight = textPaint.getTextSize() * 2;
        requestLayout();
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** 换数据时保留当前下标（超出范围时收到末项） */
    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = getCurrentItem();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getCurrentItem() {
        return Math.max(0, Math.min(currentItem, count() - 1));
    }

    /** 选中某项；下标变了就通知监听 */
    public void setCurrentItem(int index) {
        int n = count();
        if (n == 0) {
            return;
        }
        index = cyclic ? (index % n + n) % n : Math.max(0, Math.min(index, n - 1));
        boolean changed = index != currentItem;
        currentItem = index;
        invalidate();
        // The listener fires here even when code calls setCurrentItem, whereas the library's
        // setCurrentItem only moves the wheel and does not call onItemSelected.
        if (changed && listener != null) {
            listener.onItemSelected(index);
        }
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** 宽度总由布局权重给定；高度默认放下 VISIBLE_ITEMS 行 */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rows are drawn flat and evenly spaced, unlike the library's wheel, which draws them on a
        // curved, drum-like surface.
        float cy = getHeight() / 2f;
        canvas.drawLine(0, cy - itemHeight / 2, getWidth(), cy - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, cy + itemHeight / 2, getWidth(), cy + itemHeight / 2, dividerPaint);
        int n = count();
        float baseline = -(textPaint.descent() + textPaint.ascent()) / 2;
        for (int k = -VISIBLE_ITEMS / 2 - 1; k <= VISIBLE_ITEMS / 2 + 1 && n > 0; k++) {
            int i = getCurrentItem() + k;
            if (cyclic) {
                i = (i % n + n) % n;
            } else if (i < 0 || i >= n) {
                continue;
            }
            float y = cy + k * itemHeight + offset;
            textPaint.setColor(Math.abs(y - cy) < itemHeight / 2 ? textColorCenter : 0xFFA8A8A8);
            canvas.drawText(String.valueOf(adapter.getItem(i)), getWidth() / 2f, y + baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int n = count();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                offset = event.getY() - downY;
                if (!cyclic) {
                    offset = Math.max(-(n - 1 - getCurrentItem()) * itemHeight, Math.min(getCurrentItem() * itemHeight, offset));
                }
                invalidate();
                break;
            // On release the wheel snaps to the nearest row, with no fling; the library keeps
            // scrolling with inertia after a quick swipe.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 拖动按行取整；轻点则选中被点的那一行
                int shift = event.getActionMasked() == MotionEvent.ACTION_CANCEL ? 0
                        : Math.abs(event.getY() - downY) < touchSlop
                        ? Math.round((event.getY() - getHeight() / 2f) / itemHeight)
                        : Math.round(-offset / itemHeight);
                offset = 0;
                setCurrentItem(getCurrentItem() + shift);
                invalidate();
                break;
        }
        return true;
    }
}
