/*
 * Clips its image to a rectangle with 10dp rounded corners and rebuilds the clip path from the
 * current view size on every draw.
 */
package com.valvator.commonlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CommonRoundImageView extends AppCompatImageView {

    /**
     * The eight values are x/y radius pairs for the four corners. Field initializers run after the
     * superclass constructor, so getContext() already works here.
     */
    private float[] rids = {dp2px(10), dp2px(10), dp2px(10), dp2px(10), dp2px(10), dp2px(10), dp2px(10), dp2px(10)};

    private Path mPath;
    private RectF mRectF;

    public CommonRoundImageView(Context context) {
        this(context, null);
    }

    public CommonRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        mPath = new Path();
        mRectF = new RectF();
    }

    private int dp2px(float dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; at density 2.625, 10dp gives
        // 26.75 and so 26.
        return (int) (dp * scale + 0.5f);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

        int w = getWidth();
        int h = getHeight();

        mRectF.set(0, 0, w, h);

        mPath.reset();
        mPath.addRoundRect(mRectF, rids, Path.Direction.CCW);
        // The clip must be set before super.onDraw so the image is painted only inside the rounded
        // path.
        canvas.clipPath(mPath);
        super.onDraw(canvas);
    }

}
