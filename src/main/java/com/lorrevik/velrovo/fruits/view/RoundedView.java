/*
 * A Drawable that paints a bitmap into its bounds, minus a margin on each side, as a rounded
 * rectangle. The bitmap is installed as a clamped BitmapShader on the paint. Whenever the bounds
 * change, the shader's matrix is recomputed so the bitmap exactly fills the inset rectangle. draw
 * then only fills that rectangle with the paint.
 */
package com.lorrevik.velrovo.fruits.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Drawable of a bitmap stretched to its bounds, inset by a margin, with rounded corners.
 */
public class RoundedView extends Drawable {
    private final Bitmap mBitmap;
    private final float mCornerRadius;
    private final int mMargin;
    private final RectF mRect = new RectF();
    private final BitmapShader mShader;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundedView(Bitmap bitmap, float cornerRadius, int margin) {
        mBitmap = bitmap;
        mCornerRadius = cornerRadius;
        mMargin = margin;
        mShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        mPaint.setShader(mShader);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // With bounds 0,0,100,100 and a margin of 5, the drawn rectangle is 5,5,95,95.
        mRect.set(bounds.left + mMargin, bounds.top + mMargin, bounds.right - mMargin, bounds.bottom - mMargin);
        Matrix matrix = new Matrix();
        // Width and height are scaled independently, so the aspect ratio is not kept: a 200×100
        // bitmap in a 90×90 rectangle scales by 0.45 horizontally and 0.9 vertically.
        matrix.setScale(mRect.width() / mBitmap.getWidth(), mRect.height() / mBitmap.getHeight());
        // The translation is applied after scaling, so the bitmap's top-left lands on the
        // rectangle's top-left corner and not on a scaled offset.
        matrix.postTranslate(mRect.left, mRect.top);
        mShader.setLocalMatrix(matrix);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius, mPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        // The intrinsic size is the bitmap's own size and does not include the margin.
        return mBitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return mBitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        mPaint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT because the rounded corners and the margin leave transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }
}
