package com.valvator.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public class MineMiaoShopHeadViewBindingImpl extends MineMiaoShopHeadViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_userinfo, 1);
        sViewsWithIds.put(R.id.flow_layout, 2);
        sViewsWithIds.put(R.id.iv_bj, 3);
        sViewsWithIds.put(R.id.iv_dymic, 4);
        sViewsWithIds.put(R.id.iv_headstatus, 5);
        sViewsWithIds.put(R.id.iv_headtype, 6);
        sViewsWithIds.put(R.id.iv_moredown, 7);
        sViewsWithIds.put(R.id.iv_suplly, 8);
        sViewsWithIds.put(R.id.iv_trenth, 9);
        sViewsWithIds.put(R.id.ll_dymic, 10);
        sViewsWithIds.put(R.id.ll_info, 11);
        sViewsWithIds.put(R.id.ll_more, 12);
        sViewsWithIds.put(R.id.ll_sections, 13);
        sViewsWithIds.put(R.id.ll_suplly, 14);
        sViewsWithIds.put(R.id.ll_trenth, 15);
        sViewsWithIds.put(R.id.rl_spot_video, 16);
        sViewsWithIds.put(R.id.tv_cjdingd, 17);
        sViewsWithIds.put(R.id.tv_dianpu, 18);
        sViewsWithIds.put(R.id.tv_dizhi, 19);
        sViewsWithIds.put(R.id.tv_dymic, 20);
        sViewsWithIds.put(R.id.tv_guanzhu, 21);
        sViewsWithIds.put(R.id.tv_guanzta, 22);
        sViewsWithIds.put(R.id.tv_headstatus_year, 23);
        sViewsWithIds.put(R.id.tv_lishi, 24);
        sViewsWithIds.put(R.id.tv_pu, 25);
        sViewsWithIds.put(R.id.tv_slianx, 26);
        sViewsWithIds.put(R.id.tv_suplly, 27);
        sViewsWithIds.put(R.id.tv_top_title, 28);
        sViewsWithIds.put(R.id.tv_trenth, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MineMiaoShopHeadViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private MineMiaoShopHeadViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valvator.commonlibrary.view.CommonCircleImageView) bindings[1]
            , (com.valvator.commonlibrary.view.CommonFlowTagLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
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
