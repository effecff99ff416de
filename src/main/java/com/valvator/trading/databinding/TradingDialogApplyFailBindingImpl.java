/*
 * Creates the concrete binding for the apply fail layout. A single mapBindings pass fills a
 * four-slot array: the root LinearLayout at slot 0 and the three id-mapped views at slots 1 to 3.
 * The constructor then casts those slots and passes them to the base class. No variables are
 * bound, so the dirty flag only records that a rebind is pending, and executeBindings leaves every
 * view as inflated.
 */
package com.valvator.trading.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;

public class TradingDialogApplyFailBindingImpl extends TradingDialogApplyFailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        // The numbers are slot indices read by the constructor below; slot 0 is taken by the root.
        sViewsWithIds.put(R.id.tv_confirm, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;
    public TradingDialogApplyFailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root plus the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TradingDialogApplyFailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In this layout, slot order and parameter order agree: bindings[1] is ivClose,
        // bindings[2] is tvCancel and bindings[3] is tvConfirm.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // The root is kept privately because it has no public field, and its mapping tag is then
        // cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later lookup on that view finds it.
        setRootTag(root);
        // Runs last so that the rebind is requested only after all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x1 makes hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true before the first rebind, since the flag starts as -1L and is then set
            // to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // Every variable id is accepted and ignored, because this binding has nothing to
                // store.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a rebind only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
}
