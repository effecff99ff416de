/*
 * Fills the member elegant head binding's fields from its inflated layout. The public constructor
 * has mapBindings place the root and the six id-bearing views into a 7-slot array, and the private
 * constructor casts them into the superclass fields. It also keeps the root RelativeLayout in
 * mboundView0. With no variables or observables, the only state is a dirty flag, set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package com.valvator.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvator.home.R;

public class HomeMemberElegantHeadViewBindingImpl extends HomeMemberElegantHeadViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * vp_item takes slot 1 and tv_no_data takes slot 6. Slot 0 is the root, which has no entry
     * here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vp_item, 1);
        sViewsWithIds.put(R.id.ll_point, 2);
        sViewsWithIds.put(R.id.rl_member_item, 3);
        sViewsWithIds.put(R.id.tv_join, 4);
        sViewsWithIds.put(R.id.iv_no_data, 5);
        sViewsWithIds.put(R.id.tv_no_data, 6);
    }

    private long mDirtyFlags = -1L;
    /**
     * The root RelativeLayout in slot 0. It is a different view from rlMemberItem, which is slot
     * 3.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HomeMemberElegantHeadViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is slot 0 plus the six mapped ids. Raising an index above 6 needs this count
        // raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HomeMemberElegantHeadViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order: slot 5 (iv_no_data) first, then slot 2 for llPoint,
        // and slot 1 last for vpItem.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (androidx.viewpager.widget.ViewPager) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag links the view back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding marked pending until the scheduled executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every id without storing the value, because the layout has no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never handles a change, since the base class tracks 0 observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to data, so clearing the flag completes the pass.
            mDirtyFlags = 0L;
        }
    }

}
