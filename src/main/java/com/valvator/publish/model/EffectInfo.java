package com.valvator.publish.model;

import com.aliyun.svideosdk.editor.TimeEffectType;

/**
 * One effect chosen in the editor: a filter (id and folder path) or a time effect (type, rate,
 * start in the editor's time units, negative for "from the current position", and whether it
 * covers only a moment instead of the whole video).
 */
public class EffectInfo {
    public UIEditorPage type;
    public int id;
    public long startTime = -1;
    public TimeEffectType timeEffectType = TimeEffectType.TIME_EFFECT_TYPE_NONE;
    public float timeParam = 1f;
    public boolean isMoment;
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
