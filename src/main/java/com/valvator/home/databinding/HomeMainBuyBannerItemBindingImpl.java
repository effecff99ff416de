/*
 * Implements the buy banner item binding. mapBindings finds the layout's views once and passes
 * them to the abstract parent. After that the binding keeps a single dirty flag. The layout binds
 * no data, so invalidateAll only sets the flag and schedules a rebind, executeBindings only clears
 * it, and hasPendingBindings reports whether it is still set. Every read and write of the flag
 * happens under the instance lock.
 */
package com.valvator.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.view.CommonFlowTagLayout;
import com.valvator.home.R;

public class HomeMainBuyBannerItemBindingImpl extends HomeMainBuyBannerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // The indices 1 to 4 must match the casts in the private constructor. The root takes index
        // 0 and needs no entry here.
        sViewsWithIds.put(R.id.rl_info, 1);
        sViewsWithIds.put(R.id.tv_buy, 2);
        sViewsWithIds.put(R.id.flow_layout, 3);
        sViewsWithIds.put(R.id.tv_all, 4);
    }

    public HomeMainBuyBannerItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 5 slots: the root plus the four views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HomeMainBuyBannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonFlowTagLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Clears the tag on the root LinearLayout after mapBindings has used it. setRootTag then
        // links the root to this binding.
        this.llInfo.setTag(null);

        setRootTag(root);
        // Marks the new binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it means a full rebind.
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
        boolean variableSet = true;
            // The layout declares no variables, so neither the id nor the value is examined.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes data, so clearing the flag under the same lock that invalidateAll uses
            // is the entire pass.
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit starts set, so the binding counts as pending from the start. invalidateAll in the
     * constructor narrows the flags to 0x1, and executeBindings clears them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
