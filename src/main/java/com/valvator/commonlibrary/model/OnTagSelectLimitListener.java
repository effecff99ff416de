package com.valvator.commonlibrary.model;

import com.valvator.commonlibrary.view.CommonFlowTagLimitLayout;

import java.util.List;

/**
 * 描述:选中后，不能再取消的选中监听
 */

public interface OnTagSelectLimitListener {
    /**
     * @param view     标签布局
     * @param position 选中的位置
     */
    void onItemSelect(CommonFlowTagLimitLayout view, List<Integer> position);
}
