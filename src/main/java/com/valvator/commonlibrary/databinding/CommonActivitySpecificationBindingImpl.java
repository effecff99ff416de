/*
 * Concrete binding for the specification layout. The public constructor maps the view tree into 16
 * slots. The private constructor casts them into the parent's sixteen fields and then schedules a
 * first rebind. The root is not kept privately, because it fills slot 0 and is passed on as the
 * public llInfo field. No expressions exist, so the rebind cycle only sets, reads and clears
 * mDirtyFlags under the object lock.
 */
package com.valvator.commonlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public class CommonActivitySpecificationBindingImpl extends CommonActivitySpecificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each id to a slot from 1 to 15, leaving 0 for the root. For example, R.id.et_min
        // goes to bindings[7], which is passed as the etMin argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_parent, 1);
        sViewsWithIds.put(R.id.ll_sv_info, 2);
        sViewsWithIds.put(R.id.ll_tump, 3);
        sViewsWithIds.put(R.id.rl_object, 4);
        sViewsWithIds.put(R.id.tv_object_hint, 5);
        sViewsWithIds.put(R.id.tv_object, 6);
        sViewsWithIds.put(R.id.et_min, 7);
        sViewsWithIds.put(R.id.et_max, 8);
        sViewsWithIds.put(R.id.rl_time, 9);
        sViewsWithIds.put(R.id.tv_time_hint, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.ll_btn, 12);
        sViewsWithIds.put(R.id.tv_reset, 13);
        sViewsWithIds.put(R.id.tv_commit, 14);
        sViewsWithIds.put(R.id.ell_no_data, 15);
    }

    public CommonActivitySpecificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0 plus fifteen ids at 1 to 15. sIncludes is null, so no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CommonActivitySpecificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so the base class registers nothing observable. Slot 0 fills
        // llInfo here, not a private root field.
        super(bindingComponent, root, 0
            , (com.valvator.commonlibrary.view.CommonEmptyView) bindings[15]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // The root's tag is cleared through llInfo because that field is the root. setRootTag then
        // attaches this binding to root for DataBindingUtil lookups.
        this.llInfo.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit needed for a full invalidation. requestRebind runs
                // after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts at -1L from the field and becomes 0x1 in the constructor, so this returns
            // true until executeBindings writes 0.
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
        // Returns false because no observable fields were registered, so no field change can
        // demand a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is updated during a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
