package com.valvator.commonlibrary.model;

import android.view.View;

import com.valvator.commonlibrary.view.CommonFlowTagLimitLayout;

/**
 * 描述:点击选中后，不能再取消的选中监听
 */

public interface OnTagClickLimitListener {
    /**
     * @param view     标签布局
     * @param textView 点击的标签
     * @param position 位置
     */
    void onItemClick(CommonFlowTagLimitLayout view, View textView, int position);
}
