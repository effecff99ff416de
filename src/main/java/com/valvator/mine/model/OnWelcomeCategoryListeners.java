package com.valvator.mine.model;

/**
 * 选择分类回调
 */
public interface OnWelcomeCategoryListeners {
    //选择分类回调
    void onPosition();
}
