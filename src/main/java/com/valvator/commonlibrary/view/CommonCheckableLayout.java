/*
 * Adds a checked flag to a relative layout and exposes it as the platform checked drawable state,
 * so state-list backgrounds can react when it changes.
 */
package com.valvator.commonlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.RelativeLayout;

public class CommonCheckableLayout extends RelativeLayout implements Checkable {

    public CommonCheckableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean mChecked;

    @Override
    public void setChecked(boolean checked) {
        // The drawable state is rebuilt only on a real change, so repeated calls with the same
        // value cost nothing.
        if (checked != mChecked) {
            mChecked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    /***
     *在onCreateDrawableState方法中额外增加一个state。如果是checked状态，
     * 则mergeDrawableStates()加入checked状态信息
     */
    private static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Asking for one extra slot leaves room for mergeDrawableStates to append the checked
        // state.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }
}
