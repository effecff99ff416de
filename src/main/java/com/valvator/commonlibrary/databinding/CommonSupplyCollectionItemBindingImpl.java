/*
 * Finds the 40 views of common_supply_collection_item once and hands them to the parent's public
 * fields. A static SparseIntArray gives each view id a slot. mapBindings fills a 40-entry array
 * from the root's view tree, with the root in slot 0, and the private constructor casts each slot
 * to its field type. The binding has no variables or observed fields, so the single dirty bit only
 * tracks whether a rebind is pending. invalidateAll sets the bit, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package com.valvator.commonlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public class CommonSupplyCollectionItemBindingImpl extends CommonSupplyCollectionItemBinding  {

    /**
     * Null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; the root is not listed
     * and takes slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 39 with no gaps, which is why 40 is the array size passed to
        // mapBindings.
        sViewsWithIds.put(R.id.ll_supply_item, 1);
        sViewsWithIds.put(R.id.ll_select, 2);
        sViewsWithIds.put(R.id.iv_select, 3);
        sViewsWithIds.put(R.id.iv_img, 4);
        sViewsWithIds.put(R.id.iv_og_supply, 5);
        sViewsWithIds.put(R.id.iv_gf, 6);
        sViewsWithIds.put(R.id.iv_vr_bg, 7);
        sViewsWithIds.put(R.id.iv_play, 8);
        sViewsWithIds.put(R.id.iv_tui, 9);
        sViewsWithIds.put(R.id.tv_tou1, 10);
        sViewsWithIds.put(R.id.tv_xj, 11);
        sViewsWithIds.put(R.id.ll_ad, 12);
        sViewsWithIds.put(R.id.tv_diz, 13);
        sViewsWithIds.put(R.id.tv_time, 14);
        sViewsWithIds.put(R.id.ll_state, 15);
        sViewsWithIds.put(R.id.iv_zxjy, 16);
        sViewsWithIds.put(R.id.iv_kanhuo, 17);
        sViewsWithIds.put(R.id.iv_sdrz, 18);
        sViewsWithIds.put(R.id.iv_read, 19);
        sViewsWithIds.put(R.id.ll_price, 20);
        sViewsWithIds.put(R.id.tv_money, 21);
        sViewsWithIds.put(R.id.tv_price, 22);
        sViewsWithIds.put(R.id.tv_unit, 23);
        sViewsWithIds.put(R.id.tv_purchase, 24);
        sViewsWithIds.put(R.id.tv_turnover, 25);
        sViewsWithIds.put(R.id.ll_bo, 26);
        sViewsWithIds.put(R.id.iv_zuan, 27);
        sViewsWithIds.put(R.id.iv_qi, 28);
        sViewsWithIds.put(R.id.rl_cheng, 29);
        sViewsWithIds.put(R.id.tv_cheng, 30);
        sViewsWithIds.put(R.id.tv_address, 31);
        sViewsWithIds.put(R.id.rl_hint, 32);
        sViewsWithIds.put(R.id.iv_hall_hint, 33);
        sViewsWithIds.put(R.id.tv_hall_title, 34);
        sViewsWithIds.put(R.id.tv_hall_hint, 35);
        sViewsWithIds.put(R.id.vw_bo, 36);
        sViewsWithIds.put(R.id.iv_shidi, 37);
        sViewsWithIds.put(R.id.ll_hidden, 38);
        sViewsWithIds.put(R.id.tv_item_delete, 39);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommonSupplyCollectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 40 must exceed the highest slot in sViewsWithIds, which is 39; a view with a higher
        // slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private CommonSupplyCollectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching parent parameter. For example, slot 6
        // (iv_gf) becomes ivGf and slot 0 becomes llItem. The 0 after root means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[33]
            , (com.valvator.commonlibrary.view.CommonSupplyImageView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[36]
            );
        // Sets the root view's tag to null once the view has been found, leaving the tag free for
        // other code.
        this.llItem.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind, so hasPendingBindings reports true
        // until that rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules executeBindings through ViewDataBinding
        // instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            mDirtyFlags = 0;
        }
    }
}
