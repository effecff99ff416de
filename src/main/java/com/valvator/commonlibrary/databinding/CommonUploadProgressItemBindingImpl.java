/*
 * Implements the progress item binding. mapBindings gathers every mapped view in one pass, and the
 * constructor hands all eight to the parent, the root included. No variables or observables are
 * bound, so rebinding is a single dirty flag guarded by the instance lock. invalidateAll sets the
 * flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.valvator.commonlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public class CommonUploadProgressItemBindingImpl extends CommonUploadProgressItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts as -1, with all bits set, so the binding counts as pending before its first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // No included layouts are mapped.
        sIncludes = null;
        // Places seven child ids in slots 1 through 7, with slot 0 for the root; that is why
        // mapBindings is called with a size of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_grida_image, 1);
        sViewsWithIds.put(R.id.ll_video, 2);
        sViewsWithIds.put(R.id.ll_pb, 3);
        sViewsWithIds.put(R.id.pb_upload, 4);
        sViewsWithIds.put(R.id.ll_again, 5);
        sViewsWithIds.put(R.id.tv_img_select, 6);
        sViewsWithIds.put(R.id.iv_first, 7);
    }

    public CommonUploadProgressItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings traverses the tree under root once and returns an 8-element array indexed
        // per sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommonUploadProgressItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts follow the parent's parameter order rather than slot order. For example,
        // iv_first at slot 7 becomes ivFirst, and the root at slot 0 becomes rlItem.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (ProgressBar) bindings[4]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[6]
            );
        // Clears the layout tag that mapBindings read from the root view.
        this.rlItem.setTag(null);
        // Stores this binding on the root so that it can be found from the view later.
        setRootTag(root);
        // Requests the first rebind pass.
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
        // Accepts every variable id and always returns true, keeping nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
