/*
 * Draws a filled speech-bubble shape: a rounded box built around the padded area, plus a small
 * triangular pointer whose tip sits at the bottom centre of the view.
 */
package com.valvator.commonlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CommonChatSentBoxView extends View {
    public CommonChatSentBoxView(Context context) {
        super(context);
    }

    public CommonChatSentBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonChatSentBoxView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private int dp2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 4 dp at density
        // 2.75 gives 11 + 0.5 = 11.5, which is cut to 11.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Field initializers run after the View constructor, so getContext() already works here. The
     * eight values are x/y radius pairs for the four corners, each 4 dp.
     */
    private float rids[] = {dp2px(4), dp2px(4), dp2px(4), dp2px(4),
            dp2px(4), dp2px(4), dp2px(4), dp2px(4)};

    @Override
    protected void onDraw(Canvas canvas) {
        Paint p = new Paint();
        // 设置抗锯齿
        p.setAntiAlias(true);
        // 设置画笔宽度
        p.setStrokeWidth(2);
        // 设置颜色
        p.setColor(Color.parseColor("#95EC69"));
        //控件高度
        int height = getHeight();
        //控件宽度
        int width = getWidth();

        RectF rect = new RectF();
        // The box reaches 20 px past the side padding and 18 px past the top and bottom padding.
        // For a 200×100 view with 20 px padding all round, it spans (0,2) to (200,98).
        rect.set(getPaddingLeft() - 20, getPaddingTop() - 18, width - getPaddingRight() + 20, height - getPaddingBottom() + 18);

        Path path = new Path();
        // In that example the tip is at (100,100) and the base runs from x 80 to 120 on y 80, so
        // the box overlaps the base.
        path.moveTo(width / 2, height);
        // 画直线 +-20 表示箭头距离中心左右两侧的距离;
        path.lineTo(width / 2 - 20, height - getPaddingBottom());
        path.lineTo(width / 2 + 20, height - getPaddingBottom());

        path.addRoundRect(rect, rids, Path.Direction.CCW);
        path.close(); // 使这些点构成封闭的多边形
        // The paint keeps its default fill style, so the open triangle contour is filled as if it
        // were closed.
        canvas.drawPath(path, p);
        super.onDraw(canvas);
    }
}
