/*
 * Image view that clips whatever it draws to a rectangle with 5dp rounded corners. On every draw
 * it rebuilds a rounded-rect path at the view's current size, clips the canvas to it, then lets
 * the normal image drawing run inside the clip.
 */
package com.valvator.trading.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class TradingOrderRoundImageView extends AppCompatImageView {//必须继承imageview，否则图片显示不出来

    /**
     * Eight radii, an x and a y for each corner, in the order top-left, top-right, bottom-right,
     * bottom-left. The field initializer runs after the View constructor, so getContext() inside
     * dp2px is already set.
     */
    private float [] rids=new float[]{
            dp2px(5),dp2px(5),
            dp2px(5),dp2px(5),
            dp2px(5),dp2px(5),
            dp2px(5),dp2px(5),
    };
    private Path mPath;
    private RectF mRectF;

    public TradingOrderRoundImageView(Context context) {
        this(context,null);
    }

    public TradingOrderRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TradingOrderRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    private void init() {
        mPath=new Path();
        mRectF=new RectF();

    }
    /**
     * Rounds to the nearest pixel: at density 3.0, 5dp gives 5*3+0.5 = 15.5, truncated to 15; at
     * density 1.5 it gives 8.0, so 8.
     */
    private  int dp2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        // Adds the anti-alias and bitmap-filter flags to every paint drawn on this canvas, and
        // clears none.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG)); //抗锯齿

        int width = getWidth();//获取宽
        int height = getHeight();//获取高
        mRectF.set(0,0,width,height);//赋值
        // Reset is needed because the path is reused; without it each draw would add another
        // rectangle to the old ones.
        mPath.reset();
        mPath.addRoundRect(mRectF,rids, Path.Direction.CCW);//添加圆角矩形路径，半径依次为左上—右上—右下—左下
        canvas.clipPath(mPath);//剪切路径


        // Runs after clipPath, so the image is drawn only inside the rounded rectangle.
        super.onDraw(canvas);
    }
}
