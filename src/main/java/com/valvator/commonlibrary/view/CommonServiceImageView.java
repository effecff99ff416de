/*
 * An image view that clips its content to a rectangle with every corner rounded by 5dp. The clip
 * path is rebuilt from the view's current size on each draw, before the image view paints the
 * image.
 */
package com.valvator.commonlibrary.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.appcompat.widget.AppCompatImageView;

public class CommonServiceImageView extends AppCompatImageView {

    private Path mPath;
    private RectF mRectF;

    /**
     * There are eight equal values, one x and one y radius per corner, so each corner is a
     * circular quarter arc of 5dp.
     */
    private float[] rids = {dp2px(5), dp2px(5), dp2px(5), dp2px(5), dp2px(5), dp2px(5), dp2px(5), dp2px(5)};

    public CommonServiceImageView(Context context) {
        this(context, null);
    }

    public CommonServiceImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonServiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
         mPath = new Path();
         mRectF = new RectF();
    }

    private int dp2px(float dpValue) {
        Resources resources = getContext().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float dp = dpValue * metrics.density;
        // The result is rounded to the nearest pixel: at density 1.5, 5dp is 7.5px, plus 0.5 gives
        // 8.
        float pxValue = dp + 0.5F;
        return (int)pxValue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        int w = getWidth();
        int h = getHeight();

        mRectF.set(0, 0, w, h);
        // Resetting drops the previous frame's rectangle so shapes don't pile up after a resize.
        mPath.reset();
        mPath.addRoundRect(mRectF, rids, Path.Direction.CCW);
        // Clipping happens before super.onDraw, so the image never paints outside the rounded
        // corners.
        canvas.clipPath(mPath);
        super.onDraw(canvas);

    }
}
