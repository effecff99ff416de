package com.valvator.commonlibrary.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * HorizontalScrollView that reports TOUCH_SCROLL while a finger drags it, FLING while it coasts
 * and IDLE once its position has stopped changing for CHECK_MS. The check runs on the Handler
 * given by setHandler.
 */
public class CommonScrollListenerHorizontalScrollView extends HorizontalScrollView {
    public static final int CHECK_MS = 50;

    public enum ScrollType {IDLE, TOUCH_SCROLL, FLING}

    public interface ScrollViewListener {
        void onScrollChanged(ScrollType scrollType);
    }

    private Handler handler;
    private ScrollViewListener listener;
    private int lastX = Integer.MIN_VALUE;
    private final Runnable idleCheck = new Runnable() {
        @Override
        public void run() {
            if (getScrollX() == lastX) {
                lastX = Integer.MIN_VALUE;
                if (listener != null) listener.onScrollChanged(ScrollType.IDLE);
            } else {
                lastX = getScrollX();
                if (listener != null) listener.onScrollChanged(ScrollType.FLING);
                handler.postDelayed(this, CHECK_MS);
            }
        }
    };

    public CommonScrollListenerHorizontalScrollView(Context context) {
        super(context);
    }

    public CommonScrollListenerHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setOnScrollStateChangedListener(ScrollViewListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (handler != null) handler.removeCallbacks(idleCheck);
                if (listener != null) listener.onScrollChanged(ScrollType.TOUCH_SCROLL);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (handler != null) {
                    handler.removeCallbacks(idleCheck);
                    lastX = Integer.MIN_VALUE;
                    handler.post(idleCheck);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}
