package com.valvator.commonlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * Bottom panel the user drags between three stops, measured as the distance of its top edge from
 * the top of the layout:
 * CLOSED (fully pulled up): minOffset; OPENED: height - maxOffset; EXIT (only a strip of
 * exitOffset showing, when exit is supported): height - exitOffset.
 * On release it settles on the nearest stop in the direction of the drag and reports the stop
 * through onScrollFinished. While CLOSED, a downward drag moves the panel only once the associated
 * scrolling content is at its top.
 */
public class CommonScrollLayout extends FrameLayout {
    private static final int SETTLE_MS = 250;

    public enum Status {EXIT, OPENED, CLOSED}

    public interface OnScrollChangedListener {
        /** 0 at OPENED, 1 at CLOSED. */
        void onScrollProgressChanged(float currentProgress);

        void onScrollFinished(Status currentStatus);

        void onChildScroll(int top);

        /** Distance of the panel's top from the layout's top. */
        void onScrollProgressOffset(float currentOffset);
    }

    private final Scroller scroller;
    private final int touchSlop;
    private int layoutHeight, minOffset, maxOffset, exitOffset;
    private boolean supportExit, allowHorizontalScroll = true;
    private Status status = Status.OPENED;
    private View associated;
    private OnScrollChangedListener listener;
    private float downX, downY, lastY;
    private boolean dragging;

    public CommonScrollLayout(Context context) {
        this(context, null);
    }

    public CommonScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeight(int height) {
        layoutHeight = height;
    }

    public void setMinOffset(int minOffset) {
        this.minOffset = minOffset;
    }

    public void setMaxOffset(int maxOffset) {
        this.maxOffset = maxOffset;
    }

    public void setExitOffset(int exitOffset) {
        this.exitOffset = exitOffset;
    }

    public void setIsSupportExit(boolean supportExit) {
        this.supportExit = supportExit;
    }

    public void setAllowHorizontalScroll(boolean allow) {
        allowHorizontalScroll = allow;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    /** The scrolling content inside the panel (a CommonContentScrollView or list). */
    public void setAssociatedScrollView(View view) {
        associated = view;
    }

    public Status getCurrentStatus() {
        return status;
    }

    private int height() {
        return layoutHeight > 0 ? layoutHeight : getHeight();
    }

    private int topOf(Status s) {
        switch (s) {
            case CLOSED:
                return minOffset;
            case EXIT:
                return height() - exitOffset;
            default:
                return height() - maxOffset;
        }
    }

    /** Current distance of the panel's top from the layout's top. */
    private int top() {
        return -getScrollY();
    }

    public void setToOpen() {
        settle(Status.OPENED);
    }

    public void setToClosed() {
        settle(Status.CLOSED);
    }

    public void setToExit() {
        if (supportExit) settle(Status.EXIT);
    }

    private void settle(Status target) {
        status = target;
        scroller.forceFinished(true);
        int dy = -topOf(target) - getScrollY();
        if (dy == 0) {
            if (listener != null) listener.onScrollFinished(status);
            return;
        }
        scroller.startScroll(0, getScrollY(), 0, dy, SETTLE_MS);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            moveTo(-scroller.getCurrY());
            postInvalidateOnAnimation();
            if (scroller.isFinished() && listener != null) {
                listener.onScrollFinished(status);
            }
        }
    }

    private void moveTo(int top) {
        int lowest = supportExit ? topOf(Status.EXIT) : topOf(Status.OPENED);
        top = Math.max(minOffset, Math.min(lowest, top));
        scrollTo(0, -top);
        if (listener != null) {
            int range = topOf(Status.OPENED) - minOffset;
            float progress = range <= 0 ? 0 : (topOf(Status.OPENED) - top) / (float) range;
            listener.onScrollProgressChanged(Math.max(0, Math.min(1, progress)));
            listener.onScrollProgressOffset(top);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX, dy = ev.getY() - downY;
                if (Math.abs(dy) < touchSlop || Math.abs(dy) < Math.abs(dx)) {
                    return false;
                }
                if (status == Status.CLOSED && (dy < 0 || (associated != null && associated.canScrollVertically(-1)))) {
                    return false;
                }
                dragging = true;
                lastY = ev.getY();
                return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return ev.getY() >= top();
            case MotionEvent.ACTION_MOVE:
                scroller.forceFinished(true);
                moveTo(top() + (int) (ev.getY() - lastY));
                lastY = ev.getY();
                dragging = true;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    settle(nearest(ev.getY() - downY));
                    dragging = false;
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /** The stop to settle on after a drag of dy (positive = downwards). */
    private Status nearest(float dy) {
        int t = top();
        if (t < topOf(Status.OPENED)) {
            return dy > 0 ? Status.OPENED : Status.CLOSED;
        }
        if (supportExit) {
            return dy > 0 ? Status.EXIT : Status.OPENED;
        }
        return Status.OPENED;
    }
}
