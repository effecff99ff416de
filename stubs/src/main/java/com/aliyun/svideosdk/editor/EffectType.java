// Stand-in for the Aliyun short-video SDK's EffectType (not served by any registry): a kind of effect the editor resets.
package com.aliyun.svideosdk.editor;

public enum EffectType {
    EFFECT_TYPE_MIX, EFFECT_TYPE_MV_AUDIO, EFFECT_TYPE_TIME
}
