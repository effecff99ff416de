/*
 * Finds the 45 views of common_supply_hall_item once, passes 44 of them to the parent's public
 * fields, and keeps the root LinearLayout in a private field. A static SparseIntArray assigns each
 * view id a slot from 1 to 44. mapBindings fills an array of 45 entries from the root's view tree,
 * with the root in slot 0, and the private constructor casts each slot to its parameter type. With
 * no variables or observed fields, the single dirty bit only tracks whether a rebind is pending.
 * invalidateAll sets the bit, executeBindings clears it and hasPendingBindings reads it, each
 * under the instance lock.
 */
package com.valvator.commonlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public class CommonSupplyHallItemBindingImpl extends CommonSupplyHallItemBinding  {

    /**
     * Null, so no included layouts get bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for mapBindings; the root is not listed and takes slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 44 are each used once, so the array needs 45 entries.
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.iv_shoutu_cover, 2);
        sViewsWithIds.put(R.id.ll_business_online, 3);
        sViewsWithIds.put(R.id.iv_og_supply, 4);
        sViewsWithIds.put(R.id.tv_clearing, 5);
        sViewsWithIds.put(R.id.iv_live_shoot, 6);
        sViewsWithIds.put(R.id.iv_gf, 7);
        sViewsWithIds.put(R.id.tv_sdrz, 8);
        sViewsWithIds.put(R.id.iv_vr_bg, 9);
        sViewsWithIds.put(R.id.iv_play, 10);
        sViewsWithIds.put(R.id.iv_tui, 11);
        sViewsWithIds.put(R.id.tv_tou1, 12);
        sViewsWithIds.put(R.id.tv_xj, 13);
        sViewsWithIds.put(R.id.tv_param, 14);
        sViewsWithIds.put(R.id.ll_ad, 15);
        sViewsWithIds.put(R.id.tv_diz, 16);
        sViewsWithIds.put(R.id.tv_time, 17);
        sViewsWithIds.put(R.id.ll_state, 18);
        sViewsWithIds.put(R.id.iv_zxjy, 19);
        sViewsWithIds.put(R.id.iv_kanhuo, 20);
        sViewsWithIds.put(R.id.iv_sdrz, 21);
        sViewsWithIds.put(R.id.tv_lab1, 22);
        sViewsWithIds.put(R.id.tv_lab2, 23);
        sViewsWithIds.put(R.id.ll_price, 24);
        sViewsWithIds.put(R.id.tv_money, 25);
        sViewsWithIds.put(R.id.tv_price, 26);
        sViewsWithIds.put(R.id.tv_unit, 27);
        sViewsWithIds.put(R.id.tv_purchase, 28);
        sViewsWithIds.put(R.id.tv_turnover, 29);
        sViewsWithIds.put(R.id.iv_read, 30);
        sViewsWithIds.put(R.id.ll_bo, 31);
        sViewsWithIds.put(R.id.iv_zuan, 32);
        sViewsWithIds.put(R.id.iv_qi, 33);
        sViewsWithIds.put(R.id.rl_cheng, 34);
        sViewsWithIds.put(R.id.tv_cheng, 35);
        sViewsWithIds.put(R.id.tv_address, 36);
        sViewsWithIds.put(R.id.ll_mjh, 37);
        sViewsWithIds.put(R.id.ll_cai, 38);
        sViewsWithIds.put(R.id.rl_hint, 39);
        sViewsWithIds.put(R.id.iv_hall_hint, 40);
        sViewsWithIds.put(R.id.tv_hall_title, 41);
        sViewsWithIds.put(R.id.tv_hall_hint, 42);
        sViewsWithIds.put(R.id.vw_bo, 43);
        sViewsWithIds.put(R.id.iv_shidi, 44);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommonSupplyHallItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the highest slot, 44, plus one for slot 0; a smaller value would leave the last
        // views outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private CommonSupplyHallItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot follows the parent's parameter order. For example, slot 7 (iv_gf)
        // goes to ivGf and slot 40 (iv_hall_hint) goes to ivHallHint. The 0 means no observable
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[40]
            , (com.valvator.commonlibrary.view.CommonSupplyImageView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[43]
            );
        // The root LinearLayout from slot 0 has no public field in the parent, so it is held here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after lookup, leaving it null for other code.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that a later lookup from that view finds it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released; it asks ViewDataBinding to schedule executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
}
