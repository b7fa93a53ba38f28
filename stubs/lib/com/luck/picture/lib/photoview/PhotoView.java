// Stand-in for PictureSelector 2.x's PhotoView (not served): an ImageView with pinch / double-tap zoom and panning.
package com.luck.picture.lib.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private static final float MAX_SCALE = 3f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                zoom(getScaleX() * d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double tap toggles between 1x and 2x, while PhotoView steps from 1x to 1.75x to
                // 3x and then back to 1x.
                zoom(getScaleX() > 1f ? 1f : 2f, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                float s = getScaleX();
                if (s <= 1f) {
                    return false;
                }
                // 缩放后平移：移动缩放中心，内容始终铺满视图
                setPivotX(Math.max(0, Math.min(getWidth(), getPivotX() + dx / (s - 1))));
                setPivotY(Math.max(0, Math.min(getHeight(), getPivotY() + dy / (s - 1))));
                return true;
            }
        });
    }

    private void zoom(float scale, float focusX, float focusY) {
        if (getScaleX() == 1f) {
            setPivotX(focusX);
            setPivotY(focusY);
        }
        scale = Math.max(1f, Math.min(MAX_SCALE, scale));
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // 放大或双指时不让 ViewPager 抢走手势；原尺寸时照常翻页
        if (getParent() != null && (getScaleX() > 1f || event.getPointerCount() > 1)) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }
}
