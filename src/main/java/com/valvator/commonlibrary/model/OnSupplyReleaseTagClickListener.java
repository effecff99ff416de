/*
 * Callback that passes the clicked item's ProductCategoryData to the implementer.
 */
package com.valvator.commonlibrary.model;

import com.valvator.commonlibrary.data.ProductCategoryData;

public interface OnSupplyReleaseTagClickListener {
    void onClickItem(ProductCategoryData temp);
}
