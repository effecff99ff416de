package com.valvator.publish.model;

/**
 * The cancel and done buttons of an effect panel.
 */
public interface OnEffectActionLister {
    void onCancel();

    void onComplete();
}
