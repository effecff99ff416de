/*
 * Builds a CommonChooseSpecificationViewBinding from an inflated common_choose_specification_view
 * tree. mapBindings fills nineteen slots: slot 0 with the RelativeLayout root and slots 1 to 18
 * with the views listed in sViewsWithIds. The private constructor casts each slot to its
 * superclass parameter type. The layout declares no variables or observed fields, so the only
 * binding state is one dirty bit, set by invalidateAll and cleared by executeBindings.
 */
package com.valvator.commonlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvator.commonlibrary.R;

public class CommonChooseSpecificationViewBindingImpl extends CommonChooseSpecificationViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots. The last entry, ell_no_data at slot 18, fixes the
     * array size of 19 used in the public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.sv_info, 2);
        sViewsWithIds.put(R.id.ll_core, 3);
        sViewsWithIds.put(R.id.ll_more, 4);
        sViewsWithIds.put(R.id.ll_label, 5);
        sViewsWithIds.put(R.id.gv_distance, 6);
        sViewsWithIds.put(R.id.et_min, 7);
        sViewsWithIds.put(R.id.et_max, 8);
        sViewsWithIds.put(R.id.gv_bq, 9);
        sViewsWithIds.put(R.id.gv_gx, 10);
        sViewsWithIds.put(R.id.rl_more, 11);
        sViewsWithIds.put(R.id.tv_more, 12);
        sViewsWithIds.put(R.id.rl_shou, 13);
        sViewsWithIds.put(R.id.tv_shou, 14);
        sViewsWithIds.put(R.id.ll_btn, 15);
        sViewsWithIds.put(R.id.tv_reset, 16);
        sViewsWithIds.put(R.id.tv_commit, 17);
        sViewsWithIds.put(R.id.ell_no_data, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CommonChooseSpecificationViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CommonChooseSpecificationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass order: ellNoData from slot 18 comes first, then etMax from
        // slot 8 and etMin from slot 7, and llTop is cast to TextView from slot 1.
        super(bindingComponent, root, 0
            , (com.valvator.commonlibrary.view.CommonEmptyView) bindings[18]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (com.valvator.commonlibrary.view.CommonGridView) bindings[9]
            , (com.valvator.commonlibrary.view.CommonGridView) bindings[6]
            , (com.valvator.commonlibrary.view.CommonGridView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        // The root has no public field, so it is held privately. Clearing its tag and calling
        // setRootTag lets the root view be traced back to this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
