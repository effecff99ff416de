package com.valvator.publish.model;

import com.aliyun.svideosdk.common.struct.effect.EffectBean;

import java.util.HashMap;
import java.util.Map;

/**
 * What the editor has applied, per tab: the id of the effect last applied (or, for the time
 * panel, the index of the chosen time effect), and the doodle.
 */
public class EditorService {
    private final Map<UIEditorPage, Integer> tabEffects = new HashMap<>();
    private EffectBean paint;

    public void addTabEffect(UIEditorPage page, int id) {
        tabEffects.put(page, id);
    }

    /** The id recorded for a tab, 0 when none. */
    public int getEffectIndex(UIEditorPage page) {
        Integer id = tabEffects.get(page);
        return id == null ? 0 : id;
    }

    public void setPaint(EffectBean paint) {
        this.paint = paint;
    }
}
