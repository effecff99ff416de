/*
 * Concrete binding for trading_evaluate_pic_item. mapBindings collects the root LinearLayout and
 * the iv_pic view into a two-slot array. The base constructor receives the image view, and the
 * root is kept privately as mboundView0. No values are bound; mDirtyFlags alone tracks whether a
 * rebind is pending, set by invalidateAll and cleared by executeBindings.
 */
package com.valvator.trading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valvator.trading.R;

// Essa classe foi gerada pelo data binding para realizar o bind do layout trading_evaluate_pic_item.xml
public class TradingEvaluatePicItemBindingImpl extends TradingEvaluatePicItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_pic takes slot 1 because slot 0 holds the root.
        sViewsWithIds.put(R.id.iv_pic, 1);
    }

    /**
     * The base class does not expose the root, so it is held here, where it is used only to clear
     * its tag.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1L until the constructor's invalidateAll sets it to 0x1L; nonzero means a rebind is
     * pending.
     */
    private long mDirtyFlags = -1L;
    public TradingEvaluatePicItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 2: the root plus iv_pic.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TradingEvaluatePicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valvator.commonlibrary.view.CommonRoundedImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the plain tag that mapBindings used to identify the root.
        this.mboundView0.setTag(null);

        // Stores this binding on the root, where DataBindingUtil.getBinding looks for it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings for a later frame after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: 1 after construction gives true, and once executeBindings stores 0 the
            // result is false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Neither argument is used; true is returned for every variable id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
