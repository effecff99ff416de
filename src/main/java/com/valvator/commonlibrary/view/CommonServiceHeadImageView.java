/*
 * An image view that clips its content to a rounded rectangle with a small radius at the top-left
 * corner, a larger one at the bottom-right, and square corners elsewhere. onDraw rebuilds the clip
 * path from the current size and then lets the image view paint inside it.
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

public class CommonServiceHeadImageView extends AppCompatImageView {

    private Path mPath;
    private RectF mRectF;

    /**
     * The array holds x/y radius pairs in the order top-left, top-right, bottom-right,
     * bottom-left: 5dp, square, 20dp, square. It is computed during field initialisation, which
     * runs after the super constructor, so getContext is already usable.
     */
    private float[] rids = {dp2px(5), dp2px(5), 0, 0, dp2px(20), dp2px(20), 0, 0};

    public CommonServiceHeadImageView(Context context) {
        this(context, null);
    }

    public CommonServiceHeadImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonServiceHeadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 5dp at density
        // 2.75 is 13.75px, which becomes 14.
        float pxValue = dp + 0.5F;
        return (int)pxValue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The anti-alias and bitmap-filter flags smooth the clipped edge and the scaled image.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        int w = getWidth();
        int h = getHeight();

        mRectF.set(0, 0, w, h);
        mPath.reset();
        mPath.addRoundRect(mRectF, rids, Path.Direction.CCW);
        // The clip must be set before super.onDraw so that the image is painted only inside the
        // rounded shape.
        canvas.clipPath(mPath);
        super.onDraw(canvas);

    }
}
