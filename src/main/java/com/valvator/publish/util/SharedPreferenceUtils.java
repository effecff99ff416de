package com.valvator.publish.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The video editor's own settings: whether the animation-effect panel is opened for the first
 * time (its hint shows then).
 */
public class SharedPreferenceUtils {
    private static final String NAME = "publish_video_editor";
    private static final String ANIMATION_EFFECT_FIRST_SHOW = "animation_effect_first_show";

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean isAnimationEffectFirstShow(Context context) {
        return preferences(context).getBoolean(ANIMATION_EFFECT_FIRST_SHOW, true);
    }

    public static void setAnimationEffectFirstShow(Context context, boolean firstShow) {
        preferences(context).edit().putBoolean(ANIMATION_EFFECT_FIRST_SHOW, firstShow).apply();
    }
}
