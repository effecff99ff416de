/*
 * Binds the mine_business_see_more_item layout to its views. Slot 1 is tv_info, slot 0 is the root
 * RelativeLayout kept in mboundView0, and the constructor fills both with one mapBindings call. A
 * single dirty bit, set by invalidateAll and cleared by executeBindings, tells hasPendingBindings
 * whether a pass is waiting. No view is ever written from data here.
 */
package com.valvator.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public class MineBusinessSeeMoreItemBindingImpl extends MineBusinessSeeMoreItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // One id plus the root in slot 0 gives the array size of 2 used below.
        sViewsWithIds.put(R.id.tv_info, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MineBusinessSeeMoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a two-slot array: [0] is the root and [1] is the tv_info view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MineBusinessSeeMoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept privately because the base class exposes only tvInfo.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the root's tag after mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so a later binding lookup on that view returns it.
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so the first executeBindings clears the pending state.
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
                // Reading under the same lock as the writers keeps the check in step with
                // invalidateAll and executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id without keeping the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields for a change to invalidate.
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
