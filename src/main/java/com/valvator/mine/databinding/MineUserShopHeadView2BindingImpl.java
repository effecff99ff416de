/*
 * Creates the concrete binding for the shop head layout. mapBindings walks the inflated tree once,
 * stores the root in slot 0 and each of the 48 listed ids in its own slot, and the private
 * constructor casts those 49 slots into the superclass fields. No variables are bound, so
 * invalidateAll, hasPendingBindings and executeBindings manage only one dirty bit under the
 * object's lock. A rebind does nothing beyond clearing that bit.
 */
package com.valvator.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public class MineUserShopHeadView2BindingImpl extends MineUserShopHeadView2Binding {

    /**
     * With no included layouts, mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot table: ids map to slots 1 through 48, and slot 0 is left for the root. Adding an id
     * means raising the size passed to mapBindings and adding a matching cast.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vw_top, 1);
        sViewsWithIds.put(R.id.ll_user_info, 2);
        sViewsWithIds.put(R.id.iv_user, 3);
        sViewsWithIds.put(R.id.tv_shop_name, 4);
        sViewsWithIds.put(R.id.tv_attention, 5);
        sViewsWithIds.put(R.id.tv_unattention, 6);
        sViewsWithIds.put(R.id.tv_nick_name, 7);
        sViewsWithIds.put(R.id.tv_company, 8);
        sViewsWithIds.put(R.id.tv_address, 9);
        sViewsWithIds.put(R.id.ll_diamond, 10);
        sViewsWithIds.put(R.id.tv_diamond, 11);
        sViewsWithIds.put(R.id.tv_diamond_year, 12);
        sViewsWithIds.put(R.id.ll_gold, 13);
        sViewsWithIds.put(R.id.tv_gold, 14);
        sViewsWithIds.put(R.id.tv_gold_year, 15);
        sViewsWithIds.put(R.id.tv_trump, 16);
        sViewsWithIds.put(R.id.ll_integrity, 17);
        sViewsWithIds.put(R.id.tv_integrity, 18);
        sViewsWithIds.put(R.id.tv_online, 19);
        sViewsWithIds.put(R.id.tv_security, 20);
        sViewsWithIds.put(R.id.tv_service, 21);
        sViewsWithIds.put(R.id.tv_laser, 22);
        sViewsWithIds.put(R.id.tv_visitor, 23);
        sViewsWithIds.put(R.id.tv_bean, 24);
        sViewsWithIds.put(R.id.tv_communication, 25);
        sViewsWithIds.put(R.id.tv_manage, 26);
        sViewsWithIds.put(R.id.ll_select, 27);
        sViewsWithIds.put(R.id.rl_supplly, 28);
        sViewsWithIds.put(R.id.tv_supplly, 29);
        sViewsWithIds.put(R.id.tv_supplly_num, 30);
        sViewsWithIds.put(R.id.vw_supplly_line, 31);
        sViewsWithIds.put(R.id.rl_buy, 32);
        sViewsWithIds.put(R.id.tv_buy, 33);
        sViewsWithIds.put(R.id.tv_buy_num, 34);
        sViewsWithIds.put(R.id.vw_buy_line, 35);
        sViewsWithIds.put(R.id.rl_dynamic, 36);
        sViewsWithIds.put(R.id.tv_dynamic, 37);
        sViewsWithIds.put(R.id.tv_dynamic_num, 38);
        sViewsWithIds.put(R.id.vw_dynamic_line, 39);
        sViewsWithIds.put(R.id.rl_power, 40);
        sViewsWithIds.put(R.id.tv_power, 41);
        sViewsWithIds.put(R.id.vw_power_line, 42);
        sViewsWithIds.put(R.id.ll_sections, 43);
        sViewsWithIds.put(R.id.flow_layout, 44);
        sViewsWithIds.put(R.id.ll_more, 45);
        sViewsWithIds.put(R.id.tv_name, 46);
        sViewsWithIds.put(R.id.iv_moredown, 47);
        sViewsWithIds.put(R.id.vw_line, 48);
    }

    public MineUserShopHeadView2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 49 must stay one more than the highest slot in the table, which is 48 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private MineUserShopHeadView2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the superclass parameter order, not slot order. The first,
        // flowLayout, takes bindings[44], and rlInfo, in thirteenth place, takes bindings[0], the
        // root.
        super(bindingComponent, root, 0
            , (com.valvator.commonlibrary.view.CommonFlowTagLayout) bindings[44]
            , (android.widget.ImageView) bindings[47]
            , (com.valvator.commonlibrary.view.CommonCircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[1]
            );
        // The root's mapping tag is cleared and replaced by this binding, so the root can later be
        // resolved back to this object.
        this.rlInfo.setTag(null);
        setRootTag(root);
        // Lowers the all-ones initial flags to bit 0x1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with hasPendingBindings or executeBindings
        // on another thread; requestRebind is called outside the lock.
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
}
