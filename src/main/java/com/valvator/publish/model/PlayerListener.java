package com.valvator.publish.model;

/**
 * What the thumb line and the effect panels read from the editor's player, in its time units.
 */
public interface PlayerListener {
    void updateDuration(long duration);

    long getDuration();

    long getCurrDuration();
}
