package com.valvator.commonlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of five-pointed stars, the first showNum of them lit (orange) and the rest grey. Each
 * star is width x height pixels (setWithHeght); the default is 16dp.
 */
public class CommonStarShowView extends View {
    static final int LIT = Color.parseColor("#FFAA00");
    static final int UNLIT = Color.parseColor("#DDDDDD");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int starCount = 5;
    private int showNum;
    private int starWidth, starHeight;

    public CommonStarShowView(Context context) {
        this(context, null);
    }

    public CommonStarShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        starWidth = starHeight = (int) (16 * getResources().getDisplayMetrics().density);
    }

    void setStarCount(int count) {
        starCount = count;
        requestLayout();
    }

    public void setShowNum(int num) {
        showNum = Math.max(0, Math.min(num, starCount));
        invalidate();
    }

    public void setWithHeght(int width, int height) {
        starWidth = width;
        starHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(starWidth * starCount, widthMeasureSpec),
                resolveSize(starHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < starCount; i++) {
            paint.setColor(i < showNum ? LIT : UNLIT);
            starPath(star, i * starWidth + starWidth / 2f, starHeight / 2f, Math.min(starWidth, starHeight) / 2f);
            canvas.drawPath(star, paint);
        }
    }

    private static void starPath(Path path, float cx, float cy, float r) {
        path.reset();
        for (int k = 0; k < 10; k++) {
            double a = Math.PI / 2 + k * Math.PI / 5;
            float rr = k % 2 == 0 ? r : r * 0.4f;
            float x = cx + (float) (rr * Math.cos(a));
            float y = cy - (float) (rr * Math.sin(a));
            if (k == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        path.close();
    }
}
