package com.valvator.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.mine.R;

/**
 * List whose rows slide left to uncover their delete panel (the row's ll_hidden, at its right
 * end) and slide back on a right swipe; setIsSwip(false) turns sliding off and closes open rows.
 */
public class MineSwipeRecyclerView extends RecyclerView {

    private boolean isSwip = true;
    private final int touchSlop;
    private float downX;
    private float downY;
    private View touchedRow;

    public MineSwipeRecyclerView(Context context) {
        this(context, null);
    }

    public MineSwipeRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setIsSwip(boolean isSwip) {
        this.isSwip = isSwip;
        if (!isSwip) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).scrollTo(0, 0);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (!isSwip) {
            return super.onInterceptTouchEvent(e);
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                touchedRow = findChildViewUnder(e.getX(), e.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - downX;
                if (touchedRow != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                    slide(touchedRow, dx < 0);
                    touchedRow = null;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    private void slide(View row, boolean open) {
        View hidden = row.findViewById(R.id.ll_hidden);
        int width = hidden == null ? 0 : hidden.getWidth();
        row.scrollTo(open ? width : 0, 0);
    }
}
