package com.valvator.publish.model;

/**
 * Event posted through the Dispatcher when a colour filter is chosen.
 */
public class SelectColorFilter {
    private final EffectInfo effectInfo;

    public SelectColorFilter(EffectInfo effectInfo) {
        this.effectInfo = effectInfo;
    }

    public EffectInfo getEffectInfo() {
        return effectInfo;
    }
}
