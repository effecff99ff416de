// Stand-in for the Aliyun short-video SDK's OnAnimationFilterRestored (not served by any registry): the animation
// filters a project brings back.
package com.aliyun.svideosdk.editor;

import com.aliyun.svideosdk.common.struct.effect.EffectFilter;

import java.util.List;

public interface OnAnimationFilterRestored {
    void animationFilterRestored(List<EffectFilter> animationFilters);
}
