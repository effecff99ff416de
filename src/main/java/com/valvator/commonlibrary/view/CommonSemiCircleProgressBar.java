/*
 * Draws a semicircular gauge: a track over the top half of the view's oval and, when progress is
 * positive, a coloured arc on top whose sweep is proportional to current over maximum. The stroke
 * width and track colour are read once from XML attributes in the constructor. setProgress stores
 * the value, maximum and colour, then schedules a redraw. onDraw rebuilds its rectangle and paint
 * on every pass.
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

public class CommonSemiCircleProgressBar extends View {
    private Paint mPaint;
    private RectF mRectF;
    private int mCircleLineStrokeWidth;
    private int mBgColor;
    private float maxValue;
    private float currentValue;
    private int mlgColor;

    public CommonSemiCircleProgressBar(Context context) {
        this(context, null);
    }

    public CommonSemiCircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CommonSemiCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.common_ArcPercentageView);
        mCircleLineStrokeWidth = array.getDimensionPixelSize(R.styleable.common_ArcPercentageView_arcLineStrokeWidth, 0);
        // When the attribute is absent, the track uses the fixed fallback colour parsed here. The
        // stroke width defaults to 0 pixels.
        mBgColor = array.getColor(R.styleable.common_ArcPercentageView_arcLinebgColor, Color.parseColor("#EEEEEE"));
        array.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until the view has been laid out with a positive width.
        if (getWidth() > 0) {
            mRectF = new RectF();
            // Insetting by half the stroke keeps the thick line inside the view bounds. Integer
            // division means a 9px stroke insets by 4.
            mRectF.left = mCircleLineStrokeWidth / 2;//左上角x
            mRectF.top = mCircleLineStrokeWidth / 2;//左上角y
            mRectF.right = getWidth() - mCircleLineStrokeWidth / 2; //右下角x
            mRectF.bottom = getHeight()  - mCircleLineStrokeWidth / 2;//右下角y
            mPaint = new Paint();
            mPaint.setAntiAlias(true);
            mPaint.setColor(mBgColor);
            mPaint.setStrokeWidth(mCircleLineStrokeWidth);
            mPaint.setStyle(Paint.Style.STROKE);
            // Round caps extend past both arc ends by half the stroke, and the inset above leaves
            // room for them.
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setShader(null);
            // Angles are in degrees clockwise from 3 o'clock, so a start of 180 with a sweep of
            // 180 traces the top half from left to right.
            canvas.drawArc(mRectF, 180, 180, false, mPaint);

            //画出的弧
            if (currentValue>0){
                // The same paint is reused, so only the colour changes; stroke width and caps
                // match the track.
                mPaint.setColor(mlgColor);
                // The value is mapped onto 180 degrees: 30 of 120 gives a 45 degree sweep,
                // starting at the left end.
                float ratio = currentValue*180/maxValue;
                canvas.drawArc(mRectF, 180, ratio, false, mPaint);
            }
        }
    }

    public void setProgress(float currentValue, float maxValue, int color){
        this.currentValue = currentValue;
        this.maxValue = maxValue;
        mlgColor = color;
        // postInvalidate may be called from any thread and leads to a later onDraw.
        postInvalidate();
    }

}
