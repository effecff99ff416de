package com.valvator.commonlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public class CommonActivityUploadBigFileBindingImpl extends CommonActivityUploadBigFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_add, 1);
        sViewsWithIds.put(R.id.iv_add_p, 2);
        sViewsWithIds.put(R.id.iv_add_photo, 3);
        sViewsWithIds.put(R.id.iv_cancel, 4);
        sViewsWithIds.put(R.id.iv_img1, 5);
        sViewsWithIds.put(R.id.iv_img2, 6);
        sViewsWithIds.put(R.id.iv_img3, 7);
        sViewsWithIds.put(R.id.iv_photo, 8);
        sViewsWithIds.put(R.id.ll_add, 9);
        sViewsWithIds.put(R.id.ll_again, 10);
        sViewsWithIds.put(R.id.ll_top, 11);
        sViewsWithIds.put(R.id.ll_up, 12);
        sViewsWithIds.put(R.id.progress_bar_loading, 13);
        sViewsWithIds.put(R.id.rl_photo, 14);
        sViewsWithIds.put(R.id.rl_video1, 15);
        sViewsWithIds.put(R.id.rl_video2, 16);
        sViewsWithIds.put(R.id.rl_video3, 17);
        sViewsWithIds.put(R.id.rv_selected_image, 18);
        sViewsWithIds.put(R.id.tv_add, 19);
        sViewsWithIds.put(R.id.tv_big_hint, 20);
        sViewsWithIds.put(R.id.tv_comfit, 21);
        sViewsWithIds.put(R.id.tv_hint, 22);
        sViewsWithIds.put(R.id.tv_photo_hint, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommonActivityUploadBigFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private CommonActivityUploadBigFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.valvator.commonlibrary.view.CommonRoundedImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.valvator.commonlibrary.view.CommonScrollHomeZhishuTextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
