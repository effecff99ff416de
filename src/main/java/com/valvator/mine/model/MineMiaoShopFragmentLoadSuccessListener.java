/*
 * A callback with a single method, run to report that loading succeeded.
 */
package com.valvator.mine.model;

public interface MineMiaoShopFragmentLoadSuccessListener {
    void onLoadSuccess();
}
