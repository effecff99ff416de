/*
 * Concrete binding for the settings layout: a static table gives each of 28 view ids a slot
 * number, mapBindings collects the root and those views into an array of 29, and the private
 * constructor casts each slot and hands it to the abstract parent. The constructor then clears the
 * root's tag, stores this binding on the root and marks a rebind as pending. With no expressions
 * or variables, the later binding pass does nothing but clear the flag.
 */
package com.valvator.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public class MineActivitySettingBindingImpl extends MineActivitySettingBinding {

    /**
     * Null because the layout has no include tags for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 28 with slot 0 kept for the root; for example R.id.btn_logout maps
        // to 27, so bindings[27] is cast to TextView and becomes btnLogout, the first view
        // argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_setting_linear, 1);
        sViewsWithIds.put(R.id.rl_shop, 2);
        sViewsWithIds.put(R.id.cv_head, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.ll_account, 6);
        sViewsWithIds.put(R.id.rl_identity, 7);
        sViewsWithIds.put(R.id.tv_identity, 8);
        sViewsWithIds.put(R.id.tv_identity_value, 9);
        sViewsWithIds.put(R.id.iv_right, 10);
        sViewsWithIds.put(R.id.ll_address, 11);
        sViewsWithIds.put(R.id.rl_notice, 12);
        sViewsWithIds.put(R.id.tv_notice, 13);
        sViewsWithIds.put(R.id.tv_notice_value, 14);
        sViewsWithIds.put(R.id.iv_notice_right, 15);
        sViewsWithIds.put(R.id.rl_general, 16);
        sViewsWithIds.put(R.id.tv_general, 17);
        sViewsWithIds.put(R.id.rl_download, 18);
        sViewsWithIds.put(R.id.tv_download, 19);
        sViewsWithIds.put(R.id.rl_rule, 20);
        sViewsWithIds.put(R.id.tv_yong, 21);
        sViewsWithIds.put(R.id.tv_privacy, 22);
        sViewsWithIds.put(R.id.tv_collect, 23);
        sViewsWithIds.put(R.id.tv_third_share, 24);
        sViewsWithIds.put(R.id.tv_mine, 25);
        sViewsWithIds.put(R.id.btn_switch, 26);
        sViewsWithIds.put(R.id.btn_logout, 27);
        sViewsWithIds.put(R.id.tv_call, 28);
    }

    public MineActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 29 is the root plus the 28 ids in sViewsWithIds; a larger slot number added to
        // the table would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private MineActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in the parent's field order, which jumps around in slot number:
        // btnLogout comes from slot 27 and btnSwitch from slot 26, while llMine takes the root at
        // slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (com.valvator.commonlibrary.view.CommonCircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            );
        // llMine is the root, so this clears the root layout's tag now that mapping is done.
        this.llMine.setTag(null);
        // Records this binding on root so a later lookup from that view finds the existing
        // instance.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x1, the only bit this binding sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value, including the initial all-ones value, counts as a pending
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing anything, so a caller that checks the result
        // always sees true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since no observable fields are registered (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this pass does, because no view here has a bound
            // expression.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
