/*
 * Callback through which an implementer receives an integer level value.
 */
package com.valvator.commonlibrary.model;

/**
 * 层级监听
 */
public interface HiddenLevelListener {
    void getLevel(int level);
}
