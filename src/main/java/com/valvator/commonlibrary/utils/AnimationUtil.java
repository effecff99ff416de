package com.valvator.commonlibrary.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;

/**
 * Fades a view in or out. The visibility changes at once, so callers can test it right after.
 */
public class AnimationUtil {

    private static final long DURATION = 300;

    public static void fadeIn(View view) {
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(DURATION);
        view.setVisibility(View.VISIBLE);
        view.startAnimation(animation);
    }

    /**
     * Ends GONE; the parent keeps drawing the view until the animation is over.
     */
    public static void fadeOut(View view) {
        AlphaAnimation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(DURATION);
        view.startAnimation(animation);
        view.setVisibility(View.GONE);
    }
}
