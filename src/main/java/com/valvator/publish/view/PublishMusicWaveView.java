package com.valvator.publish.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The waveform strip of the music cutter. One screen width shows the display time (the video's
 * length), so the strip is as wide as the track's share of that; bars left of the play position
 * are drawn highlighted.
 */
public class PublishMusicWaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int displayTime;
    private int totalTime;
    private int musicLayoutWidth;
    private int position;

    public PublishMusicWaveView(Context context) {
        super(context);
    }

    public PublishMusicWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The time one screen width shows, in milliseconds. */
    public void setDisplayTime(int displayTime) {
        this.displayTime = displayTime;
    }

    /** The track's length in milliseconds. */
    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    /** Sizes the strip for the times set. */
    public void layout() {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        musicLayoutWidth = displayTime <= 0 ? screenWidth : (int) ((long) screenWidth * totalTime / displayTime);
        musicLayoutWidth = Math.max(musicLayoutWidth, 1);
        requestLayout();
        invalidate();
    }

    public int getMusicLayoutWidth() {
        return musicLayoutWidth;
    }

    /** Moves the highlight to x pixels. */
    public void changeView(int x) {
        position = x;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (musicLayoutWidth > 0) {
            setMeasuredDimension(musicLayoutWidth, getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float step = 4 * density;
        int height = getHeight();
        paint.setStrokeWidth(2 * density);
        for (float x = step / 2; x < getWidth(); x += step) {
            // A fixed bar pattern: no samples are decoded from the track.
            float bar = height * (0.3f + 0.6f * (float) Math.abs(Math.sin(x / (7 * step))));
            paint.setColor(x <= position ? Color.parseColor("#45BF23") : Color.parseColor("#99FFFFFF"));
            canvas.drawLine(x, (height - bar) / 2, x, (height + bar) / 2, paint);
        }
    }
}
