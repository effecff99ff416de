/*
 * Creates the concrete binding for the user order list layout. A single mapBindings pass walks the
 * view tree into a 23-slot array, using sViewsWithIds to place each id-bearing view in its slot.
 * The private constructor then casts each slot to its view type and hands the views to the base
 * class in its parameter order. No variables or observable fields are bound, so rebinding only
 * sets and clears the dirty flag.
 */
package com.valvator.trading.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.trading.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TradingActivityUserOrderListBindingImpl extends TradingActivityUserOrderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the ids are numbered from 1. Each slot is later read
        // by its number alone, so a number changed here must change at the matching cast below.
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.tv_num, 2);
        sViewsWithIds.put(R.id.rl_order_indicator_tab1, 3);
        sViewsWithIds.put(R.id.tv_tab1, 4);
        sViewsWithIds.put(R.id.tv_order_indicator_num1, 5);
        sViewsWithIds.put(R.id.iv_order_indicator_line1, 6);
        sViewsWithIds.put(R.id.rl_order_indicator_tab2, 7);
        sViewsWithIds.put(R.id.tv_tab2, 8);
        sViewsWithIds.put(R.id.tv_order_indicator_num2, 9);
        sViewsWithIds.put(R.id.iv_order_indicator_line2, 10);
        sViewsWithIds.put(R.id.rl_order_indicator_tab3, 11);
        sViewsWithIds.put(R.id.tv_tab3, 12);
        sViewsWithIds.put(R.id.tv_order_indicator_num3, 13);
        sViewsWithIds.put(R.id.iv_order_indicator_line3, 14);
        sViewsWithIds.put(R.id.rl_order_indicator_tab4, 15);
        sViewsWithIds.put(R.id.tv_tab4, 16);
        sViewsWithIds.put(R.id.tv_order_indicator_num4, 17);
        sViewsWithIds.put(R.id.iv_order_indicator_line4, 18);
        sViewsWithIds.put(R.id.refreshLayout, 19);
        sViewsWithIds.put(R.id.tv_order_num, 20);
        // For example, rv_info maps to 21, so bindings[21] is cast to RecyclerView and passed as
        // rvInfo. Likewise, ell_no_data maps to 22 and becomes the first constructor argument,
        // ellNoData.
        sViewsWithIds.put(R.id.rv_info, 21);
        sViewsWithIds.put(R.id.ell_no_data, 22);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;
    public TradingActivityUserOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 is the 22 id-mapped views plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private TradingActivityUserOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (CommonEmptyView) bindings[22]
            , (ImageView) bindings[6]
            , (ImageView) bindings[10]
            , (ImageView) bindings[14]
            , (ImageView) bindings[18]
            , (SmartRefreshLayout) bindings[19]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[21]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            );
        // The root LinearLayout has no public field, so it is kept privately, and its mapping tag
        // is cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup on that view finds it.
        setRootTag(root);
        // This comes last so that the rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending, so this marks the binding for one rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, since the flag
            // starts as -1L and is then set to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // Any variable id is accepted and ignored; nothing is stored.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so a rebind just marks the binding as up to
            // date.
            mDirtyFlags = 0;
        }
    }
}
