/*
 * Draws the view's drawable as a circle. onDraw gets a bitmap from toBitmap, scales it to cover
 * the padded content box, centres it through the shader matrix and paints a circle with that
 * shader. The paint and matrix fields are reused on every draw, while the shader is built again
 * each time.
 */
package com.quatetix.source.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 圆形头像：把当前图片按 centerCrop 缩放后画进内切圆。
 */
public class CircleImageView extends AppCompatImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Nothing is drawn without a drawable or when padding leaves no room, so the scale below
        // never works from an empty box.
        if (drawable == null || width <= 0 || height <= 0) {
            return;
        }
        Bitmap bitmap = toBitmap(drawable, width, height);
        // Cover scaling takes the larger ratio: a 200x100 bitmap in a 100x100 box gives max(0.5,
        // 1.0) = 1.0, so the height fits and the width overflows.
        float scale = Math.max(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
        shaderMatrix.setScale(scale, scale);
        // Centres the scaled bitmap: with the numbers above the scaled width is 200, so it moves
        // by (100 - 200) / 2 = -50 plus the left padding.
        shaderMatrix.postTranslate(getPaddingLeft() + (width - bitmap.getWidth() * scale) / 2f,
                getPaddingTop() + (height - bitmap.getHeight() * scale) / 2f);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(shaderMatrix);
        paint.setShader(shader);
        canvas.drawCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f,
                Math.min(width, height) / 2f, paint);
    }

    // Drawables without their own size (colours, shapes) are drawn at the view's size.
    private Bitmap toBitmap(Drawable drawable, int width, int height) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : width;
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : height;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
