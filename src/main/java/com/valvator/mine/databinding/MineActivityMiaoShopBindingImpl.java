/*
 * Locates all views of mine_activity_miao_shop in one traversal and passes them to the abstract
 * binding's constructor. It then keeps the data binding dirty-flag cycle running with nothing to
 * bind. sViewsWithIds maps each view id to a slot in the array that mapBindings fills, and the
 * constructor casts every slot, including the root in slot 0, to its field's type. invalidateAll
 * sets a single flag and schedules a rebind, and executeBindings only clears that flag because the
 * layout has no variables or expressions. The flag field is guarded by the instance lock.
 */
package com.valvator.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public class MineActivityMiaoShopBindingImpl extends MineActivityMiaoShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null since the layout includes no other binding layouts.
        sIncludes = null;
        // Ids take indexes 1 to 44 and slot 0 stays for the root, which gives the 45 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_video, 1);
        sViewsWithIds.put(R.id.tv_video, 2);
        sViewsWithIds.put(R.id.vw_bg, 3);
        sViewsWithIds.put(R.id.vw_top_bg, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.lv_info, 6);
        sViewsWithIds.put(R.id.cf_refreshlayout, 7);
        sViewsWithIds.put(R.id.rl_top, 8);
        sViewsWithIds.put(R.id.iv_jiantou, 9);
        sViewsWithIds.put(R.id.ll_fengx, 10);
        sViewsWithIds.put(R.id.iv_weixin, 11);
        sViewsWithIds.put(R.id.tv_right, 12);
        sViewsWithIds.put(R.id.ll_headerParent, 13);
        sViewsWithIds.put(R.id.iv_fanhui, 14);
        sViewsWithIds.put(R.id.iv_user, 15);
        sViewsWithIds.put(R.id.tv_attention, 16);
        sViewsWithIds.put(R.id.tv_unattention, 17);
        sViewsWithIds.put(R.id.ll_select, 18);
        sViewsWithIds.put(R.id.rl_supplly, 19);
        sViewsWithIds.put(R.id.tv_supplly, 20);
        sViewsWithIds.put(R.id.tv_supplly_num, 21);
        sViewsWithIds.put(R.id.vw_supplly_line, 22);
        sViewsWithIds.put(R.id.rl_clearing, 23);
        sViewsWithIds.put(R.id.tv_clearing, 24);
        sViewsWithIds.put(R.id.tv_clearing_num, 25);
        sViewsWithIds.put(R.id.vw_clearing_line, 26);
        sViewsWithIds.put(R.id.rl_buy, 27);
        sViewsWithIds.put(R.id.tv_buy, 28);
        sViewsWithIds.put(R.id.tv_buy_num, 29);
        sViewsWithIds.put(R.id.vw_buy_line, 30);
        sViewsWithIds.put(R.id.rl_dynamic, 31);
        sViewsWithIds.put(R.id.tv_dynamic, 32);
        sViewsWithIds.put(R.id.tv_dynamic_num, 33);
        sViewsWithIds.put(R.id.vw_dynamic_line, 34);
        sViewsWithIds.put(R.id.rl_power, 35);
        sViewsWithIds.put(R.id.tv_power, 36);
        sViewsWithIds.put(R.id.vw_power_line, 37);
        sViewsWithIds.put(R.id.iv_search_supply, 38);
        sViewsWithIds.put(R.id.ll_lyl_phone, 39);
        sViewsWithIds.put(R.id.ll_lyl, 40);
        sViewsWithIds.put(R.id.ll_phone, 41);
        sViewsWithIds.put(R.id.ll_edit, 42);
        sViewsWithIds.put(R.id.iv_back_top, 43);
        sViewsWithIds.put(R.id.ell_no_data, 44);
    }

    public MineActivityMiaoShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings stores each view with a listed id at its index; for example,
        // R.id.ell_no_data maps to 44, the last of the 45 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private MineActivityMiaoShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not index order. rlInfo receives
        // bindings[0], the root itself, so unlike the shop2 binding there is no private root field
        // here.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[7]
            , (com.valvator.commonlibrary.view.CommonEmptyView) bindings[44]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[38]
            , (com.valvator.commonlibrary.view.CommonCircleImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[42]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ListView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.view.TextureView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[4]
            );
        // Clears the layout tag on the root through its field; setRootTag then attaches this
        // binding to root so it can be retrieved from the view.
        this.rlInfo.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 0x1, the only flag bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is kept; any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the rebind, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
