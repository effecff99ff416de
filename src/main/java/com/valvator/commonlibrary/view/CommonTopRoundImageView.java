/*
 * Clips an image view to a shape whose top two corners are rounded by 5dp. Each onDraw refits the
 * reused rectangle and path to the view size and clips the canvas before the superclass draws.
 */
package com.valvator.commonlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CommonTopRoundImageView extends AppCompatImageView {
    private Path mPath;
    private RectF mRectF;
    private float[] rids = {dp2px(5), dp2px(5), dp2px(5), dp2px(5), 0.0f, 0.0f, 0.0f, 0.0f};

    public CommonTopRoundImageView(Context context) {
        this(context, null);
    }

    public CommonTopRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTopRoundImageView(Context context, AttributeSet attrs, int defStyle) {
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
        // Flag value 3 adds Paint's anti-alias and bitmap-filter bits, smoothing the clipped
        // curved edges and the scaled image.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, 3));
        int w = getWidth();
        int h = getHeight();
        // Bounds are read on every draw, so a resize reshapes the clip with no extra hook.
        this.mRectF.set(0.0f, 0.0f, (float) w, (float) h);
        this.mPath.reset();
        this.mPath.addRoundRect(this.mRectF, this.rids, Path.Direction.CCW);
        canvas.clipPath(this.mPath);
        super.onDraw(canvas);
    }
}
