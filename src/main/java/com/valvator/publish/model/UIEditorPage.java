package com.valvator.publish.model;

/**
 * The editor's effect tabs: an effect, an overlay on the thumb line and the editor service's
 * record of what was applied are filed under one of them.
 */
public enum UIEditorPage {
    FILTER_EFFECT, MV, AUDIO_MIX, TIME
}
