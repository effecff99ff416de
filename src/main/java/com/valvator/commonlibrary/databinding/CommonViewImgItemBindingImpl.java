/*
 * Concrete binding for the image-item layout. The public constructor maps the view tree into six
 * slots, and the private constructor casts the slots into the parent's fields, keeping the root
 * RelativeLayout here. There are no variables or observed fields. A single dirty flag set by
 * invalidateAll and cleared by executeBindings is all the state the binding carries.
 */
package com.valvator.commonlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvator.commonlibrary.R;

public class CommonViewImgItemBindingImpl extends CommonViewImgItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 5 and the root takes slot 0, which is why mapBindings is called with
        // 6.
        sViewsWithIds.put(R.id.iv_photo, 1);
        sViewsWithIds.put(R.id.iv_vr_bg, 2);
        sViewsWithIds.put(R.id.iv_vr, 3);
        sViewsWithIds.put(R.id.pv_photo, 4);
        sViewsWithIds.put(R.id.progress_bar_loading, 5);
    }
    /**
     * -1 marks the binding as pending until the first invalidateAll sets the flag to 1 and
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CommonViewImgItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommonViewImgItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parent-constructor order, not slot order: iv_vr is slot 3 but comes
        // before iv_vr_bg in slot 2. Swapping two ImageView slots would not fail at run time; it
        // would bind the wrong views to the fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (com.valvator.commonlibrary.view.CommonTouchImageView) bindings[4]
            );
        // The root RelativeLayout is kept in this class because the parent has no field for it;
        // its tag is cleared before setRootTag links the binding to it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // No variables are declared, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // No expressions are bound, so executing bindings only marks them as up to date.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
