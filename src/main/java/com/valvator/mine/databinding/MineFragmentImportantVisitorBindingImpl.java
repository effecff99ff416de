/*
 * Concrete binding for the important-visitor layout. It finds the twenty views by id in one pass
 * over the root and passes them to the parent's final fields. The layout has no variables.
 * invalidateAll requests a rebind, and executeBindings only clears the dirty flag without touching
 * any view.
 */
package com.valvator.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvator.mine.R;

/**
 * 重要访客
 */
public class MineFragmentImportantVisitorBindingImpl extends MineFragmentImportantVisitorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids get slots 1 to 20 and the root RelativeLayout takes slot 0, so mapBindings is given
        // 21. Adding a view means adding a new slot here, raising that size and adding a matching
        // cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_tag, 1);
        sViewsWithIds.put(R.id.rl_gold, 2);
        sViewsWithIds.put(R.id.iv_gold, 3);
        sViewsWithIds.put(R.id.tv_gold_title, 4);
        sViewsWithIds.put(R.id.tv_gold_price_left, 5);
        sViewsWithIds.put(R.id.tv_gold_price, 6);
        sViewsWithIds.put(R.id.tv_gold_right, 7);
        sViewsWithIds.put(R.id.rl_diamond, 8);
        sViewsWithIds.put(R.id.iv_diamond, 9);
        sViewsWithIds.put(R.id.tv_diamond_title, 10);
        sViewsWithIds.put(R.id.tv_diamond_price_left, 11);
        sViewsWithIds.put(R.id.tv_diamond_price, 12);
        sViewsWithIds.put(R.id.tv_diamond_right, 13);
        sViewsWithIds.put(R.id.rl_glory, 14);
        sViewsWithIds.put(R.id.iv_glory, 15);
        sViewsWithIds.put(R.id.tv_glory_title, 16);
        sViewsWithIds.put(R.id.tv_glory_price_left, 17);
        sViewsWithIds.put(R.id.tv_glory_price, 18);
        sViewsWithIds.put(R.id.tv_glory_right, 19);
        sViewsWithIds.put(R.id.tv_phone, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MineFragmentImportantVisitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MineFragmentImportantVisitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical field order, not slot order, so each cast
        // names its slot. For example, iv_diamond sits in slot 9, so bindings[9] goes first as
        // ivDiamond, while iv_tag in slot 1 becomes the fourth argument. A wrong index either
        // throws ClassCastException or swaps two views of the same type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single flag. This method and
                // executeBindings both write the field while holding the same lock.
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
        // Accepts any variable id and value without storing either, and always reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so nothing is observed and no change can
        // mark this binding dirty.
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
