/*
 * Builds the concrete binding for common_dialog_share_picture by walking the inflated view tree
 * once, collecting views into an array by fixed index, and handing them to the parent's
 * constructor. The static sViewsWithIds table decides which index each view id fills; the
 * constructor then casts each slot to the parent's field type, so the table, the array size and
 * the argument order must all agree. The layout has no variables or observable fields, so the
 * dirty-flag methods only record whether a rebind is pending, and executeBindings just clears that
 * record.
 */
package com.valvator.commonlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public class CommonDialogSharePictureBindingImpl extends CommonDialogSharePictureBinding {

    /**
     * Null: no included layouts are mapped into the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view,
        // which mapBindings finds by its binding tag rather than by id, so the numbering here
        // starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vw_line, 1);
        sViewsWithIds.put(R.id.ll_img, 2);
        sViewsWithIds.put(R.id.ll_haoyou, 3);
        sViewsWithIds.put(R.id.ll_pengyou, 4);
        sViewsWithIds.put(R.id.ll_save, 5);
        sViewsWithIds.put(R.id.ll_shop_head, 6);
        sViewsWithIds.put(R.id.ll_user_info, 7);
        sViewsWithIds.put(R.id.rl_user_head, 8);
        sViewsWithIds.put(R.id.iv_user_head, 9);
        sViewsWithIds.put(R.id.iv_glory_head, 10);
        sViewsWithIds.put(R.id.tv_shop_name_user, 11);
        sViewsWithIds.put(R.id.tv_attention, 12);
        sViewsWithIds.put(R.id.tv_unattention, 13);
        sViewsWithIds.put(R.id.tv_no_name, 14);
        sViewsWithIds.put(R.id.tv_nick_name, 15);
        sViewsWithIds.put(R.id.tv_company, 16);
        sViewsWithIds.put(R.id.ll_user, 17);
        sViewsWithIds.put(R.id.ll_visitor, 18);
        sViewsWithIds.put(R.id.tv_visitor, 19);
        sViewsWithIds.put(R.id.ll_bean, 20);
        sViewsWithIds.put(R.id.tv_bean, 21);
        sViewsWithIds.put(R.id.ll_communication, 22);
        sViewsWithIds.put(R.id.tv_communication, 23);
        sViewsWithIds.put(R.id.tv_manage, 24);
        sViewsWithIds.put(R.id.vw_user_line, 25);
        sViewsWithIds.put(R.id.ll_user_vip, 26);
        sViewsWithIds.put(R.id.tv_glory, 27);
        sViewsWithIds.put(R.id.ll_diamond, 28);
        sViewsWithIds.put(R.id.tv_diamond, 29);
        sViewsWithIds.put(R.id.tv_diamond_year, 30);
        sViewsWithIds.put(R.id.ll_gold, 31);
        sViewsWithIds.put(R.id.tv_gold, 32);
        sViewsWithIds.put(R.id.tv_gold_year, 33);
        sViewsWithIds.put(R.id.tv_trump, 34);
        sViewsWithIds.put(R.id.tv_miaov, 35);
        sViewsWithIds.put(R.id.tv_caiji, 36);
        sViewsWithIds.put(R.id.ll_user_two, 37);
        sViewsWithIds.put(R.id.tv_xieyi, 38);
        sViewsWithIds.put(R.id.ll_integrity, 39);
        sViewsWithIds.put(R.id.tv_integrity, 40);
        sViewsWithIds.put(R.id.ll_integrity1, 41);
        sViewsWithIds.put(R.id.tv_integrity1, 42);
        sViewsWithIds.put(R.id.tv_online, 43);
        sViewsWithIds.put(R.id.tv_security, 44);
        sViewsWithIds.put(R.id.tv_service, 45);
        // 46 is the largest index, which is why the constructor asks mapBindings for an array of
        // 47 slots, 0 through 46.
        sViewsWithIds.put(R.id.tv_close, 46);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CommonDialogSharePictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once and returns an Object[47]; if an id in the table is absent from the
        // layout, its slot stays null and that null is passed on unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Kept apart from the public constructor so the bindings array can be computed inside the
     * this(...) call, before super() runs.
     */
    private CommonDialogSharePictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not index order. For example,
        // R.id.tv_close is stored at index 46, and bindings[46] goes in the tvClose position. Each
        // cast throws ClassCastException during construction if the layout's view type changes,
        // such as bindings[7], which must be a RelativeLayout for llUserInfo.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (com.valvator.commonlibrary.view.CommonCircleImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[25]
            );
        // Index 0 holds the layout's root LinearLayout, kept privately because the parent exposes
        // no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on root, so later lookups of the root's binding return this object.
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    /**
     * Sets only bit 0, the single flag this class uses; requestRebind then schedules
     * executePendingBindings instead of running it now.
     */
    @Override
    public void invalidateAll() {
        // Guarded by this, the same lock used by hasPendingBindings and executeBindings.
        synchronized(this) {
                // Until this first call, the field holds its initializer with all 64 bits set;
                // after it, the flag is only ever 0x1 or 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means invalidateAll ran with no executeBindings after it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports every variableId as accepted while storing nothing; the class has no variable fields
     * to store into.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With _localFieldCount 0, no observable is registered, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is written to the views: clearing the flags under the lock is the whole rebind, and
     * hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
