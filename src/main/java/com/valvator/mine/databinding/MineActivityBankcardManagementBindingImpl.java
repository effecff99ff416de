/*
 * Concrete binding for the bank card layout: its constructor walks the inflated tree once, matches
 * view ids to fixed slots and hands the found views to the parent's final fields. The layout binds
 * no variables or observables, so the dirty-flag cycle comes down to a single bit. invalidateAll
 * sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is still set.
 */
package com.valvator.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public class MineActivityBankcardManagementBindingImpl extends MineActivityBankcardManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the
        // root, so the table starts at 1. For example R.id.tv_bank_company maps to 1, so
        // bindings[1] becomes tvBankCompany.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_bank_company, 1);
        sViewsWithIds.put(R.id.tv_card_username, 2);
        sViewsWithIds.put(R.id.tv_bank_account, 3);
        sViewsWithIds.put(R.id.tv_card_bankname, 4);
        sViewsWithIds.put(R.id.rl_bank_branch, 5);
        sViewsWithIds.put(R.id.tv_bank_branch, 6);
        sViewsWithIds.put(R.id.tv_card_branchname, 7);
        sViewsWithIds.put(R.id.tv_branch_add, 8);
        sViewsWithIds.put(R.id.tv_bank_number_title, 9);
        sViewsWithIds.put(R.id.tv_card_number, 10);
        sViewsWithIds.put(R.id.tv_bank_type_title, 11);
        sViewsWithIds.put(R.id.tv_bank_type, 12);
        sViewsWithIds.put(R.id.rl_bank_phone, 13);
        sViewsWithIds.put(R.id.tv_bank_phone_title, 14);
        sViewsWithIds.put(R.id.tv_card_phone, 15);
    }

    public MineActivityBankcardManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots: the root plus the 15 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MineActivityBankcardManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag the layout put on the root for slot lookup, which leaves the view's tag
        // free.
        this.llInfo.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of mDirtyFlags take the instance lock, so hasPendingBindings sees the
        // last value set by invalidateAll or executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no variable fields, so the value is not stored; true is returned for every
            // id.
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
