/*
 * Draws an image view with its top two corners rounded by 6dp and square bottom corners. The path
 * and rectangle made at construction are refilled on each onDraw to the current size, and the
 * canvas is clipped to that shape before the superclass draws the image.
 */
package com.valvator.commonlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CommonSupplyRoundImageView extends AppCompatImageView {
    private Path mPath;
    private RectF mRectF;
    /**
     * Radii go in x/y pairs for top-left, top-right, bottom-right and bottom-left, so only the top
     * corners curve; at density 2.0 each nonzero entry is 12 px.
     */
    private float[] rids = {dp2px(6), dp2px(6), dp2px(6), dp2px(6), 0.0f, 0.0f, 0.0f, 0.0f};

    public CommonSupplyRoundImageView(Context context) {
        this(context, null);
    }

    public CommonSupplyRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonSupplyRoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mPath = new Path();
        mRectF = new RectF();
    }

    private int dp2px(float dp) {
        return (int) ((getContext().getResources().getDisplayMetrics().density * dp) + 0.5f);
    }

    protected void onDraw(Canvas canvas) {
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, 3));
        int w = getWidth();
        int h = getHeight();
        this.mRectF.set(0.0f, 0.0f, (float) w, (float) h);
        this.mPath.reset();
        this.mPath.addRoundRect(this.mRectF, this.rids, Path.Direction.CCW);
        canvas.clipPath(this.mPath);
        super.onDraw(canvas);
    }
}
