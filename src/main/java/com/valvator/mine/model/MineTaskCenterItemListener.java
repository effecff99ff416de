/*
 * A callback with a single method, run with a code string to mark an item complete.
 */
package com.valvator.mine.model;

public interface MineTaskCenterItemListener {
    void complete(String code);
}
