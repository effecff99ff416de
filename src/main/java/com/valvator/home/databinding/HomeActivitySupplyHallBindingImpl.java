package com.valvator.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.home.R;

public class HomeActivitySupplyHallBindingImpl extends HomeActivitySupplyHallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_hall_pub, 1);
        sViewsWithIds.put(R.id.drawer_layout, 2);
        sViewsWithIds.put(R.id.ell_no_data, 3);
        sViewsWithIds.put(R.id.ib_hall_close, 4);
        sViewsWithIds.put(R.id.iv_fanhui, 5);
        sViewsWithIds.put(R.id.iv_fgongy, 6);
        sViewsWithIds.put(R.id.iv_more, 7);
        sViewsWithIds.put(R.id.iv_saixuan, 8);
        sViewsWithIds.put(R.id.iv_search, 9);
        sViewsWithIds.put(R.id.iv_search1, 10);
        sViewsWithIds.put(R.id.ll_alias, 11);
        sViewsWithIds.put(R.id.ll_buy, 12);
        sViewsWithIds.put(R.id.ll_diqu, 13);
        sViewsWithIds.put(R.id.ll_search_bg, 14);
        sViewsWithIds.put(R.id.ll_search_value, 15);
        sViewsWithIds.put(R.id.ll_select, 16);
        sViewsWithIds.put(R.id.ll_shuax, 17);
        sViewsWithIds.put(R.id.ll_supply, 18);
        sViewsWithIds.put(R.id.ll_title, 19);
        sViewsWithIds.put(R.id.lv_home, 20);
        sViewsWithIds.put(R.id.menu_layout, 21);
        sViewsWithIds.put(R.id.refreshLayout, 22);
        sViewsWithIds.put(R.id.rl_buy, 23);
        sViewsWithIds.put(R.id.rl_hall_supply_pub, 24);
        sViewsWithIds.put(R.id.rl_sousuo, 25);
        sViewsWithIds.put(R.id.tv_alias_product_name, 26);
        sViewsWithIds.put(R.id.tv_diqu, 27);
        sViewsWithIds.put(R.id.tv_hall_hint, 28);
        sViewsWithIds.put(R.id.tv_hall_title, 29);
        sViewsWithIds.put(R.id.tv_hall_yj, 30);
        sViewsWithIds.put(R.id.tv_near, 31);
        sViewsWithIds.put(R.id.tv_new, 32);
        sViewsWithIds.put(R.id.tv_offer, 33);
        sViewsWithIds.put(R.id.tv_online, 34);
        sViewsWithIds.put(R.id.tv_search, 35);
        sViewsWithIds.put(R.id.tv_shaixuan, 36);
        sViewsWithIds.put(R.id.tv_title, 37);
        sViewsWithIds.put(R.id.vw_head, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeActivitySupplyHallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private HomeActivitySupplyHallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[2]
            , (com.valvator.commonlibrary.view.CommonEmptyView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ListView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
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
            , (android.view.View) bindings[38]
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
