/*
 * Finds the views of a home_activity_main tree, hands them to HomeActivityMainBinding and tracks
 * one dirty flag. A static table assigns slots 1 to 11 to view ids. mapBindings returns a 12-slot
 * array, and the private constructor casts each slot to its field, keeping the RelativeLayout in
 * slot 0 privately. invalidateAll sets the flag under this object's lock and requests a rebind,
 * hasPendingBindings reads it, and executeBindings only clears it.
 */
package com.valvator.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvator.home.R;

public class HomeActivityMainBindingImpl extends HomeActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this table, not the field order. cb_home is slot 3 and becomes cbHome, the
        // third button argument, while cb_chat at slot 8 becomes cbChat, the first.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.main_radio, 2);
        sViewsWithIds.put(R.id.cb_home, 3);
        sViewsWithIds.put(R.id.cb_commu, 4);
        sViewsWithIds.put(R.id.vw_co, 5);
        sViewsWithIds.put(R.id.ll_fabu, 6);
        sViewsWithIds.put(R.id.tv_fabu, 7);
        sViewsWithIds.put(R.id.cb_chat, 8);
        sViewsWithIds.put(R.id.cb_my, 9);
        sViewsWithIds.put(R.id.iv_camera, 10);
        sViewsWithIds.put(R.id.iv_fabu, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HomeActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers slots 0 to 11. bindings[11], cast to the ImageView passed as ivFabu,
        // is the highest index read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HomeActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valvator.commonlibrary.view.CommonSmartMallBtn) bindings[8]
            , (com.valvator.commonlibrary.view.CommonSmartMallBtn) bindings[4]
            , (com.valvator.commonlibrary.view.CommonSmartMallBtn) bindings[3]
            , (com.valvator.commonlibrary.view.CommonSmartMallBtn) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            );
        // Slot 0 has no entry in the id table, so it stays in this private field instead of a
        // public one.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears slot 0's tag, stores this binding on root with setRootTag, and only then requests
        // the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 in place of the all-ones start value, so hasPendingBindings stays
                // true until executeBindings runs.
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
        // Holds no variables: any id returns true and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing here ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroes the flags without writing to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
