/*
 * Concrete binding for the mine_user_shop_head_view layout. A static table maps each view id to a
 * slot number; the public constructor has ViewDataBinding.mapBindings walk the inflated tree and
 * fill a 103-slot array from that table, and the private constructor casts each slot to its widget
 * type and hands it to the abstract parent. The layout has no variables, expressions or observed
 * fields, so the rebind cycle only moves a dirty flag: construction sets it and requests a rebind,
 * and executeBindings clears it without touching any view. Every read and write of the flag after
 * construction happens inside synchronized(this).
 */
package com.valvator.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvator.mine.R;

/**
 * Adds no view fields of its own; every widget reference lives in the parent, and this class
 * supplies the lookup table, the array-to-field wiring and the rebind overrides.
 */
public class MineUserShopHeadViewBindingImpl extends MineUserShopHeadViewBinding {

    /**
     * Null because the layout includes no other binding layouts whose bindings would have to be
     * created with this one.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array. mapBindings reads it while walking the
     * tree, and the private constructor reads the array back by those same indices.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 1 because slot 0 holds the root view, which mapBindings places there
        // without an entry in this table; that root becomes rlInfo.
        sViewsWithIds.put(R.id.vw_top, 1);
        sViewsWithIds.put(R.id.vw_user_top, 2);
        sViewsWithIds.put(R.id.ll_user_info, 3);
        sViewsWithIds.put(R.id.rl_user, 4);
        sViewsWithIds.put(R.id.iv_user, 5);
        sViewsWithIds.put(R.id.iv_glory_head, 6);
        sViewsWithIds.put(R.id.tv_shop_name, 7);
        sViewsWithIds.put(R.id.tv_attention, 8);
        sViewsWithIds.put(R.id.tv_unattention, 9);
        sViewsWithIds.put(R.id.tv_no_name, 10);
        sViewsWithIds.put(R.id.tv_nick_name, 11);
        sViewsWithIds.put(R.id.ll_company, 12);
        sViewsWithIds.put(R.id.tv_company, 13);
        sViewsWithIds.put(R.id.tv_license, 14);
        sViewsWithIds.put(R.id.ll_user, 15);
        sViewsWithIds.put(R.id.ll_visitor, 16);
        sViewsWithIds.put(R.id.tv_visitor, 17);
        sViewsWithIds.put(R.id.ll_bean, 18);
        sViewsWithIds.put(R.id.tv_bean, 19);
        sViewsWithIds.put(R.id.ll_communication, 20);
        sViewsWithIds.put(R.id.tv_communication, 21);
        sViewsWithIds.put(R.id.tv_manage, 22);
        sViewsWithIds.put(R.id.vw_user_line, 23);
        sViewsWithIds.put(R.id.rl_mark, 24);
        sViewsWithIds.put(R.id.vw_flow_layout, 25);
        sViewsWithIds.put(R.id.tv_glory, 26);
        sViewsWithIds.put(R.id.tv_diamond, 27);
        sViewsWithIds.put(R.id.tv_gold, 28);
        sViewsWithIds.put(R.id.tv_trump, 29);
        sViewsWithIds.put(R.id.tv_online, 30);
        sViewsWithIds.put(R.id.tv_security, 31);
        sViewsWithIds.put(R.id.tv_miaov, 32);
        sViewsWithIds.put(R.id.tv_service, 33);
        sViewsWithIds.put(R.id.ll_integrity1, 34);
        sViewsWithIds.put(R.id.tv_integrity1, 35);
        sViewsWithIds.put(R.id.ll_integrity, 36);
        sViewsWithIds.put(R.id.tv_integrity, 37);
        sViewsWithIds.put(R.id.ll_mark_1, 38);
        sViewsWithIds.put(R.id.tv_caiji, 39);
        sViewsWithIds.put(R.id.tv_xieyi, 40);
        sViewsWithIds.put(R.id.rl_laser, 41);
        sViewsWithIds.put(R.id.ll_address, 42);
        sViewsWithIds.put(R.id.tv_address, 43);
        sViewsWithIds.put(R.id.tv_juli, 44);
        sViewsWithIds.put(R.id.iv_juli_right, 45);
        sViewsWithIds.put(R.id.tv_zhongzi, 46);
        sViewsWithIds.put(R.id.tv_zizhi, 47);
        sViewsWithIds.put(R.id.tv_laser, 48);
        sViewsWithIds.put(R.id.rl_tou, 49);
        sViewsWithIds.put(R.id.tv_rank, 50);
        sViewsWithIds.put(R.id.tv_renqi, 51);
        sViewsWithIds.put(R.id.tv_jianli, 52);
        sViewsWithIds.put(R.id.tv_biaohao, 53);
        sViewsWithIds.put(R.id.tv_piaoshu, 54);
        sViewsWithIds.put(R.id.iv_zhuye, 55);
        sViewsWithIds.put(R.id.iv_chujian, 56);
        sViewsWithIds.put(R.id.tv_toupiao, 57);
        sViewsWithIds.put(R.id.tv_lapiao, 58);
        sViewsWithIds.put(R.id.vw_suo, 59);
        sViewsWithIds.put(R.id.iv_suo, 60);
        sViewsWithIds.put(R.id.tv_suo, 61);
        sViewsWithIds.put(R.id.rl_shidi, 62);
        sViewsWithIds.put(R.id.iv_shop_shidi, 63);
        sViewsWithIds.put(R.id.tv_foundDay, 64);
        sViewsWithIds.put(R.id.tv_cheng_time, 65);
        sViewsWithIds.put(R.id.tv_scale, 66);
        sViewsWithIds.put(R.id.tv_mushu, 67);
        sViewsWithIds.put(R.id.tv_team, 68);
        sViewsWithIds.put(R.id.tv_tuandui, 69);
        sViewsWithIds.put(R.id.tv_label1, 70);
        sViewsWithIds.put(R.id.tv_label2, 71);
        sViewsWithIds.put(R.id.tv_label3, 72);
        sViewsWithIds.put(R.id.tv_label4, 73);
        sViewsWithIds.put(R.id.ll_select, 74);
        sViewsWithIds.put(R.id.rl_supplly, 75);
        sViewsWithIds.put(R.id.tv_supplly, 76);
        sViewsWithIds.put(R.id.tv_supplly_num, 77);
        sViewsWithIds.put(R.id.vw_supplly_line, 78);
        sViewsWithIds.put(R.id.rl_clearing, 79);
        sViewsWithIds.put(R.id.tv_clearing, 80);
        sViewsWithIds.put(R.id.tv_clearing_num, 81);
        sViewsWithIds.put(R.id.vw_clearing_line, 82);
        sViewsWithIds.put(R.id.rl_buy, 83);
        sViewsWithIds.put(R.id.tv_buy, 84);
        sViewsWithIds.put(R.id.tv_buy_num, 85);
        sViewsWithIds.put(R.id.vw_buy_line, 86);
        sViewsWithIds.put(R.id.rl_dynamic, 87);
        sViewsWithIds.put(R.id.tv_dynamic, 88);
        sViewsWithIds.put(R.id.tv_dynamic_num, 89);
        sViewsWithIds.put(R.id.vw_dynamic_line, 90);
        sViewsWithIds.put(R.id.rl_power, 91);
        sViewsWithIds.put(R.id.tv_power, 92);
        sViewsWithIds.put(R.id.vw_power_line, 93);
        sViewsWithIds.put(R.id.iv_search_supply, 94);
        sViewsWithIds.put(R.id.ll_sections, 95);
        // Worked example: R.id.flow_layout maps to 96, so mapBindings stores that view at
        // bindings[96]. The private constructor passes bindings[96] as its first view argument,
        // which the parent assigns to flowLayout.
        sViewsWithIds.put(R.id.flow_layout, 96);
        sViewsWithIds.put(R.id.iv_moredown, 97);
        sViewsWithIds.put(R.id.iv_more, 98);
        sViewsWithIds.put(R.id.ll_sections_clear, 99);
        sViewsWithIds.put(R.id.flow_layout_clear, 100);
        sViewsWithIds.put(R.id.iv_moredown_clear, 101);
        // The highest slot is 102, which with slot 0 makes 103 slots, the size passed to
        // mapBindings. Adding an id here means raising that size so the index stays inside the
        // array.
        sViewsWithIds.put(R.id.iv_more_clear, 102);
    }

    /**
     * Builds the binding from a root that is already inflated; the component may be null.
     */
    public MineUserShopHeadViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and its descendants once, placing each view whose id is in
        // sViewsWithIds at its mapped index and the root at index 0. Every id listed above must be
        // present in the inflated layout for the parent's non-null fields to hold views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 103, sIncludes, sViewsWithIds));
    }
    /**
     * Private so that only the public constructor, which builds the array from the table, can
     * supply it; the index each cast reads must match the table.
     */
    private MineUserShopHeadViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since nothing is observed, then casts each slot to the parameter
        // type in declaration order. A slot whose view has another class throws ClassCastException
        // while the arguments are evaluated, before any field is assigned.
        super(bindingComponent, root, 0
            , (com.valvator.commonlibrary.view.CommonFlowTagLimitLayout) bindings[96]
            , (com.valvator.commonlibrary.view.CommonFlowTagLimitLayout) bindings[100]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[98]
            , (android.widget.ImageView) bindings[102]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.ImageView) bindings[101]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[60]
            , (com.valvator.commonlibrary.view.CommonCircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.LinearLayout) bindings[99]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[83]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[87]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[91]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[86]
            , (android.view.View) bindings[82]
            , (android.view.View) bindings[90]
            , (com.valvator.commonlibrary.view.WaterfallFLowLayout) bindings[25]
            , (android.view.View) bindings[93]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[78]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[23]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // rlInfo is bindings[0], the root view itself, so this clears the root's tag once
        // mapBindings has finished reading the tree.
        this.rlInfo.setTag(null);
        // Records this binding on the root view, which lets DataBindingUtil.getBinding find it
        // from that view later.
        setRootTag(root);
        // Sets the dirty flag and schedules a first pass. This runs after the field initializer
        // has set mDirtyFlags to all ones, and lowers it to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses, so assigning it, rather than OR-ing it
                // in, loses nothing.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the superclass schedules executeBindings for later instead of
        // running it inline here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones start value, so this returns true
            // from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so the id is not checked and the value is not
        // stored, yet true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 nothing is observed, so no field change can
        // call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no expression reads a variable and no
            // view is updated. A later invalidateAll sets the flag again.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll runs after this initializer and
     * replaces the value with 1. After that it is read and written only inside synchronized(this)
     * blocks.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
