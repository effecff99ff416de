/*
 * A ScrollView that passes scroll offsets to an optional listener and works with an enclosing
 * CommonScrollLayout. When it is attached, it registers itself with the nearest such ancestor.
 * While its direct parent reports the OPENED status, it declines touch events so the parent
 * handles the gesture.
 */
package com.valvator.commonlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ScrollView;

public class CommonContentScrollView extends ScrollView {

    public CommonContentScrollView(Context context) {
        super(context);
    }

    public CommonContentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonContentScrollView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
    }

    private OnScrollChangedListener listener;
    public void setOnScrollChangeListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    //滚动接口监听
    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    /**
     * The superclass updates its state first, then the offsets are forwarded; with no listener
     * set, nothing is reported.
     */
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (this.listener != null) {
            this.listener.onScrollChanged(l, t, oldl, oldt);
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        // Walks up every ancestor and stops at the first CommonScrollLayout found, so the layout
        // need not be the direct parent for registration.
        while (parent != null) {
            if (parent instanceof CommonScrollLayout) {
                ((CommonScrollLayout) parent).setAssociatedScrollView(this);
                break;
            }
            parent = parent.getParent();
        }
    }

    //父布局处于展开状态时不处理触摸事件
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        ViewParent parent = getParent();
        // Unlike the search on attach, only the direct parent is checked here; returning false
        // declines this gesture's events.
        if (parent instanceof CommonScrollLayout) {
            CommonScrollLayout.Status status = ((CommonScrollLayout) parent).getCurrentStatus();
            if (status == CommonScrollLayout.Status.OPENED) {
                return false;
            }
        }
        return super.onTouchEvent(ev);
    }

}
