package com.valvator.commonlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public class CommonDialogShareRemindBindingImpl extends CommonDialogShareRemindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_img1, 1);
        sViewsWithIds.put(R.id.cv_img2, 2);
        sViewsWithIds.put(R.id.cv_img3, 3);
        sViewsWithIds.put(R.id.cv_img4, 4);
        sViewsWithIds.put(R.id.iv_address, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.iv_glory_head, 7);
        sViewsWithIds.put(R.id.iv_img, 8);
        sViewsWithIds.put(R.id.iv_share_haoyou, 9);
        sViewsWithIds.put(R.id.iv_share_pengyou, 10);
        sViewsWithIds.put(R.id.iv_user, 11);
        sViewsWithIds.put(R.id.iv_user_head, 12);
        sViewsWithIds.put(R.id.iv_vip, 13);
        sViewsWithIds.put(R.id.ll_bean, 14);
        sViewsWithIds.put(R.id.ll_communication, 15);
        sViewsWithIds.put(R.id.ll_diamond, 16);
        sViewsWithIds.put(R.id.ll_gold, 17);
        sViewsWithIds.put(R.id.ll_integrity, 18);
        sViewsWithIds.put(R.id.ll_integrity1, 19);
        sViewsWithIds.put(R.id.ll_share_pic, 20);
        sViewsWithIds.put(R.id.ll_shop_head, 21);
        sViewsWithIds.put(R.id.ll_user, 22);
        sViewsWithIds.put(R.id.ll_user_info, 23);
        sViewsWithIds.put(R.id.ll_user_two, 24);
        sViewsWithIds.put(R.id.ll_user_vip, 25);
        sViewsWithIds.put(R.id.ll_visitor, 26);
        sViewsWithIds.put(R.id.rl_img1, 27);
        sViewsWithIds.put(R.id.rl_img2, 28);
        sViewsWithIds.put(R.id.rl_img3, 29);
        sViewsWithIds.put(R.id.rl_img4, 30);
        sViewsWithIds.put(R.id.rl_user, 31);
        sViewsWithIds.put(R.id.rl_user_head, 32);
        sViewsWithIds.put(R.id.tv_address, 33);
        sViewsWithIds.put(R.id.tv_attention, 34);
        sViewsWithIds.put(R.id.tv_bean, 35);
        sViewsWithIds.put(R.id.tv_caiji, 36);
        sViewsWithIds.put(R.id.tv_communication, 37);
        sViewsWithIds.put(R.id.tv_company, 38);
        sViewsWithIds.put(R.id.tv_diamond, 39);
        sViewsWithIds.put(R.id.tv_diamond_year, 40);
        sViewsWithIds.put(R.id.tv_glory, 41);
        sViewsWithIds.put(R.id.tv_gold, 42);
        sViewsWithIds.put(R.id.tv_gold_year, 43);
        sViewsWithIds.put(R.id.tv_integrity, 44);
        sViewsWithIds.put(R.id.tv_integrity1, 45);
        sViewsWithIds.put(R.id.tv_manage, 46);
        sViewsWithIds.put(R.id.tv_miaov, 47);
        sViewsWithIds.put(R.id.tv_name, 48);
        sViewsWithIds.put(R.id.tv_nick_name, 49);
        sViewsWithIds.put(R.id.tv_no_name, 50);
        sViewsWithIds.put(R.id.tv_online, 51);
        sViewsWithIds.put(R.id.tv_product, 52);
        sViewsWithIds.put(R.id.tv_security, 53);
        sViewsWithIds.put(R.id.tv_service, 54);
        sViewsWithIds.put(R.id.tv_shop_name_user, 55);
        sViewsWithIds.put(R.id.tv_title1, 56);
        sViewsWithIds.put(R.id.tv_title2, 57);
        sViewsWithIds.put(R.id.tv_title3, 58);
        sViewsWithIds.put(R.id.tv_title4, 59);
        sViewsWithIds.put(R.id.tv_trump, 60);
        sViewsWithIds.put(R.id.tv_unattention, 61);
        sViewsWithIds.put(R.id.tv_visitor, 62);
        sViewsWithIds.put(R.id.tv_xieyi, 63);
        sViewsWithIds.put(R.id.vw_user_line, 64);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommonDialogShareRemindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    private CommonDialogShareRemindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valvator.commonlibrary.view.CommonSupplyImageView) bindings[1]
            , (com.valvator.commonlibrary.view.CommonSupplyImageView) bindings[2]
            , (com.valvator.commonlibrary.view.CommonSupplyImageView) bindings[3]
            , (com.valvator.commonlibrary.view.CommonSupplyImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.valvator.commonlibrary.view.CommonCircleImageView) bindings[11]
            , (com.valvator.commonlibrary.view.CommonCircleImageView) bindings[12]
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
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[32]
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
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.view.View) bindings[64]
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
