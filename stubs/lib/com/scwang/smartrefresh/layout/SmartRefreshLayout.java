// Stand-in for SmartRefreshLayout 1.x (not served): only the members this app calls.
// Holds one content view; pulling it down past the header refreshes, pulling it up past the footer loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;
    private static DefaultRefreshHeaderCreator sHeaderCreator;

    private final RefreshHeader header;
    private final TextView footer;
    private final int touchSlop;
    private View content;
    private OnRefreshLoadMoreListener listener;
    private int state = IDLE;
    /** 拖动中内容的位移：>0 下拉，<0 上拉 */
    private int spinner;
    private float downY;
    private boolean dragging;
    private boolean pullDown;

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Throws if setDefaultRefreshHeaderCreator was never called, since there is no fallback
        // here; the library uses a built-in default header in that case.
        header = sHeaderCreator.createRefreshHeader(context, this);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        footer.setPadding(0, pad, 0, pad);
        footer.setText("正在加载...");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        addView(header.getView());
        addView(footer);
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    /** 本应用只关掉它：不做滚到底自动加载，上拉才加载更多 */
    public void setEnableAutoLoadMore(boolean enabled) {
    }

    public boolean autoRefresh() {
        if (state != IDLE) {
            return false;
        }
        state = REFRESHING;
        header.onStateChanged(RefreshHeader.STATE_REFRESHING);
        requestLayout();
        // Calls the listener at once, with no pull-down animation and no null check, while the
        // library animates the header open and skips the call when no listener is set.
        listener.onRefresh(this);
        return true;
    }

    public boolean autoLoadMore() {
        if (state != IDLE) {
            return false;
        }
        state = LOADING;
        requestLayout();
        listener.onLoadMore(this);
        return true;
    }

    public void finishRefresh() {
        if (state == REFRESHING) {
            state = IDLE;
            // Snaps the content back at once, while the library shows the finished state for a
            // moment and then animates back.
            header.onStateChanged(RefreshHeader.STATE_FINISH);
            requestLayout();
        }
    }

    public void finishLoadMore() {
        if (state == LOADING) {
            state = IDLE;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int h = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(w, h);
        int cw = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(cw, child == content ? MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View hv = header.getView();
        int offset = state == REFRESHING ? hv.getMeasuredHeight() : state == LOADING ? -footer.getMeasuredHeight() : spinner;
        int w = r - l;
        int bottom = b - t + offset;
        content.layout(0, offset, w, bottom);
        hv.layout(0, offset - hv.getMeasuredHeight(), w, offset);
        footer.layout(0, bottom, w, bottom + footer.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return drag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        drag(ev);
        return true;
    }

    private boolean drag(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging && state == IDLE) {
                    if (dy > touchSlop && !content.canScrollVertically(-1)) {
                        dragging = pullDown = true;
                    } else if (dy < -touchSlop && !content.canScrollVertically(1)) {
                        dragging = true;
                        pullDown = false;
                    }
                }
                if (dragging) {
                    spinner = pullDown ? (int) Math.max(0, dy / 2) : (int) Math.min(0, dy / 2);
                    header.onStateChanged(spinner >= header.getView().getMeasuredHeight()
                            ? RefreshHeader.STATE_RELEASE : RefreshHeader.STATE_PULL);
                    requestLayout();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    int s = spinner;
                    spinner = 0;
                    if (!(s >= header.getView().getMeasuredHeight() && autoRefresh())
                            && !(s <= -footer.getMeasuredHeight() && autoLoadMore())) {
                        requestLayout();
                    }
                }
                break;
        }
        return dragging;
    }
}
