/*
 * Concrete binding for trading_fragment_supply_head_img_item. The public constructor has
 * mapBindings collect three slots: the root RelativeLayout, iv_photo and iv_or_supply. The private
 * constructor passes the two id-tagged views to the base class and keeps the root as mboundView0.
 * Nothing is bound to the views; mDirtyFlags only records whether a rebind is pending between
 * invalidateAll and executeBindings.
 */
package com.valvator.trading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valvator.trading.R;

// Essa classe foi gerada pelo data binding para realizar o bind do layout trading_fragment_supply_head_img_item.xml
public class TradingFragmentSupplyHeadImgItemBindingImpl extends TradingFragmentSupplyHeadImgItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 here determine which bindings entries the constructor casts; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.iv_photo, 1);
        sViewsWithIds.put(R.id.iv_or_supply, 2);
    }

    /**
     * Used only to clear the root's tag, since the base class has no field for the root.
     */
    private final android.widget.RelativeLayout mboundView0;
    /**
     * -1L until the constructor's invalidateAll sets it to 0x1L; nonzero means a rebind is
     * pending.
     */
    private long mDirtyFlags = -1L;
    public TradingFragmentSupplyHeadImgItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TradingFragmentSupplyHeadImgItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes ivOrSupply first, so bindings[2] (iv_or_supply) comes before
        // bindings[1] (iv_photo).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag that mapBindings relied on to find the root.
        this.mboundView0.setTag(null);

        // Makes this binding retrievable from the root through DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executePendingBindings to a later frame; it is called after the
        // lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: after construction the flags hold 1, so this returns true until
            // executeBindings resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Both arguments are ignored, and the call reports true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all this does; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
