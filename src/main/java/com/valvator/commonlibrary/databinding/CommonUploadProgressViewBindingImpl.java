/*
 * Binds the upload-progress layout's views to typed fields, with no data variables to push into
 * them. The public constructor maps the view tree into a five-slot array, and the private
 * constructor casts those slots into the parent's fields. A single dirty flag records whether a
 * rebind is pending: invalidateAll sets it and requests a rebind, and executeBindings only clears
 * it because there are no bound expressions to evaluate.
 */
package com.valvator.commonlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvator.commonlibrary.R;

public class CommonUploadProgressViewBindingImpl extends CommonUploadProgressViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot index in the bindings array. Slot 0 is the root, so these four
        // ids take slots 1 to 4 and mapBindings is asked for five slots.
        sViewsWithIds.put(R.id.rv_selected_image, 1);
        sViewsWithIds.put(R.id.iv_add_image, 2);
        sViewsWithIds.put(R.id.ll_sort, 3);
        sViewsWithIds.put(R.id.iv_sort_close, 4);
    }
    /**
     * Starting at -1 (every bit set) makes the binding count as pending before the first
     * invalidateAll; 0 means there is nothing to rebind.
     */
    private long mDirtyFlags = -1L;

    public CommonUploadProgressViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonUploadProgressViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 2 (iv_add_image)
        // comes first, and slot 0, the root, becomes rlSelectedImage.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The root's own tag is cleared, then setRootTag links this binding to the root view so
        // later lookups on that view can find it.
        this.rlSelectedImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of the flag are synchronized on this binding, so invalidateAll,
        // hasPendingBindings and executeBindings see a consistent value.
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
        // No variables are declared, so nothing is stored and the method returns true for any id.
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
}
