/*
 * Callbacks reporting that initialization has finished, that the page at a position was released,
 * and that a page was selected.
 */
package com.valvator.community.model;

import android.view.View;

public interface OnViewPagerListener {

    /**
     * 初始化完成
     */
    void onInitComplete();


    /**
     * 释放监听
     *
     * @param isNext   是否是下一页
     */
    void onPageRelease(boolean isNext, int position, View view, int id);


    /**
     * 选中监听
     */
    void onPageSelected(int position, boolean isBottom, View view);

}
