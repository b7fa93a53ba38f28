/*
 * Crops the largest centred square from a bitmap and scales it into a new square bitmap.
 */
package com.quatetix.source.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * 图片处理
 */
public class BitmapUtil {

    /**
     * 取图片中间的正方形区域并缩放到 edgeLength x edgeLength，返回新图，原图不受影响
     *
     * @param bitmap     原图
     * @param edgeLength 输出边长（px）
     */
    public static Bitmap centerSquareScaleBitmap(Bitmap bitmap, int edgeLength) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int side = Math.min(width, height);
        // Example: a 400x300 image gives side 300, left 50 and top 0, so the source rect is
        // (50,0,350,300); an odd difference rounds down, shifting the crop one pixel left or up.
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        Bitmap result = Bitmap.createBitmap(edgeLength, edgeLength, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // The scaling happens in this draw, and FILTER_BITMAP_FLAG smooths the result when the two
        // sizes differ.
        canvas.drawBitmap(bitmap, new Rect(left, top, left + side, top + side),
                new Rect(0, 0, edgeLength, edgeLength), new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}
