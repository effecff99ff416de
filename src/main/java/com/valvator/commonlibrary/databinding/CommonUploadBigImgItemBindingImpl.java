/*
 * Implements the big-image item binding by finding the layout's views once with mapBindings and
 * handing them to the parent constructor. No variables or observable fields are bound, so the
 * rebind cycle comes down to a single dirty flag. invalidateAll sets the flag and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set. Every read
 * and write of the flag happens under the instance lock, so calls from different threads see the
 * same value.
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
import com.valvator.commonlibrary.view.CommonRoundedImageView;

public class CommonUploadBigImgItemBindingImpl extends CommonUploadBigImgItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, with every bit set, so the binding already counts as pending; a value of 0
     * means there is nothing left to rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        // No included layouts are mapped, so mapBindings handles only plain views.
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root,
        // so four ids plus the root give the array size of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.progress_bar_loading, 2);
        sViewsWithIds.put(R.id.ll_again, 3);
        sViewsWithIds.put(R.id.iv_cancel, 4);
    }

    public CommonUploadBigImgItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonUploadBigImgItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Unpacks the array by index. iv_cancel was registered under 4, so bindings[4] becomes
        // ivCancel, and the root RelativeLayout at index 0 becomes rlItem.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (CommonRoundedImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (ProgressBar) bindings[2]
            , (RelativeLayout) bindings[0]
            );
        // Clears the layout tag that mapBindings read from the root, so no stale tag stays on the
        // view.
        this.rlItem.setTag(null);
        // Records this binding on the root view so that it can later be found from the view alone.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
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
        // Accepts any variable id and always reports success without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass, because there are no expressions to evaluate;
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
