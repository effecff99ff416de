/*
 * Concrete binding for trading_fragment_supply_head_video_item. mapBindings collects the root
 * RelativeLayout and six id-tagged views into a seven-slot array. The private constructor hands
 * those six to the base class in its parameter order and keeps the root as mboundView0. No values
 * are ever bound; mDirtyFlags only records whether a rebind is pending, set by invalidateAll and
 * cleared by executeBindings.
 */
package com.valvator.trading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valvator.trading.R;

// Essa classe foi gerada pelo data binding para realizar o bind do layout trading_fragment_supply_head_video_item.xml
public class TradingFragmentSupplyHeadVideoItemBindingImpl extends TradingFragmentSupplyHeadVideoItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow the order of the puts, not the base constructor's order; slot 0 is
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_video, 1);
        sViewsWithIds.put(R.id.iv_video_img, 2);
        sViewsWithIds.put(R.id.progress_bar_loading, 3);
        sViewsWithIds.put(R.id.iv_play, 4);
        sViewsWithIds.put(R.id.rl_sound, 5);
        sViewsWithIds.put(R.id.iv_sound, 6);
    }

    /**
     * Held only so its tag can be cleared, since the base class has no field for the root.
     */
    private final android.widget.RelativeLayout mboundView0;
    /**
     * -1L until the constructor's invalidateAll sets it to 0x1L; nonzero means a rebind is
     * pending.
     */
    private long mDirtyFlags = -1L;
    public TradingFragmentSupplyHeadVideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TradingFragmentSupplyHeadVideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the base constructor. For example, ivPlay comes first
        // but reads bindings[4] (iv_play), and tvVideo comes last but reads bindings[1]
        // (tv_video).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.TextureView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);

        // Lets DataBindingUtil.getBinding on the root return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings for a later frame, after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: after construction the flags are 1, so this is true until executeBindings
            // stores 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Both arguments are ignored; true is returned for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is clearing the flags; no view property changes.
            mDirtyFlags = 0;
        }
    }
}
