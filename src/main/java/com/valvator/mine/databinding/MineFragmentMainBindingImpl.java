/*
 * Fills MineFragmentMainBinding's view fields from the inflated tree and tracks whether a rebind
 * is pending. A static id-to-slot table lets mapBindings collect 44 views, and the constructor
 * casts them into the superclass in parameter order. The layout has no variables or observed
 * fields. The single dirty flag is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings, always under the instance lock.
 */
package com.valvator.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public class MineFragmentMainBindingImpl extends MineFragmentMainBinding {

    /**
     * No included layouts, so mapBindings gets null and resolves no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 43, and the root takes slot 0, giving the 44 that the constructor
        // passes to mapBindings. A new view needs slot 44 and a count of 45.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_info, 1);
        sViewsWithIds.put(R.id.ll_info, 2);
        sViewsWithIds.put(R.id.rl_top_head, 3);
        sViewsWithIds.put(R.id.commoncircleimageview, 4);
        sViewsWithIds.put(R.id.iv_headtype, 5);
        sViewsWithIds.put(R.id.ll_yongh, 6);
        sViewsWithIds.put(R.id.tv_txtName, 7);
        sViewsWithIds.put(R.id.iv_img1, 8);
        sViewsWithIds.put(R.id.iv_member, 9);
        sViewsWithIds.put(R.id.iv_sigin, 10);
        sViewsWithIds.put(R.id.tv_qie, 11);
        sViewsWithIds.put(R.id.ll_collect, 12);
        sViewsWithIds.put(R.id.tv_collect, 13);
        sViewsWithIds.put(R.id.tv_shou, 14);
        sViewsWithIds.put(R.id.ll_integral, 15);
        sViewsWithIds.put(R.id.tv_integral, 16);
        sViewsWithIds.put(R.id.ll_chengxdj, 17);
        sViewsWithIds.put(R.id.tv_dengji, 18);
        sViewsWithIds.put(R.id.ll_zuij, 19);
        sViewsWithIds.put(R.id.tv_renshu, 20);
        sViewsWithIds.put(R.id.rl_vip_go, 21);
        sViewsWithIds.put(R.id.tv_member_title, 22);
        sViewsWithIds.put(R.id.tv_member_hint, 23);
        sViewsWithIds.put(R.id.tv_vip_go, 24);
        sViewsWithIds.put(R.id.rv_help_center, 25);
        sViewsWithIds.put(R.id.rl_help_bar, 26);
        sViewsWithIds.put(R.id.vw_help_bar, 27);
        sViewsWithIds.put(R.id.ll_gx, 28);
        sViewsWithIds.put(R.id.tv_red_5, 29);
        sViewsWithIds.put(R.id.ll_refresh_supply, 30);
        sViewsWithIds.put(R.id.tv_refresh_m_supply, 31);
        sViewsWithIds.put(R.id.tv_refresh_supply, 32);
        sViewsWithIds.put(R.id.tv_rush_time, 33);
        sViewsWithIds.put(R.id.tv_rush_one_key, 34);
        sViewsWithIds.put(R.id.rl_head_info, 35);
        sViewsWithIds.put(R.id.cv_head, 36);
        sViewsWithIds.put(R.id.tv_name, 37);
        sViewsWithIds.put(R.id.iv_shop, 38);
        sViewsWithIds.put(R.id.rl_evaluate, 39);
        sViewsWithIds.put(R.id.tv_evaluate_title, 40);
        sViewsWithIds.put(R.id.tv_evaluate_hint, 41);
        sViewsWithIds.put(R.id.tv_evaluate_go, 42);
        sViewsWithIds.put(R.id.iv_evaluate_close, 43);
    }

    /**
     * Begins at -1L, which is non-zero, and the constructor's invalidateAll then narrows it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public MineFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 44-entry array in which each view sits at its table slot; the root view is
        // placed at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * The casts line up with MineFragmentMainBinding's constructor parameters. For example,
     * bindings[2] becomes llInfo and bindings[0], the root, becomes rlInfo. A view of the wrong
     * type throws ClassCastException here, and the 0 registers no observable fields.
     */
    private MineFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valvator.commonlibrary.view.CommonCircleImageView) bindings[4]
            , (com.valvator.commonlibrary.view.CommonCircleImageView) bindings[36]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[27]
            );
        // Drops the layout marker tag from the root before setRootTag records this binding on it.
        this.rlInfo.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Writes the flag inside the lock but calls requestRebind after leaving it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment of construction until executeBindings has reset the flag to 0.
     */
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

    /**
     * No fields are observed, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroing the flag is all the work there is, because the layout binds no expressions to its
     * views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
