package com.valvator.commonlibrary.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Draws the characters it covers as a small badge: white text on a rounded block of the given
 * colour, a little smaller than the line's text.
 */
public class IconTextSpan extends ReplacementSpan {

    private final int backgroundColor;
    private final String text;
    private final float padding;
    private final float radius;
    private final float gap;

    public IconTextSpan(Context context, @ColorRes int colorRes, String text) {
        this.backgroundColor = ContextCompat.getColor(context, colorRes);
        this.text = text;
        float density = context.getResources().getDisplayMetrics().density;
        this.padding = 4 * density;
        this.radius = 2 * density;
        this.gap = 3 * density;
    }

    @Override
    public int getSize(Paint paint, CharSequence source, int start, int end, Paint.FontMetricsInt fm) {
        Paint textPaint = badgePaint(paint);
        return Math.round(textPaint.measureText(text) + 2 * padding + gap);
    }

    @Override
    public void draw(Canvas canvas, CharSequence source, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        Paint textPaint = badgePaint(paint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        float blockTop = y + paint.getFontMetrics().ascent + (paint.getFontMetrics().descent
                - paint.getFontMetrics().ascent - textHeight) / 2;
        RectF block = new RectF(x, blockTop, x + textPaint.measureText(text) + 2 * padding, blockTop + textHeight);

        Paint blockPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        blockPaint.setColor(backgroundColor);
        canvas.drawRoundRect(block, radius, radius, blockPaint);

        textPaint.setColor(Color.WHITE);
        canvas.drawText(text, block.left + padding, block.top - metrics.ascent, textPaint);
    }

    private Paint badgePaint(Paint paint) {
        Paint textPaint = new Paint(paint);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(paint.getTextSize() * 0.8f);
        return textPaint;
    }
}
