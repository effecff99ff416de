/*
 * Extends SwipeRefreshLayout so it takes over touch events only when the child can no longer
 * scroll up and the finger has moved down since the press. That lets a pull at the top of the list
 * start a refresh while other gestures stay with the child. onTouchEvent defers to the base class
 * and logs its result.
 */
package com.valvator.community.view.videolist;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class AlivcSwipeRefreshLayout extends SwipeRefreshLayout {
    private float startX;
    private float startY;
    private boolean mIsDragger;

    public AlivcSwipeRefreshLayout(Context context) {
        super(context);
    }

    public AlivcSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The base call still runs so SwipeRefreshLayout keeps its own gesture tracking, but its
        // return value is discarded; interception is decided below.
        super.onInterceptTouchEvent(ev);
        // The press point is recorded on every down, even while the child can still scroll, so a
        // later move is measured from where the gesture really began.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            startY = ev.getY();
            startX = ev.getX();
            mIsDragger = false;
        }
        /* 因为这是一个监听子view滑动到顶部后继续向下滑动的事件*/
        if (!canChildScrollUp()) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    float endY = ev.getY();
                    // For example, a down at y=300 and a move at y=320 give disY=20, which marks a
                    // drag; upward moves leave the flag unchanged.
                    float disY = endY - startY;
                    Log.e("test", "distanceY" + disY);
                    if (disY > 0) {
                        mIsDragger = true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mIsDragger = false;
                    break;
                case MotionEvent.ACTION_DOWN:
                    startY = ev.getY();
                    startX = ev.getX();
                    mIsDragger = false;
                    break;
            }
            // Once set, the flag stays true until up, cancel or the next down, so the rest of one
            // downward pull keeps being intercepted.
            return mIsDragger;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean b = super.onTouchEvent(event);
        Log.e("test", "onTouchEvent" + b);
        return b;
    }
}
