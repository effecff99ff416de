/*
 * Turns a rightward horizontal drag inside this layout into one swipe callback per gesture.
 * onInterceptTouchEvent records the down point and takes over the touch stream once a move is more
 * horizontal than vertical and heads right. onTouchEvent then measures from that same down point
 * and calls onSwipeRight once, with swipeHandled stopping repeat calls until the next down event.
 */
package com.valvator.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class MineCustomLinearLayout extends LinearLayout {

    /**
     * The down point is written only in onInterceptTouchEvent, so onTouchEvent relies on that call
     * having seen ACTION_DOWN first.
     */
    private float downX;
    private float downY;
    private boolean swipeHandled;

    private GestureDetector gestureDetector;
    private OnSwipeListener onSwipeListener;

    public MineCustomLinearLayout(Context context) {
        super(context);
    }

    public MineCustomLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MineCustomLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Clearing the flag on each down event lets every new gesture fire the callback
                // again.
                swipeHandled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = ev.getX();
                float currentY = ev.getY();
                float deltaX = currentX - downX;
                float deltaY = Math.abs(currentY - downY);
                // 如果水平滑动的距离大于垂直滑动的距离，并且是向右滑动，则拦截事件
                if (Math.abs(deltaX) > deltaY && deltaX > 0) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float currentX = event.getX();
            float deltaX = currentX - downX;
            // 如果是向右滑动，则触发滑动回调
            if (deltaX > 0) {
                // The flag is set before the callback runs, so later move events in the same drag
                // do not call it again.
                if (onSwipeListener != null && !swipeHandled) {
                    swipeHandled = true;
                    onSwipeListener.onSwipeRight();
                }
                // Rightward moves are consumed even with no listener set, so the parent does not
                // receive them.
                return true;
            }
        }
        // 如果事件没有被消费，则调用父类处理
        return super.onTouchEvent(event);
    }

    public interface OnSwipeListener {
        void onSwipeRight();
    }

    public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
        this.onSwipeListener = onSwipeListener;
    }

}
