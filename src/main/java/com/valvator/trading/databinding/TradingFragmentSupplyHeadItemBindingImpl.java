/*
 * Concrete binding for trading_fragment_supply_head_item. mapBindings fills two slots: the root,
 * which becomes rlBg in the base class, and the iv_or_supply image. Because the root is exposed as
 * rlBg, no private root field is needed. mDirtyFlags is the only state: set by invalidateAll, read
 * by hasPendingBindings and cleared by executeBindings, which binds no values.
 */
package com.valvator.trading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valvator.trading.R;

// Essa classe foi gerada pelo data binding para realizar o bind do layout trading_fragment_supply_head_item.xml
public class TradingFragmentSupplyHeadItemBindingImpl extends TradingFragmentSupplyHeadItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 for the only id; slot 0 is the root.
        sViewsWithIds.put(R.id.iv_or_supply, 1);
    }

    /**
     * -1L until the constructor's invalidateAll sets it to 0x1L; nonzero means a rebind is
     * pending.
     */
    private long mDirtyFlags = -1L;
    public TradingFragmentSupplyHeadItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root plus iv_or_supply.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TradingFragmentSupplyHeadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root RelativeLayout, so rlBg and the binding's root view are the same
        // object.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the plain tag that mapBindings used to find the root, which here is rlBg.
        this.rlBg.setTag(null);

        // Stores this binding on the root so that DataBindingUtil.getBinding can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests a deferred executePendingBindings once the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: after construction the flags are 1, giving true; executeBindings writes 0,
            // after which this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored; the result is true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; the views keep what the layout set.
            mDirtyFlags = 0;
        }
    }
}
