/*
 * Asks the implementer whether the tag at a position starts selected.
 */
package com.valvator.commonlibrary.model;

/**
 * 描述:初始化选中标签
 */

public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}
