/*
 * Click listener that ignores clicks arriving less than 600 ms after the last accepted one and
 * passes accepted clicks to onMultiClick.
 */
package com.valvator.commonlibrary.utils;

import android.view.View;

/**
 * des   : A click to prevent multiple invalid classes
 */
public abstract class OnMultiClickListener implements View.OnClickListener {

    // 两次点击按钮的最小时间间隔
    private static final int MIN_CLICK_DELAY_TIME = 600;
    /**
     * This is static, so the window is shared by every instance, and a click on one view can block
     * a click on another view. It starts at 0, so the first click always passes.
     */
    private static long lastClickTime;


    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onMultiClick(view);
        }
    }

    public abstract void onMultiClick(View v);
}
