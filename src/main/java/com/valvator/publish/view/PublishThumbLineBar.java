package com.valvator.publish.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aliyun.svideosdk.common.AliyunIThumbnailFetcher;
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;
import com.valvator.publish.model.PlayerListener;
import com.valvator.publish.model.PublishThumbLineConfig;

/**
 * A row of frames of the video with a cursor at the play position. Dragging over it seeks: the
 * listener gets the time under the finger (in the player's units) while dragging and on release.
 * While started, the cursor follows the player.
 */
public class PublishThumbLineBar extends FrameLayout {
    private static final long TICK_MS = 50;

    private final LinearLayout thumbs;
    private final FrameLayout cursor;
    protected PlayerListener mPlayerListener;
    private OnBarSeekListener mBarSeekListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            moveCursor(currentTime());
            if (running) {
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    public PublishThumbLineBar(Context context) {
        this(context, null);
    }

    public PublishThumbLineBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbs = new LinearLayout(context);
        thumbs.setOrientation(LinearLayout.HORIZONTAL);
        addView(thumbs, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        cursor = new FrameLayout(context);
        cursor.setBackgroundColor(Color.WHITE);
        addView(cursor, new LayoutParams((int) (2 * getResources().getDisplayMetrics().density), ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setup(PublishThumbLineConfig config, OnBarSeekListener barSeekListener, PlayerListener playerListener) {
        mBarSeekListener = barSeekListener;
        mPlayerListener = playerListener;
        thumbs.removeAllViews();
        final int count = Math.max(1, config.getThumbnailCount());
        Point size = config.getThumbPoint();
        final ImageView[] frames = new ImageView[count];
        for (int i = 0; i < count; i++) {
            frames[i] = new ImageView(getContext());
            frames[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
            thumbs.addView(frames[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        AliyunIThumbnailFetcher fetcher = config.getThumbnailFetcher();
        if (fetcher == null) {
            return;
        }
        // The fetcher works in milliseconds: one frame at the start of each equal part.
        long total = fetcher.getTotalDuration();
        long[] times = new long[count];
        for (int i = 0; i < count; i++) {
            times[i] = total * i / count;
        }
        fetcher.setParameters(size.x, size.y, AliyunIThumbnailFetcher.CropMode.Mediate, VideoDisplayMode.SCALE, count);
        fetcher.requestThumbnailImage(times, new AliyunIThumbnailFetcher.OnThumbnailCompletion() {
            @Override
            public void onThumbnailReady(Bitmap frame, long time, int index) {
                if (index >= 0 && index < count) {
                    frames[index].setImageBitmap(frame);
                }
            }

            @Override
            public void onError(int errorCode) {
            }
        });
    }

    public void start() {
        if (!running) {
            running = true;
            handler.post(tick);
        }
    }

    public void resume() {
        start();
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(tick);
    }

    protected long duration() {
        return mPlayerListener == null ? 0 : mPlayerListener.getDuration();
    }

    private long currentTime() {
        return mPlayerListener == null ? 0 : mPlayerListener.getCurrDuration();
    }

    private void moveCursor(long time) {
        long total = duration();
        int x = total <= 0 || getWidth() <= 0 ? 0 : (int) (getWidth() * Math.min(time, total) / total);
        cursor.setTranslationX(Math.min(x, Math.max(0, getWidth() - cursor.getWidth())));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        long total = duration();
        if (total <= 0 || getWidth() <= 0) {
            return super.onTouchEvent(event);
        }
        float x = Math.max(0, Math.min(event.getX(), getWidth()));
        long time = (long) (total * (double) x / getWidth());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                moveCursor(time);
                if (mBarSeekListener != null) {
                    mBarSeekListener.onThumbLineBarSeek(time);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveCursor(time);
                if (mBarSeekListener != null) {
                    mBarSeekListener.onThumbLineBarSeekFinish(time);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        pause();
        super.onDetachedFromWindow();
    }

    public interface OnBarSeekListener {
        void onThumbLineBarSeek(long time);

        void onThumbLineBarSeekFinish(long time);
    }
}
