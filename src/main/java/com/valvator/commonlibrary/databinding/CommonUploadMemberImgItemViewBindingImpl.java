/*
 * Implements the member image item binding. The constructor finds every mapped view in one walk of
 * the tree, passes six of them to the parent, and keeps the root privately. Because no variables
 * or observables are bound, rebinding only toggles a dirty flag under the instance lock.
 * invalidateAll raises the flag and requests a rebind, executeBindings lowers it, and
 * hasPendingBindings tests it.
 */
package com.valvator.commonlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public class CommonUploadMemberImgItemViewBindingImpl extends CommonUploadMemberImgItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Begins as -1, with all bits set, so the binding is pending from the moment it is built.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are no included layouts to resolve.
        sIncludes = null;
        // Assigns child ids to slots 1 through 6, with slot 0 reserved for the root; that is why
        // mapBindings is given a size of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_photo, 1);
        sViewsWithIds.put(R.id.ll_pb, 2);
        sViewsWithIds.put(R.id.pb_upload, 3);
        sViewsWithIds.put(R.id.ll_again, 4);
        sViewsWithIds.put(R.id.rl_delete, 5);
        sViewsWithIds.put(R.id.iv_delete, 6);
    }

    public CommonUploadMemberImgItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings scans the tree under root once and returns a 7-element array indexed as
        // sViewsWithIds lists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommonUploadMemberImgItemViewBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The order of the casts follows the parent constructor, not the slot numbers. For
        // example, iv_delete sits in slot 6 and becomes ivDelete, and iv_photo sits in slot 1 and
        // becomes ivPhoto.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (ProgressBar) bindings[3]
            , (RelativeLayout) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the layout tag that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that it can be retrieved from that view later.
        setRootTag(root);
        // Schedules the first rebind pass.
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
        // Ignores the variable id and value and always returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields no change is ever reported, so the result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag completes the pass, because no expressions exist to evaluate.
            mDirtyFlags = 0;
        }
    }
}
