/*
 * Concrete apply-refund binding that locates the layout's views and tracks whether a binding pass
 * is pending. mapBindings fills a seven-slot array from the root, and the private constructor
 * casts each slot into the parent's fields. mDirtyFlags, guarded by the instance lock, is set by
 * invalidateAll and cleared by executeBindings, which changes no view.
 */
package com.valvator.trading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;

public class TradingActivityApplyRefundBindingImpl extends TradingActivityApplyRefundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 6; ll_info is not listed because it is the root in slot 0, which the
        // constructor casts to llInfo.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ed_money, 1);
        sViewsWithIds.put(R.id.gv_reson, 2);
        sViewsWithIds.put(R.id.ed_other, 3);
        sViewsWithIds.put(R.id.ll_selectpic, 4);
        sViewsWithIds.put(R.id.cgv_pic, 5);
        sViewsWithIds.put(R.id.btn_commit, 6);
    }

    public TradingActivityApplyRefundBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TradingActivityApplyRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (com.valvator.commonlibrary.view.CommonGridView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (com.valvator.commonlibrary.view.CommonGridView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            );
        // The root is reached through llInfo, since that field already holds bindings[0] and no
        // separate root field is kept.
        this.llInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 marks one pending pass; the all-ones initializer has already run by the time
                // the constructor calls here.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id and keeps nothing.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
