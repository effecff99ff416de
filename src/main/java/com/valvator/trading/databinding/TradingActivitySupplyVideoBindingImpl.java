/*
 * Builds the concrete binding for the supply video layout. The public constructor walks the view
 * tree once to collect the root and the one id-mapped view, and the private constructor hands both
 * to the base class. No variables or observable fields are bound, so the dirty flag only marks and
 * clears a pending rebind, and executeBindings writes nothing to the views.
 */
package com.valvator.trading.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.trading.R;

public class TradingActivitySupplyVideoBindingImpl extends TradingActivitySupplyVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The value is a slot in the bindings array; slot 0 is reserved for the root, so rv_info
        // takes slot 1.
        sViewsWithIds.put(R.id.rv_info, 1);
    }

    private long mDirtyFlags = -1L;
    public TradingActivitySupplyVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 covers the root at slot 0 plus rv_info at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TradingActivitySupplyVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        // The root is exposed as llInfo; its tag is cleared once mapping no longer needs it.
        this.llInfo.setTag(null);
        // Stores this binding on the root so that a later lookup on that view returns it instead
        // of mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 0x1 is the only bit this binding sets.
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
                // No variable is stored, so any id is accepted and ignored.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
