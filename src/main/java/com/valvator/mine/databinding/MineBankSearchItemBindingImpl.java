/*
 * Binds the mine_bank_search_item layout to its views. A static table puts tv_bank in slot 1, and
 * the root RelativeLayout takes slot 0. The constructor walks the view tree once through
 * mapBindings and passes the TextView up to the base class. Bit 0 of mDirtyFlags records whether a
 * rebind is pending: invalidateAll sets it and executeBindings clears it. No view is written and
 * no variable or observed field is kept, so the remaining overrides change nothing.
 */
package com.valvator.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public class MineBankSearchItemBindingImpl extends MineBankSearchItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root view, which is why the array size passed to mapBindings
        // is 2 with only this one id listed.
        sViewsWithIds.put(R.id.tv_bank, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MineBankSearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array indexed by slot. Here bindings[0] is the root
        // RelativeLayout and bindings[1] is the view with id tv_bank.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MineBankSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root view once mapBindings has used it to locate the view.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup of the view's binding returns
        // this object.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so executeBindings runs at least once
        // after construction.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value, since the class holds no variable
        // fields.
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
