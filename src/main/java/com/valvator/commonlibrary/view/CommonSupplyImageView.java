/*
 * Image view that clips everything it draws to a rectangle with 4dp corners, rebuilding the clip
 * path from the current width and height on each draw.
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

public class CommonSupplyImageView extends AppCompatImageView {
    private Path mPath;
    private RectF mRectF;
    /**
     * Eight radii, an x and a y value per corner, as Path.addRoundRect expects. Field initializers
     * run after the super constructor, so getContext() is available here.
     */
    private float[] rids = new float[] {dp2px(4), dp2px(4), dp2px(4), dp2px(4), dp2px(4), dp2px(4),dp2px(4), dp2px(4)};


    public CommonSupplyImageView(Context context) {
        this(context,null);
    }

    public CommonSupplyImageView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CommonSupplyImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init(){
        mPath = new Path();
        mRectF = new RectF();
    }
    private int dp2px(float dp) {
        final float density = getContext().getResources().getDisplayMetrics().density;
        // Adds 0.5 and truncates to round to the nearest pixel: at density 2.75, 4dp gives 11.0 +
        // 0.5 = 11.5, which becomes 11.
        return (int) (dp * density + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //给画布施加抗锯齿和位图过滤
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG));
        int w = getWidth();
        int h = getHeight();
        // The rectangle is rebuilt from the current size on every draw, so the clip follows layout
        // changes.
        mRectF.set(0,0,w,h);
        mPath.reset();
        mPath.addRoundRect(mRectF,rids, Path.Direction.CCW);
        //按圆角矩形裁剪画布，之后绘制的所有内容都在这个圆角矩形内
        canvas.clipPath(mPath);
        // The image is drawn only after clipPath, so its corners come out rounded.
        super.onDraw(canvas);
    }

}
