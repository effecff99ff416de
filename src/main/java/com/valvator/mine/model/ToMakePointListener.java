/*
 * A callback with a single method, run to open point setup.
 */
package com.valvator.mine.model;

public interface ToMakePointListener {
    //前往设置采集点
    void toMakePoint();
}
