package com.valvator.trading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;

public class TradingActivityGoodsLookListBindingImpl extends TradingActivityGoodsLookListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_order_indicator_line1, 1);
        sViewsWithIds.put(R.id.iv_order_indicator_line2, 2);
        sViewsWithIds.put(R.id.iv_order_indicator_line3, 3);
        sViewsWithIds.put(R.id.iv_order_indicator_line4, 4);
        sViewsWithIds.put(R.id.ll_info, 5);
        sViewsWithIds.put(R.id.ll_order_indicator_tab1, 6);
        sViewsWithIds.put(R.id.ll_order_indicator_tab2, 7);
        sViewsWithIds.put(R.id.ll_order_indicator_tab3, 8);
        sViewsWithIds.put(R.id.ll_order_indicator_tab4, 9);
        sViewsWithIds.put(R.id.lv_info, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.rl_look, 12);
        sViewsWithIds.put(R.id.tv_kai, 13);
        sViewsWithIds.put(R.id.tv_no_ji, 14);
        sViewsWithIds.put(R.id.tv_order_indicator_num2, 15);
        sViewsWithIds.put(R.id.tv_order_indicator_num3, 16);
        sViewsWithIds.put(R.id.tv_order_indicator_num4, 17);
        sViewsWithIds.put(R.id.tv_status_all, 18);
        sViewsWithIds.put(R.id.tv_status_str, 19);
        sViewsWithIds.put(R.id.tv_status_str_3, 20);
        sViewsWithIds.put(R.id.tv_status_str_4, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TradingActivityGoodsLookListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private TradingActivityGoodsLookListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ListView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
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
