package com.valvator.publish.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * A horizontal scroll view that reports each scroll change, and the stop once the finger is up
 * and the fling has settled.
 */
public class PublishMusicHorizontalScrollView extends HorizontalScrollView {
    private static final long STOP_CHECK_MS = 100;

    private ScrollViewListener scrollViewListener;
    private int lastScrollX;
    private final Runnable stopCheck = new Runnable() {
        @Override
        public void run() {
            if (getScrollX() == lastScrollX) {
                if (scrollViewListener != null) {
                    scrollViewListener.onScrollStop();
                }
            } else {
                lastScrollX = getScrollX();
                postDelayed(this, STOP_CHECK_MS);
            }
        }
    };

    public PublishMusicHorizontalScrollView(Context context) {
        super(context);
    }

    public PublishMusicHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            lastScrollX = getScrollX();
            removeCallbacks(stopCheck);
            postDelayed(stopCheck, STOP_CHECK_MS);
        }
        return super.onTouchEvent(ev);
    }

    public interface ScrollViewListener {
        void onScrollChanged(HorizontalScrollView scrollView, int x, int y, int oldx, int oldy);

        void onScrollStop();
    }
}
