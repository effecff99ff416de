/*
 * Fills the CommonBuyItemBinding fields from an inflated common_buy_item tree. mapBindings
 * collects the tree into seventeen slots, using sViewsWithIds for the sixteen views with ids and
 * slot 0 for the root. The private constructor then casts each slot to the matching superclass
 * parameter type. There are no variables or observed fields, so binding only tracks one dirty bit,
 * which invalidateAll sets and executeBindings clears.
 */
package com.valvator.commonlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvator.commonlibrary.R;

public class CommonBuyItemBindingImpl extends CommonBuyItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run from 1 to 16. Slot 0 belongs to the root, which is why mapBindings is asked
     * for 17 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_info1, 1);
        sViewsWithIds.put(R.id.tv_tou, 2);
        sViewsWithIds.put(R.id.tv_caigoudan, 3);
        sViewsWithIds.put(R.id.tv_time1, 4);
        sViewsWithIds.put(R.id.ll_info2, 5);
        sViewsWithIds.put(R.id.tv_caigou_size, 6);
        sViewsWithIds.put(R.id.vw_line, 7);
        sViewsWithIds.put(R.id.tv_caigou_time, 8);
        sViewsWithIds.put(R.id.tv_caigou_adress, 9);
        sViewsWithIds.put(R.id.ll_info3, 10);
        sViewsWithIds.put(R.id.ll_member_grade, 11);
        sViewsWithIds.put(R.id.tv_baojia1, 12);
        sViewsWithIds.put(R.id.tv_baojia, 13);
        sViewsWithIds.put(R.id.tv_vipbaojia, 14);
        sViewsWithIds.put(R.id.tv_buy_hint, 15);
        sViewsWithIds.put(R.id.iv_king_top, 16);
    }

    public CommonBuyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CommonBuyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's field order, not numeric order: ivKingTop takes
        // bindings[16] from iv_king_top, and rlInfo takes bindings[0], the root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[7]
            );
        // Here the root is rlInfo rather than a private mboundView0, so its tag is cleared through
        // that field before setRootTag attaches this binding to root.
        this.rlInfo.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so hasPendingBindings is true
        // until that runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
