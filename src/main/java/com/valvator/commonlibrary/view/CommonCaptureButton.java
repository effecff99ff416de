package com.valvator.commonlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * Round shutter button. Features: 1 tap to take a picture, 2 hold to record, 3 both. Holding
 * starts a recording (recordStart) that ends on release or when duration has passed
 * (recordEnd); a release before minDuration gives recordShort instead. While recording a ring
 * fills up with the elapsed time.
 */
public class CommonCaptureButton extends View {
    public static final int BUTTON_STATE_ONLY_CAPTURE = 1;
    public static final int BUTTON_STATE_ONLY_RECORDER = 2;
    public static final int BUTTON_STATE_BOTH = 3;
    private static final int LONG_PRESS_MS = 500;
    private static final int TICK_MS = 50;

    public interface CaptureListener {
        void takePictures();

        void recordShort(long time);

        void recordStart();

        void recordEnd(long time);

        void recordZoom(float zoom);

        void recordError();
    }

    private final int size;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private int features = BUTTON_STATE_BOTH;
    private long minDuration = 1500, duration = 10000;
    private CaptureListener listener;
    private boolean pressed, recording;
    private long recordStartAt;

    private final Runnable startRecord = new Runnable() {
        @Override
        public void run() {
            if (!pressed) return;
            recording = true;
            recordStartAt = SystemClock.uptimeMillis();
            if (listener != null) listener.recordStart();
            post(tick);
        }
    };
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!recording) return;
            invalidate();
            if (SystemClock.uptimeMillis() - recordStartAt >= duration) {
                finishRecord();
            } else {
                postDelayed(this, TICK_MS);
            }
        }
    };

    public CommonCaptureButton(Context context, int size) {
        super(context);
        this.size = size;
    }

    public void setButtonFeatures(int features) {
        this.features = features;
    }

    public void setMinDuration(long ms) {
        minDuration = ms;
    }

    public void setDuration(long ms) {
        duration = ms;
    }

    public void setCaptureLisenter(CaptureListener listener) {
        this.listener = listener;
    }

    /** Back to idle, ready for the next shot. */
    public void resetState() {
        pressed = false;
        recording = false;
        removeCallbacks(startRecord);
        removeCallbacks(tick);
        setVisibility(VISIBLE);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(size, size);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                if (features != BUTTON_STATE_ONLY_CAPTURE) {
                    postDelayed(startRecord, LONG_PRESS_MS);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                removeCallbacks(startRecord);
                if (recording) {
                    finishRecord();
                } else if (features != BUTTON_STATE_ONLY_RECORDER && listener != null
                        && event.getAction() == MotionEvent.ACTION_UP
                        && recordStartAt < event.getDownTime()) {
                    listener.takePictures();
                }
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void finishRecord() {
        recording = false;
        removeCallbacks(tick);
        long time = SystemClock.uptimeMillis() - recordStartAt;
        if (listener != null) {
            if (time < minDuration) listener.recordShort(time);
            else listener.recordEnd(time);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float c = size / 2f, stroke = size / 12f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#CCFFFFFF"));
        canvas.drawCircle(c, c, c, paint);
        paint.setColor(pressed ? Color.parseColor("#DDDDDD") : Color.WHITE);
        canvas.drawCircle(c, c, c * (recording ? 0.5f : 0.75f), paint);
        if (recording) {
            float sweep = 360f * Math.min(1f, (SystemClock.uptimeMillis() - recordStartAt) / (float) duration);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(Color.parseColor("#43B851"));
            ring.set(stroke / 2, stroke / 2, size - stroke / 2, size - stroke / 2);
            canvas.drawArc(ring, -90, sweep, false, paint);
        }
    }
}
