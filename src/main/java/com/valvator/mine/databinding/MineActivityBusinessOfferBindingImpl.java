/*
 * Fills the offer binding's fields from the inflated tree and runs its rebinding cycle. A static
 * table maps each view id to a slot, mapBindings walks the tree and fills an array at those slots,
 * and the constructor casts each slot into the matching field of MineActivityBusinessOfferBinding.
 * No variables or observable fields exist here, so invalidateAll, requestRebind and
 * executeBindings only set and clear mDirtyFlags. Every read and write of that flag happens inside
 * synchronized(this).
 */
package com.valvator.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvator.mine.R;

public class MineActivityBusinessOfferBindingImpl extends MineActivityBusinessOfferBinding {

    /**
     * Null tells mapBindings there are no included layouts to bind separately.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot from 1 to 19; slot 0 is kept for the root view, which the
     * constructor reads as bindings[0].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.ll_select, 2);
        sViewsWithIds.put(R.id.ll_diqu, 3);
        sViewsWithIds.put(R.id.tv_diqu, 4);
        sViewsWithIds.put(R.id.ll_use, 5);
        sViewsWithIds.put(R.id.tv_use, 6);
        sViewsWithIds.put(R.id.ll_pinlei, 7);
        sViewsWithIds.put(R.id.tv_pinlei, 8);
        sViewsWithIds.put(R.id.ll_shuax, 9);
        sViewsWithIds.put(R.id.tv_shaixuan, 10);
        sViewsWithIds.put(R.id.iv_saixuan, 11);
        sViewsWithIds.put(R.id.ll_info, 12);
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.lv_home, 14);
        sViewsWithIds.put(R.id.ell_no_data, 15);
        sViewsWithIds.put(R.id.rl_bo, 16);
        sViewsWithIds.put(R.id.iv_hall_close, 17);
        sViewsWithIds.put(R.id.tv_hall_fa, 18);
        sViewsWithIds.put(R.id.tv_hall_title, 19);
    }
    /**
     * The root RelativeLayout; it is kept only to clear its tag and is not exposed as a public
     * field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MineActivityBusinessOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 20 is the 19 id slots plus slot 0 for the root, so the highest index, 19
        // for tv_hall_title, still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MineActivityBusinessOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot that sViewsWithIds gave the view's id. For example, ellNoData
        // receives bindings[15] because R.id.ell_no_data maps to 15. A wrong index would store the
        // wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.valvator.commonlibrary.view.CommonEmptyView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ListView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried in the inflated tree, which mapBindings used to place it
        // in slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups by view, such as
        // DataBindingUtil.getBinding, find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses; the assignment replaces the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the method answers true for any id and any value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor got a local field count of 0, so there are no observed fields and
        // no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this pass does; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
