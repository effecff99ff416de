/*
 * Callback that hands the clicked tag's HotBuyData to the implementer.
 */
package com.valvator.commonlibrary.model;

import com.valvator.commonlibrary.data.HotBuyData;

/**
 * 描述:TAG点击事件接口
 */

public interface OnBuyClassifyTagClickListener {
    void onClickItem(HotBuyData temp);
}
