/*
 * Binds the report layout by mapping its views into a five-slot array and passing four of them to
 * the parent constructor. It keeps the root LinearLayout privately. Dirty-flag state is one long
 * guarded by this object's monitor. invalidateAll raises it and schedules a rebind, and
 * executeBindings lowers it again because there is nothing to bind.
 */
package com.valvator.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.community.R;

public class CommunityActivityVideoReportBindingImpl extends CommunityActivityVideoReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_info, 1);
        sViewsWithIds.put(R.id.listview, 2);
        sViewsWithIds.put(R.id.ed_text, 3);
        sViewsWithIds.put(R.id.tv_number_indicator, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommunityActivityVideoReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: ed_text is registered as 3, so bindings[3] becomes edText, the first argument
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommunityActivityVideoReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.valvator.commonlibrary.view.CommonListViewForScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag mapBindings relied on to find the root.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding return this instance when given the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock the writers use, so a concurrent invalidateAll is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind pass; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
