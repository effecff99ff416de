/*
 * Concrete binding for trading_evaluate_list_item that looks up its ten views once and then has no
 * values to bind. The public constructor calls mapBindings to collect the root and nine id-tagged
 * views into an array indexed by sViewsWithIds. The private constructor then casts each entry into
 * the matching base-class field. The only mutable state is mDirtyFlags: invalidateAll sets it and
 * schedules a rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.valvator.trading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valvator.trading.R;

// Essa classe foi gerada pelo data binding para realizar o bind do layout trading_evaluate_list_item.xml
public class TradingEvaluateListItemBindingImpl extends TradingEvaluateListItemBinding {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * take slots 1 through 9.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_evaluate_time, 3);
        sViewsWithIds.put(R.id.tv_da, 4);
        sViewsWithIds.put(R.id.start_view, 5);
        sViewsWithIds.put(R.id.tv_buy_num, 6);
        sViewsWithIds.put(R.id.tv_evaluate_content, 7);
        sViewsWithIds.put(R.id.tv_evaluate_info, 8);
        sViewsWithIds.put(R.id.gv_pic, 9);
    }

    /**
     * Starts as -1L (all bits set), and the constructor's call to invalidateAll replaces it with
     * 0x1L. Any nonzero value means a rebind is still pending.
     */
    private long mDirtyFlags = -1L;
    public TradingEvaluateListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: the root at index 0 plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TradingEvaluateListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast uses the slot recorded in sViewsWithIds. For example, R.id.gv_pic maps to 9,
        // so bindings[9] becomes gvPic, and the root at bindings[0] becomes llItem. The argument
        // order follows the base constructor, not the slot numbers, and 0 means no observable
        // fields.
        super(bindingComponent, root, 0
            , (com.valvator.commonlibrary.view.CommonGridView) bindings[9]
            , (com.valvator.commonlibrary.view.CommonCircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.valvator.commonlibrary.view.CommonStarView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the plain view tag that mapBindings used to find the root as entry 0.
        this.llItem.setTag(null);

        // Stores this binding on the root so that DataBindingUtil.getBinding on that view returns
        // this instance.
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released. requestRebind schedules executePendingBindings for a
        // later frame instead of binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction the flags are 1, so this returns true until
            // executeBindings sets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored: both arguments are ignored and the result is true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire bind step; no view property is written here.
            mDirtyFlags = 0;
        }
    }
}
