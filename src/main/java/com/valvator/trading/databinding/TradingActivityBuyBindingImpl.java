package com.valvator.trading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;

public class TradingActivityBuyBindingImpl extends TradingActivityBuyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ell_no_data, 1);
        sViewsWithIds.put(R.id.hls_quyu, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.iv_img_distance, 4);
        sViewsWithIds.put(R.id.iv_privacy_type, 5);
        sViewsWithIds.put(R.id.iv_qi, 6);
        sViewsWithIds.put(R.id.iv_time_over, 7);
        sViewsWithIds.put(R.id.iv_vip_level, 8);
        sViewsWithIds.put(R.id.iv_xing1, 9);
        sViewsWithIds.put(R.id.iv_xing2, 10);
        sViewsWithIds.put(R.id.iv_xing3, 11);
        sViewsWithIds.put(R.id.iv_xing4, 12);
        sViewsWithIds.put(R.id.iv_xing5, 13);
        sViewsWithIds.put(R.id.ll_beizhu, 14);
        sViewsWithIds.put(R.id.ll_guige, 15);
        sViewsWithIds.put(R.id.ll_linear1, 16);
        sViewsWithIds.put(R.id.ll_lyl, 17);
        sViewsWithIds.put(R.id.ll_note, 18);
        sViewsWithIds.put(R.id.ll_offer, 19);
        sViewsWithIds.put(R.id.ll_offer_img, 20);
        sViewsWithIds.put(R.id.ll_offer_pic, 21);
        sViewsWithIds.put(R.id.ll_phone, 22);
        sViewsWithIds.put(R.id.ll_pic, 23);
        sViewsWithIds.put(R.id.ll_top, 24);
        sViewsWithIds.put(R.id.ll_tupian, 25);
        sViewsWithIds.put(R.id.ll_yong, 26);
        sViewsWithIds.put(R.id.ll_yong_line, 27);
        sViewsWithIds.put(R.id.rl_user, 28);
        sViewsWithIds.put(R.id.sv_info, 29);
        sViewsWithIds.put(R.id.tv_addesMananage, 30);
        sViewsWithIds.put(R.id.tv_buyName, 31);
        sViewsWithIds.put(R.id.tv_buy_offer, 32);
        sViewsWithIds.put(R.id.tv_buy_offer_address, 33);
        sViewsWithIds.put(R.id.tv_buy_offer_note, 34);
        sViewsWithIds.put(R.id.tv_day, 35);
        sViewsWithIds.put(R.id.tv_distance, 36);
        sViewsWithIds.put(R.id.tv_fullAreaName, 37);
        sViewsWithIds.put(R.id.tv_input_name, 38);
        sViewsWithIds.put(R.id.tv_invalid_date, 39);
        sViewsWithIds.put(R.id.tv_lijibj, 40);
        sViewsWithIds.put(R.id.tv_miningsum, 41);
        sViewsWithIds.put(R.id.tv_nickNames, 42);
        sViewsWithIds.put(R.id.tv_note, 43);
        sViewsWithIds.put(R.id.tv_num, 44);
        sViewsWithIds.put(R.id.tv_offer_price, 45);
        sViewsWithIds.put(R.id.tv_offer_type, 46);
        sViewsWithIds.put(R.id.tv_parameter, 47);
        sViewsWithIds.put(R.id.tv_report, 48);
        sViewsWithIds.put(R.id.tv_unit, 49);
        sViewsWithIds.put(R.id.tv_userAddress, 50);
        sViewsWithIds.put(R.id.v_note, 51);
        sViewsWithIds.put(R.id.v_offerpic, 52);
        sViewsWithIds.put(R.id.v_tupian, 53);
        sViewsWithIds.put(R.id.v_zhubei, 54);
        sViewsWithIds.put(R.id.view_guige, 55);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TradingActivityBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private TradingActivityBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valvator.commonlibrary.view.CommonEmptyView) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (com.valvator.commonlibrary.view.CommonCircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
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
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.view.View) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.ScrollView) bindings[29]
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
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[55]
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
