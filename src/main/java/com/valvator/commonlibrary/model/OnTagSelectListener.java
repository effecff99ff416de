package com.valvator.commonlibrary.model;

import com.valvator.commonlibrary.view.CommonFlowTagLayout;

import java.util.List;

/**
 * 描述:选中标签接口
 */

public interface OnTagSelectListener {
    /**
     * @param view     标签布局
     * @param position 选中的位置
     */
    void onItemSelect(CommonFlowTagLayout view, List<Integer> position);
}
