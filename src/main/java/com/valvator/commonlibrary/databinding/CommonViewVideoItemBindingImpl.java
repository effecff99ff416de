/*
 * Concrete binding for the video-item layout. The public constructor maps the view tree into five
 * slots, and the private constructor casts the slots into the parent's four fields and keeps the
 * root RelativeLayout privately. With no variables and no observed fields, the only state is a
 * dirty flag: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.valvator.commonlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvator.commonlibrary.R;

public class CommonViewVideoItemBindingImpl extends CommonViewVideoItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_video, iv_video_img, progress_bar_loading and iv_play take slots 1 to 4 after the
        // root in slot 0, giving the count of 5.
        sViewsWithIds.put(R.id.tv_video, 1);
        sViewsWithIds.put(R.id.iv_video_img, 2);
        sViewsWithIds.put(R.id.progress_bar_loading, 3);
        sViewsWithIds.put(R.id.iv_play, 4);
    }
    /**
     * -1 marks the binding as pending until the first invalidateAll sets the flag to 1 and
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CommonViewVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonViewVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order: slot 4 (iv_play) first, then 2, 3 and
        // 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.view.TextureView) bindings[1]
            );
        // The root is stored here because the parent has no field for it; its tag is cleared
        // before setRootTag links this binding to it.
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
        // No variables are declared, so nothing is stored and the call reports success for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so only the pending flag is reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
