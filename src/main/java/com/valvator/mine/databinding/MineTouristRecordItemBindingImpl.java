/*
 * Builds the concrete binding for the tourist record item. One mapBindings pass over the inflated
 * tree fills a seven-slot array, and those slots are cast into the superclass fields. The
 * dirty-flag methods track a single bit because no variables are bound, so a rebind only clears
 * the flags.
 */
package com.valvator.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public class MineTouristRecordItemBindingImpl extends MineTouristRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps six view ids to slots 1 to 6; slot 0 is the root, which is why the array size is 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_more1, 1);
        sViewsWithIds.put(R.id.rl_more2, 2);
        sViewsWithIds.put(R.id.rl_more3, 3);
        sViewsWithIds.put(R.id.tv_dian, 4);
        sViewsWithIds.put(R.id.tv_visitor, 5);
        sViewsWithIds.put(R.id.iv_right, 6);
    }

    public MineTouristRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineTouristRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: ivRight comes second and takes bindings[6],
        // the slot assigned to R.id.iv_right.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // clInfo is the root (slot 0); its mapping tag is cleared before the binding tags the root
        // view.
        this.clInfo.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
