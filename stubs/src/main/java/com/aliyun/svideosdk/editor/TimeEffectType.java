// Stand-in for the Aliyun short-video SDK's TimeEffectType (not served by any registry): a time effect.
package com.aliyun.svideosdk.editor;

public enum TimeEffectType {
    TIME_EFFECT_TYPE_NONE, TIME_EFFECT_TYPE_RATE, TIME_EFFECT_TYPE_INVERT, TIME_EFFECT_TYPE_REPEAT
}
