/*
 * Fills the goods-look-info binding: a static table gives each of 39 view ids a fixed slot,
 * ViewDataBinding collects the views into an array in one walk of the tree, and the constructor
 * casts each slot into the parent's matching field. The layout declares no variables or
 * expressions, so a rebind only sets and clears a single dirty bit through invalidateAll,
 * requestRebind and executeBindings. That bit, held in mDirtyFlags, is the only mutable state and
 * is always touched under the instance lock.
 */
package com.valvator.trading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;

public class TradingActivitySupplyGoodsLookInfoBindingImpl extends TradingActivitySupplyGoodsLookInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root RelativeLayout, so the ids run from 1 to 39; mapBindings
        // stores each view it finds at the slot given here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.sv_look, 2);
        sViewsWithIds.put(R.id.iv_look_top, 3);
        sViewsWithIds.put(R.id.iv_goods_photo, 4);
        sViewsWithIds.put(R.id.tv_video, 5);
        sViewsWithIds.put(R.id.tv_goods_name, 6);
        sViewsWithIds.put(R.id.tv_goods_address, 7);
        sViewsWithIds.put(R.id.tv_goods_distance, 8);
        sViewsWithIds.put(R.id.tv_goods_price, 9);
        sViewsWithIds.put(R.id.tv_goods_unit, 10);
        sViewsWithIds.put(R.id.tv_goods_look, 11);
        sViewsWithIds.put(R.id.tv_goods_num, 12);
        sViewsWithIds.put(R.id.tv_goods_munit, 13);
        sViewsWithIds.put(R.id.ll_price, 14);
        sViewsWithIds.put(R.id.tv_goods_xprice, 15);
        sViewsWithIds.put(R.id.tv_price_line, 16);
        sViewsWithIds.put(R.id.ll_goods_time, 17);
        sViewsWithIds.put(R.id.tv_goods_time, 18);
        sViewsWithIds.put(R.id.ll_goods_address, 19);
        sViewsWithIds.put(R.id.tv_goods_caddress, 20);
        sViewsWithIds.put(R.id.ll_goods_maddress, 21);
        sViewsWithIds.put(R.id.tv_goods_maddress, 22);
        sViewsWithIds.put(R.id.iv_address_back, 23);
        sViewsWithIds.put(R.id.tv_maddress_line, 24);
        sViewsWithIds.put(R.id.ll_total_price, 25);
        sViewsWithIds.put(R.id.tv_price_unit, 26);
        sViewsWithIds.put(R.id.tv_total_price, 27);
        sViewsWithIds.put(R.id.tv_total_price_line, 28);
        sViewsWithIds.put(R.id.ll_goods_number, 29);
        sViewsWithIds.put(R.id.tv_goods_number, 30);
        sViewsWithIds.put(R.id.tv_goods_other, 31);
        sViewsWithIds.put(R.id.tv_hint, 32);
        sViewsWithIds.put(R.id.tv_time_agree, 33);
        sViewsWithIds.put(R.id.tv_refund_desce, 34);
        sViewsWithIds.put(R.id.ll_bottom, 35);
        sViewsWithIds.put(R.id.ll_right, 36);
        sViewsWithIds.put(R.id.tv_cancel, 37);
        sViewsWithIds.put(R.id.tv_delete, 38);
        sViewsWithIds.put(R.id.tv_confirm, 39);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TradingActivitySupplyGoodsLookInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 40 is the array length: 39 ids plus the root, so a new id needs slot 40 and a larger
        // length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private TradingActivitySupplyGoodsLookInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's name order, not slot order: ivAddressBack comes first but
        // reads slot 23 because R.id.iv_address_back maps to 23. Changing a slot in the table
        // without changing its cast here hands the wrong view to a field, or fails the cast when
        // the types differ. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, because nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is ignored and true is still returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
