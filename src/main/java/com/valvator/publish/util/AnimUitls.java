package com.valvator.publish.util;

import android.view.View;
import android.view.animation.TranslateAnimation;

/**
 * Slides a bottom panel in from below its place, or out below it.
 */
public class AnimUitls {
    private static final long DURATION = 250;

    public static void startAppearAnimY(View view) {
        TranslateAnimation animation = new TranslateAnimation(0, 0, Math.max(view.getHeight(), 1), 0);
        animation.setDuration(DURATION);
        view.startAnimation(animation);
    }

    public static void startDisappearAnimY(View view) {
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, Math.max(view.getHeight(), 1));
        animation.setDuration(DURATION);
        view.startAnimation(animation);
    }
}
