package com.valvator.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.publish.R;

public class PublishActivityBuyBindingImpl extends PublishActivityBuyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ell_no_data, 1);
        sViewsWithIds.put(R.id.et_beizhu, 2);
        sViewsWithIds.put(R.id.et_num, 3);
        sViewsWithIds.put(R.id.iv_all_phone_off, 4);
        sViewsWithIds.put(R.id.iv_arrow_down, 5);
        sViewsWithIds.put(R.id.iv_buy_phone_off, 6);
        sViewsWithIds.put(R.id.ll_add_name, 7);
        sViewsWithIds.put(R.id.ll_caig, 8);
        sViewsWithIds.put(R.id.ll_guige, 9);
        sViewsWithIds.put(R.id.ll_picgroup, 10);
        sViewsWithIds.put(R.id.ll_shouh, 11);
        sViewsWithIds.put(R.id.ll_tim, 12);
        sViewsWithIds.put(R.id.ll_top, 13);
        sViewsWithIds.put(R.id.ll_unit, 14);
        sViewsWithIds.put(R.id.rl_name, 15);
        sViewsWithIds.put(R.id.rl_queren, 16);
        sViewsWithIds.put(R.id.sv_parent, 17);
        sViewsWithIds.put(R.id.tv_add_name_right, 18);
        sViewsWithIds.put(R.id.tv_caig, 19);
        sViewsWithIds.put(R.id.tv_guige, 20);
        sViewsWithIds.put(R.id.tv_name, 21);
        sViewsWithIds.put(R.id.tv_queren, 22);
        sViewsWithIds.put(R.id.tv_shouh, 23);
        sViewsWithIds.put(R.id.tv_tim, 24);
        sViewsWithIds.put(R.id.tv_unit, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PublishActivityBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private PublishActivityBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valvator.commonlibrary.view.CommonEmptyView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ScrollView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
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
