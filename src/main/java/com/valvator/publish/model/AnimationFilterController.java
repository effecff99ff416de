package com.valvator.publish.model;

import android.content.Context;

import com.aliyun.svideosdk.common.struct.effect.EffectFilter;
import com.aliyun.svideosdk.editor.AliyunIEditor;
import com.valvator.publish.view.PublishOverlayThumbLineBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the animation filters of the editing project: the ones a project brings back are applied
 * to the editor again and kept, until the controller is destroyed.
 */
public class AnimationFilterController {
    private AliyunIEditor editor;
    private PublishOverlayThumbLineBar thumbLineBar;
    private final List<EffectFilter> animationFilters = new ArrayList<>();

    public AnimationFilterController(Context context, AliyunIEditor editor) {
        this.editor = editor;
    }

    public void setThumbLineBar(PublishOverlayThumbLineBar thumbLineBar) {
        this.thumbLineBar = thumbLineBar;
    }

    public void restoreAnimationFilters(List<EffectFilter> filters) {
        if (filters == null || editor == null) {
            return;
        }
        for (EffectFilter filter : filters) {
            editor.addAnimationFilter(filter);
            animationFilters.add(filter);
        }
    }

    public void destroyController() {
        animationFilters.clear();
        thumbLineBar = null;
        editor = null;
    }
}
