/*
 * Builds the concrete binding for home_fragment_main3. The static table gives each of the
 * twenty-six view ids a slot, mapBindings fills a 27-slot array from the inflated tree, and the
 * private constructor casts the slots into the parent's fields. A dirty-flag long, read and
 * written while synchronized on this, tells the library whether a rebind is pending, and
 * executeBindings has nothing to bind beyond clearing it.
 */
package com.valvator.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.home.R;

public class HomeFragmentMain3BindingImpl extends HomeFragmentMain3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, and the ids fill slots 1 to 26 in the order they are
        // put here. The count passed to mapBindings is therefore 27, one more than the highest
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.rl_search, 2);
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.rl_bg, 5);
        sViewsWithIds.put(R.id.rv_supply_info, 6);
        sViewsWithIds.put(R.id.ll_ysg, 7);
        sViewsWithIds.put(R.id.iv_ysg_close, 8);
        sViewsWithIds.put(R.id.iv_ysg, 9);
        sViewsWithIds.put(R.id.iv_back_top, 10);
        sViewsWithIds.put(R.id.rl_login, 11);
        sViewsWithIds.put(R.id.iv_login, 12);
        sViewsWithIds.put(R.id.rl_vip, 13);
        sViewsWithIds.put(R.id.tv_vip_hint, 14);
        sViewsWithIds.put(R.id.tv_vip_go, 15);
        sViewsWithIds.put(R.id.iv_vip_close, 16);
        sViewsWithIds.put(R.id.rl_redpacket, 17);
        sViewsWithIds.put(R.id.iv_redpacket_close, 18);
        sViewsWithIds.put(R.id.iv_redpacket, 19);
        sViewsWithIds.put(R.id.tv_redpacket, 20);
        sViewsWithIds.put(R.id.tv_redpacket_go, 21);
        sViewsWithIds.put(R.id.rl_adv, 22);
        sViewsWithIds.put(R.id.tv_adv_hint, 23);
        sViewsWithIds.put(R.id.tv_adv_go, 24);
        sViewsWithIds.put(R.id.iv_adv_close, 25);
        sViewsWithIds.put(R.id.ll_top, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HomeFragmentMain3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private HomeFragmentMain3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order. For example, tvHint receives
        // bindings[3], the slot of R.id.tv_hint, cast to CommonScrrollTaskTextView, and llTop
        // receives bindings[26], the last slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (com.valvator.commonlibrary.view.CommonScrrollTaskTextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // The root is cast to RelativeLayout, so a layout whose root is another type would fail
        // here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved later from that view.
        setRootTag(root);
        // Marks the binding dirty at once, so hasPendingBindings is true before any caller asks
        // for a rebind.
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
        // The layout declares no variables; any id is reported as set while nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, which matches the zero count passed to super, so no
        // field change ever triggers a rebind.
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
