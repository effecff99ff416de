/*
 * Implements the head classify item binding. It finds the two id-mapped views and the root in one
 * mapBindings call and passes them to the parent. The layout carries no variables, so a single
 * dirty flag under the instance lock tracks pending work. invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it.
 */
package com.valvator.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvator.home.R;

public class HomeMainHeadClassifyItemBindingImpl extends HomeMainHeadClassifyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 1);
        // The indices 1 and 2 must match the casts below. The root LinearLayout uses index 0
        // without an entry.
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    public HomeMainHeadClassifyItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are the root, iv_img and tv_title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HomeMainHeadClassifyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into field order: index 1 goes to ivImg, index 0 (the root) to
        // llItem, and index 2 to tvTitle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Drops the root's tag after mapping. setRootTag then associates the root with this
        // binding.
        this.llItem.setTag(null);

        setRootTag(root);
        // Starts in the dirty state and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit, and it stands for a full rebind.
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
            // There is no variable to set, so the id and value go unused.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes data, so resetting the flag is all the pass does.
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
