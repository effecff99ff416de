package com.valvator.trading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;

public class TradingActivityBuyerOrderInfoBindingImpl extends TradingActivityBuyerOrderInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cgv_qy, 1);
        sViewsWithIds.put(R.id.ell_no_data, 2);
        sViewsWithIds.put(R.id.iv_call, 3);
        sViewsWithIds.put(R.id.iv_chat, 4);
        sViewsWithIds.put(R.id.iv_img, 5);
        sViewsWithIds.put(R.id.iv_og_supply, 6);
        sViewsWithIds.put(R.id.ll_bottom_btn, 7);
        sViewsWithIds.put(R.id.ll_contact, 8);
        sViewsWithIds.put(R.id.ll_dai_pay, 9);
        sViewsWithIds.put(R.id.ll_deliver_detail, 10);
        sViewsWithIds.put(R.id.ll_delivery_date, 11);
        sViewsWithIds.put(R.id.ll_head_notice, 12);
        sViewsWithIds.put(R.id.ll_incidentals_detail, 13);
        sViewsWithIds.put(R.id.ll_info, 14);
        sViewsWithIds.put(R.id.ll_member_grade, 15);
        sViewsWithIds.put(R.id.ll_note, 16);
        sViewsWithIds.put(R.id.ll_order_detail_time, 17);
        sViewsWithIds.put(R.id.ll_order_head_status, 18);
        sViewsWithIds.put(R.id.ll_order_productinfo, 19);
        sViewsWithIds.put(R.id.ll_parent, 20);
        sViewsWithIds.put(R.id.ll_tip, 21);
        sViewsWithIds.put(R.id.ll_userinfo, 22);
        sViewsWithIds.put(R.id.ll_yi_pay, 23);
        sViewsWithIds.put(R.id.tv_copy, 24);
        sViewsWithIds.put(R.id.tv_incidentals, 25);
        sViewsWithIds.put(R.id.tv_order_create_time, 26);
        sViewsWithIds.put(R.id.tv_order_number, 27);
        sViewsWithIds.put(R.id.tv_orderall_amount, 28);
        sViewsWithIds.put(R.id.tv_pay_amount, 29);
        sViewsWithIds.put(R.id.tv_product_address, 30);
        sViewsWithIds.put(R.id.tv_productName, 31);
        sViewsWithIds.put(R.id.tv_product_price_title, 32);
        sViewsWithIds.put(R.id.tv_product_username, 33);
        sViewsWithIds.put(R.id.tv_purchase_address, 34);
        sViewsWithIds.put(R.id.tv_purchase_incidentals, 35);
        sViewsWithIds.put(R.id.tv_purchase_num, 36);
        sViewsWithIds.put(R.id.tv_purchase_orther, 37);
        sViewsWithIds.put(R.id.tv_purchase_price, 38);
        sViewsWithIds.put(R.id.tv_purchase_time, 39);
        sViewsWithIds.put(R.id.tv_specification, 40);
        sViewsWithIds.put(R.id.tv_truck_driver, 41);
        sViewsWithIds.put(R.id.tv_truck_number, 42);
        sViewsWithIds.put(R.id.tv_update_price, 43);
        sViewsWithIds.put(R.id.tv_video, 44);
        sViewsWithIds.put(R.id.tv_yi_amount, 45);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TradingActivityBuyerOrderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private TradingActivityBuyerOrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valvator.commonlibrary.view.CommonGridView) bindings[1]
            , (com.valvator.commonlibrary.view.CommonEmptyView) bindings[2]
            , (android.widget.ImageView) bindings[3]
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
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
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
