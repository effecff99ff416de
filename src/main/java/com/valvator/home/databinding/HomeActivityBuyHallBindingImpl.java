/*
 * Fills the abstract buy-hall binding's fields from one walk of the view tree and tracks whether a
 * rebind is pending. A static table gives each view id a slot. The public constructor has
 * mapBindings fill an array by that table, and the private constructor casts each slot to its
 * field's type and passes it up. Construction ends by tagging the root and marking itself dirty,
 * and a rebind only clears that flag because there are no variables or expressions.
 */
package com.valvator.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.home.R;

public class HomeActivityBuyHallBindingImpl extends HomeActivityBuyHallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no include tags to descend into.
        sIncludes = null;
        // Ids take slots 1 to 34 with no gaps, and slot 0 is the root, hence 35 entries below. For
        // example, R.id.lv_home maps to 22, so bindings[22] becomes lvHome.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vw_head, 1);
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(R.id.iv_fanhui, 3);
        sViewsWithIds.put(R.id.rl_sousuo, 4);
        sViewsWithIds.put(R.id.ll_search_bg, 5);
        sViewsWithIds.put(R.id.iv_search, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.ll_search_value, 8);
        sViewsWithIds.put(R.id.tv_search, 9);
        sViewsWithIds.put(R.id.iv_more, 10);
        sViewsWithIds.put(R.id.ll_select, 11);
        sViewsWithIds.put(R.id.ll_diqu, 12);
        sViewsWithIds.put(R.id.tv_diqu, 13);
        sViewsWithIds.put(R.id.ll_ym, 14);
        sViewsWithIds.put(R.id.tv_ym, 15);
        sViewsWithIds.put(R.id.ll_pinlei, 16);
        sViewsWithIds.put(R.id.tv_pinlei, 17);
        sViewsWithIds.put(R.id.ll_shuax, 18);
        sViewsWithIds.put(R.id.tv_shaixuan, 19);
        sViewsWithIds.put(R.id.iv_saixuan, 20);
        sViewsWithIds.put(R.id.refreshLayout, 21);
        sViewsWithIds.put(R.id.lv_home, 22);
        sViewsWithIds.put(R.id.ell_no_data, 23);
        sViewsWithIds.put(R.id.iv_fgongy, 24);
        sViewsWithIds.put(R.id.rl_bo, 25);
        sViewsWithIds.put(R.id.iv_hall_close, 26);
        sViewsWithIds.put(R.id.tv_hall_fa, 27);
        sViewsWithIds.put(R.id.tv_hall_title, 28);
        sViewsWithIds.put(R.id.tv_hall_hint, 29);
        sViewsWithIds.put(R.id.rl_buy, 30);
        sViewsWithIds.put(R.id.ll_buy, 31);
        sViewsWithIds.put(R.id.ll_supply, 32);
        sViewsWithIds.put(R.id.tv_offer, 33);
        sViewsWithIds.put(R.id.tv_hall_yj, 34);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HomeActivityBuyHallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An id absent from the inflated layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private HomeActivityBuyHallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by id, not by argument position: ellNoData is the first argument but
        // reads bindings[23]. A cast that does not match the view type in the XML throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.valvator.commonlibrary.view.CommonEmptyView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ListView) bindings[22]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag so it no longer holds the layout marker; setRootTag then
        // stores this binding under the data binding key, where DataBindingUtil.getBinding finds
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // From here until the first executeBindings, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole binding. The lock keeps this write consistent with
                // reads and writes of the flag made on other threads.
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
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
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
}
