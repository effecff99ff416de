/*
 * Draws a record-style button. When not shooting, it shows an outline circle. When shooting, it
 * shows a filled disc, a progress arc from the top in proportion to currentValue over maxValue,
 * and short markers at each saved stop. Callers feed the running value through setProgress, save a
 * stop with setStopProgress, undo the latest stop with goNextProgress and reset everything with
 * clearAllProgress. Each of these schedules a redraw.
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

import java.util.ArrayList;
import java.util.List;

public class CommonCircularShootView extends View {
    private int mCircleLineStrokeWidth;
    // 画笔对象
    private Paint mPaint;
    // 圆弧的外接矩形区域
    private RectF mRectF;
    //背景色
    private int mBgColor;

    private int mlgColor = Color.parseColor("#43B851");
    private int mEdColor = Color.parseColor("#FFFFFF");
    private long currentValue;
    /**
     * The value that fills the whole ring, 30 * 1000 = 30000 units of currentValue.
     */
    private long maxValue = 30 * 1000;

    private boolean isShoot = false;
    /**
     * Saved stop values in the order they were added; the last entry is the most recent stop.
     */
    private List<Long> progressList = new ArrayList<>();

    public CommonCircularShootView(Context context) {
        this(context, null);
    }

    public CommonCircularShootView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonCircularShootView(Context context, AttributeSet attrs, int defStyleAttr) {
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
            // 初始化画笔
            mPaint = new Paint();
            // 设置抗锯齿
            mPaint.setAntiAlias(true);
            // 设置圆环的颜色
            mPaint.setColor(mBgColor);
            // 设置圆环的宽度
            mPaint.setStrokeWidth(mCircleLineStrokeWidth);
            mPaint.setShader(null);
            // 画出圆环
            if (isShoot) {
                // 初始化圆弧外接矩形区域
                mRectF = new RectF();
                // The half-stroke inset keeps the arc stroke inside the view bounds.
                mRectF.left = mCircleLineStrokeWidth / 2; // 左上角x
                mRectF.top = mCircleLineStrokeWidth / 2; // 左上角y
                mRectF.right = getWidth() - mCircleLineStrokeWidth / 2; // 右下角x
                mRectF.bottom = getHeight() - mCircleLineStrokeWidth / 2; // 右下角y

                //开始拍摄
                // 设置实心
                mPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, mPaint);
                mPaint.setColor(mlgColor);
                mPaint.setStyle(Paint.Style.STROKE);
                // This is worked out in long arithmetic before the float conversion, so the angle
                // is whole degrees. For example, 15000 of 30000 gives 180.
                float angle = currentValue * 360 / maxValue;
                canvas.drawArc(mRectF, 270, angle, false, mPaint);
                for (int i = 0; i < progressList.size(); i++) {
                    mPaint.setColor(mEdColor);
                    // Each marker's end angle is measured from the top. A stop at 7500 of 30000
                    // gives 90 + 270 = 360, which is drawn as a 2-degree sweep from 358.
                    float angle1 = progressList.get(i) * 360 / maxValue + 270;
                    // A stop at or beyond maxValue would land on or past a full turn, so it is not
                    // drawn.
                    if (angle1 < 270 + 360) {
                        canvas.drawArc(mRectF, angle1 - 2, 2, false, mPaint);
                    }
                }
            } else {
                mPaint.setStyle(Paint.Style.STROKE);
                // Shrinking the radius by the stroke width keeps the whole stroked outline inside
                // the view.
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2 - mCircleLineStrokeWidth, mPaint);
            }
        }
    }

    //设置当前拍摄值
    public void setProgress(long currentValue) {
        this.currentValue = currentValue;
        postInvalidate();
    }

    //设置节点
    public void setStopProgress() {
        // Records the current value as a stop. Calling it twice with no progress in between adds a
        // duplicate marker.
        progressList.add(currentValue);
        postInvalidate();
    }

    //所有数据清除
    public void clearAllProgress() {
        currentValue = 0;
        progressList.clear();
        // Also leaves shooting mode, so the idle outline is shown.
        isShoot = false;
        postInvalidate();
    }

    //切换状态显示/隐藏拍摄圆环
    public void setShoot(boolean shoot) {
        isShoot = shoot;
        postInvalidate();
    }

    //返回上一个节点
    public void goNextProgress() {
        int sizeprogress = progressList.size();
        if (sizeprogress > 0) {
            // Drops the latest stop and rewinds currentValue to the stop before it, or to 0 when
            // none remain. For example, stops [5000, 12000] become [5000] and currentValue becomes
            // 5000.
            progressList.remove(sizeprogress - 1);
            if (sizeprogress - 1 > 0) {
                currentValue = progressList.get(sizeprogress - 2);
            } else {
                currentValue = 0;
            }
            postInvalidate();
        }

    }

    //获取当前拍摄时间
    public long getCurrentValue() {
        return currentValue;
    }
}
