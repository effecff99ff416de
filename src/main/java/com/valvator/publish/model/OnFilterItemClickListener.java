package com.valvator.publish.model;

/**
 * A tap on a filter in a filter list; position 0 is "no filter".
 */
public interface OnFilterItemClickListener {
    void onItemClick(EffectInfo effectInfo, int position);
}
