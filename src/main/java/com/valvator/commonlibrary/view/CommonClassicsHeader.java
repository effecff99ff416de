/*
 * Supplies a pull-to-refresh header for SmartRefreshLayout that plays a frame animation from the
 * common_pull_refresh_loading drawable in a centred ImageView. The animation starts when the
 * layout calls onStartAnimator or when the state becomes ReleaseToRefresh. It stops in onFinish,
 * which asks the layout to keep the header for 500 ms before closing it. Drag progress, colours
 * and horizontal drag are ignored.
 */
package com.valvator.commonlibrary.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.valvator.commonlibrary.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class CommonClassicsHeader extends LinearLayout implements RefreshHeader {

    private ImageView mProgressView;
    private AnimationDrawable animationDrawable;

    public CommonClassicsHeader(Context context) {
        super(context);
        initView(context);
    }

    public CommonClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommonClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setGravity(Gravity.CENTER);
        try {
            // The cast needs the resource to load as an AnimationDrawable; if loading or the cast
            // throws, the exception is printed and the fields can stay null.
            animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.common_pull_refresh_loading);
            mProgressView = new ImageView(context);
            mProgressView.setImageDrawable(animationDrawable);
            addView(mProgressView);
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
        // This may follow a start already made on ReleaseToRefresh; start on an AnimationDrawable
        // that is already running has no effect.
        animationDrawable.start();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        //结束刷新动画
        animationDrawable.stop();
        // The frames stop first, then the header stays on screen for this many milliseconds,
        // showing the frame the animation stopped on.
        return 500;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Visibility is only ever set to VISIBLE here; ReleaseToRefresh starts the animation as
        // soon as the pull passes the release point, before refreshing begins.
        switch (newState) {
            case None:
                mProgressView.setVisibility(View.VISIBLE);
                break;
            case PullDownToRefresh:
                mProgressView.setVisibility(View.VISIBLE);
                break;
            case ReleaseToRefresh:
                animationDrawable.start();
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
