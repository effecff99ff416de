/*
 * Concrete binding for the resident settings layout: a static table numbers 20 view ids from 1 to
 * 20, mapBindings gathers the root and those views into an array of 21, and the private
 * constructor casts each slot into the parent's fields. After that it clears the root's tag,
 * stores this binding on the root and requests the first pass. Nothing is bound to data, so that
 * pass and every later one only resets the dirty flag.
 */
package com.valvator.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public class MineActivitySettingResidentBindingImpl extends MineActivitySettingResidentBinding {

    /**
     * Null because the layout uses no include tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root; for example R.id.cs_img maps to 19, so bindings[19] is cast
        // to CommonSupplyImageView and becomes csImg, the first view argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_info, 1);
        sViewsWithIds.put(R.id.ll_setting_linear, 2);
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.m_icon, 4);
        sViewsWithIds.put(R.id.ll_lyl, 5);
        sViewsWithIds.put(R.id.tv_lyl, 6);
        sViewsWithIds.put(R.id.ll_xt, 7);
        sViewsWithIds.put(R.id.tv_xt, 8);
        sViewsWithIds.put(R.id.ll_message, 9);
        sViewsWithIds.put(R.id.tv_message, 10);
        sViewsWithIds.put(R.id.tv_setting, 11);
        sViewsWithIds.put(R.id.rl_auto, 12);
        sViewsWithIds.put(R.id.tv_auto, 13);
        sViewsWithIds.put(R.id.iv_auto_right, 14);
        sViewsWithIds.put(R.id.rl_notice, 15);
        sViewsWithIds.put(R.id.tv_notice, 16);
        sViewsWithIds.put(R.id.iv_resident, 17);
        sViewsWithIds.put(R.id.tv_set, 18);
        sViewsWithIds.put(R.id.cs_img, 19);
        sViewsWithIds.put(R.id.iv_play, 20);
    }

    public MineActivitySettingResidentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 is the root plus the 20 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MineActivitySettingResidentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so slot numbers jump: csImg is slot 19,
        // ivAutoRight 14, and llSetting takes the root at slot 0.
        super(bindingComponent, root, 0
            , (com.valvator.commonlibrary.view.CommonSupplyImageView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // llSetting is the root, so this clears the root layout's tag now that mapping is done.
        this.llSetting.setTag(null);
        // Stores this binding on root so a later lookup from the view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x1, the only bit this binding sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags, including the initial all-ones value, mean a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flags, since no view has a bound expression.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
