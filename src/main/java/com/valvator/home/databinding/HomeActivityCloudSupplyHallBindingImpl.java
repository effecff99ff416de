/*
 * Puts the views of home_activity_cloud_supply_hall into the abstract binding's fields and keeps
 * one dirty flag for pending rebinds. The static table assigns 23 ids to slots 1 to 23.
 * mapBindings fills a 24-entry array in one walk of root, and the private constructor casts each
 * slot into place. Construction tags the root and schedules a rebind, and rebinding only resets
 * the flag.
 */
package com.valvator.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.home.R;

public class HomeActivityCloudSupplyHallBindingImpl extends HomeActivityCloudSupplyHallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
        sViewsWithIds.put(R.id.ll_alias, 11);
        sViewsWithIds.put(R.id.tv_alias_product_name, 12);
        sViewsWithIds.put(R.id.iv_search1, 13);
        sViewsWithIds.put(R.id.ll_select, 14);
        sViewsWithIds.put(R.id.ll_filter, 15);
        sViewsWithIds.put(R.id.iv_pic, 16);
        sViewsWithIds.put(R.id.ll_tab1, 17);
        sViewsWithIds.put(R.id.tv_txt1, 18);
        sViewsWithIds.put(R.id.iv_line1, 19);
        sViewsWithIds.put(R.id.ll_tab2, 20);
        sViewsWithIds.put(R.id.tv_txt2, 21);
        sViewsWithIds.put(R.id.iv_line2, 22);
        // viewPager holds the highest slot, 23, which with slot 0 for the root gives the 24 below;
        // a new id needs its own slot and a larger count together.
        sViewsWithIds.put(R.id.viewPager, 23);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HomeActivityCloudSupplyHallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private HomeActivityCloudSupplyHallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Each cast reads the slot of its id, e.g. ivLine1 takes
        // bindings[19], and a type mismatch with the XML throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (androidx.viewpager.widget.ViewPager) bindings[23]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Frees the root's tag; setRootTag then records this binding on root so
        // DataBindingUtil.getBinding(root) returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks a full rebind; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without keeping a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Reports that no change needs a rebind, since nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
