/*
 * Draws a circular progress ring. It first draws a full background circle in the styled colour.
 * When the value is positive, it adds a round-capped arc in the progress colour that starts at the
 * top and sweeps clockwise in proportion to currentValue over maxValue. Stroke width and
 * background colour come from the view's styled attributes. The setters store new values and
 * request a redraw, and each draw rebuilds the paint and bounds from the current size.
 */
package com.valvator.commonlibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.valvator.commonlibrary.R;

public class CommonCircularProgressView extends View {
    private int mCircleLineStrokeWidth;
    // 画笔对象
    private Paint mPaint;
    // 圆弧的外接矩形区域
    private RectF mRectF;
    //背景色
    private int mBgColor;

    private int mlgColor = Color.parseColor("#43B851");
    private float currentValue;
    private float maxValue = 100f;

    public CommonCircularProgressView(Context context) {
        this(context, null);
    }

    public CommonCircularProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonCircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.common_ArcPercentageView);
        mCircleLineStrokeWidth = a.getDimensionPixelSize(R.styleable.common_ArcPercentageView_arcLineStrokeWidth, 0);
        mBgColor = a.getColor(R.styleable.common_ArcPercentageView_arcLinebgColor, Color.parseColor("#EEEEEE"));
        a.recycle();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        if (width > 0) {
            // 初始化圆弧外接矩形区域
            mRectF = new RectF();
            // Insetting by half the stroke width keeps the thick stroke, which is centred on the
            // oval edge, inside the view.
            mRectF.left = mCircleLineStrokeWidth / 2; // 左上角x
            mRectF.top = mCircleLineStrokeWidth / 2; // 左上角y
            mRectF.right = getWidth() - mCircleLineStrokeWidth / 2; // 右下角x
            mRectF.bottom = getHeight() - mCircleLineStrokeWidth / 2; // 右下角y

            // 初始化画笔
            mPaint = new Paint();
            // 设置抗锯齿
            mPaint.setAntiAlias(true);
            // 设置圆环的颜色
            mPaint.setColor(mBgColor);
            // 设置圆环的宽度
            mPaint.setStrokeWidth(mCircleLineStrokeWidth);
            // 设置空心
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setShader(null);
            // 画出圆环
            canvas.drawArc(mRectF, 0, 360, false, mPaint);
            // A zero or negative value draws only the background ring.
            if (currentValue > 0) {
                mPaint.setColor(mlgColor);
                // For example, 25 of 100 gives 90 degrees, drawn from 270 (twelve o'clock) round
                // to three o'clock.
                float angle = currentValue * 360 / maxValue;
                canvas.drawArc(mRectF, 270, angle, false, mPaint);
            }
        }
    }


    //设置当前值、最大值和进度颜色
    public void setProgress(float currentValue, float maxValue, int color) {
        this.currentValue = currentValue;
        this.maxValue = maxValue;
        this.mlgColor = color;
        // postInvalidate schedules the redraw on the UI thread, so these setters can also be
        // called from another thread.
        postInvalidate();
    }

    //设置当前值
    public void setProgress(float currentValue) {
        this.currentValue = currentValue;
        postInvalidate();
    }


}
