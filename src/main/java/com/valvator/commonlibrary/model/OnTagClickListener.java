package com.valvator.commonlibrary.model;

import android.view.View;

import com.valvator.commonlibrary.view.CommonFlowTagLayout;

/**
 * 描述: 点击接口
 */

public interface OnTagClickListener {
    /**
     * @param view     标签布局
     * @param textView 点击的标签
     * @param position 位置
     */
    void onItemClick(CommonFlowTagLayout view, View textView, int position);
}
