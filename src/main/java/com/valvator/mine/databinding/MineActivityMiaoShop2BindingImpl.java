/*
 * Finds every view of mine_activity_miao_shop2 in one pass over the tree and hands the views to
 * the abstract binding's constructor. It then runs the data binding dirty-flag cycle. The static
 * sViewsWithIds table gives each view id an index into the array that mapBindings fills, and the
 * constructor casts each slot to its view type. The layout has no variables or expressions, so
 * invalidateAll sets one flag, requestRebind schedules executeBindings, and executeBindings only
 * clears that flag. mDirtyFlags is the only mutable state, and it is read and written under the
 * instance lock.
 */
package com.valvator.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public class MineActivityMiaoShop2BindingImpl extends MineActivityMiaoShop2Binding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is reserved for the root view, so ids take 1 through 21 and the array needs 22
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.lv_info, 2);
        sViewsWithIds.put(R.id.cf_refreshlayout, 3);
        sViewsWithIds.put(R.id.ell_no_data, 4);
        sViewsWithIds.put(R.id.iv_jiantou, 5);
        sViewsWithIds.put(R.id.iv_fengx, 6);
        sViewsWithIds.put(R.id.ll_myself, 7);
        sViewsWithIds.put(R.id.ll_share, 8);
        sViewsWithIds.put(R.id.ll_edit, 9);
        sViewsWithIds.put(R.id.ll_headerParent, 10);
        sViewsWithIds.put(R.id.iv_fanhui, 11);
        sViewsWithIds.put(R.id.tv_username, 12);
        sViewsWithIds.put(R.id.iv_member, 13);
        sViewsWithIds.put(R.id.iv_share, 14);
        sViewsWithIds.put(R.id.ll_zong, 15);
        sViewsWithIds.put(R.id.ll_guanzhu, 16);
        sViewsWithIds.put(R.id.iv_guanzhu, 17);
        sViewsWithIds.put(R.id.ll_guanzhu1, 18);
        sViewsWithIds.put(R.id.iv_noguanzhu, 19);
        sViewsWithIds.put(R.id.ll_lyl, 20);
        sViewsWithIds.put(R.id.ll_phone, 21);
    }
    // root view of the layout
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MineActivityMiaoShop2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and stores each view with a listed id at its
        // index. For example, R.id.lv_info maps to 2, so bindings[2] later becomes lvInfo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MineActivityMiaoShop2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order, so each cast must stay
        // paired with its slot. For example, ivFanhui takes bindings[11] because R.id.iv_fanhui
        // maps to 11.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[3]
            , (com.valvator.commonlibrary.view.CommonEmptyView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ListView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 is the layout root. Its layout tag is cleared before setRootTag stores this
        // binding on root, so the binding can later be found from the view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all flags with the single bit 0x1, the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings runs, since nothing else sets a
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored because the layout declares no variables, and the call reports true
        // for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no change here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole rebind, and
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
