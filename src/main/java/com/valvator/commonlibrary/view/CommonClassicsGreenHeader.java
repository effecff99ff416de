/*
 * Supplies a pull-to-refresh header for SmartRefreshLayout that draws only a blank, full-width
 * view 70dp tall, centred in a LinearLayout. It moves with the content in Translate style, ignores
 * drag progress, colours and horizontal drag, and returns 0 from onFinish so the layout need not
 * wait after a refresh.
 */
package com.valvator.commonlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.valvator.commonlibrary.utils.CommonUtil;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class CommonClassicsGreenHeader extends LinearLayout implements RefreshHeader {

    private View mProgressView;

    public CommonClassicsGreenHeader(Context context) {
        super(context);
        initView(context);
    }

    public CommonClassicsGreenHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommonClassicsGreenHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setGravity(Gravity.CENTER);
        try {
            mProgressView = new View(context);
            // The 70dp height is converted to pixels for the screen density; if anything here
            // throws, the exception is printed and mProgressView may stay null.
            int height = CommonUtil.dpTopx(context, 70);
            addView(mProgressView, LayoutParams.MATCH_PARENT, height);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;//指定为平移，不能null
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The returned value is the delay in milliseconds before the refresh layout closes the
        // header, so 0 closes it at once.
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Every handled state only sets the view to VISIBLE, and nothing here hides it;
        // ReleaseToRefresh and any other state leave it unchanged.
        switch (newState) {
            case None:
                mProgressView.setVisibility(View.VISIBLE);
                break;
            case PullDownToRefresh:
                mProgressView.setVisibility(View.VISIBLE);
                break;
            case ReleaseToRefresh:
                break;
            case Refreshing:
                mProgressView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    @NonNull
    @Override
    public View getView() {//真实的视图就是自己，不能返回null
        return this;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }
}
