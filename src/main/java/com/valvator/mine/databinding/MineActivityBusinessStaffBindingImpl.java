/*
 * Builds the staff binding from an inflated tree. A static table gives 25 view ids the slots 1 to
 * 25, mapBindings fills a 26-element array, and the constructor casts each slot into the
 * base-class field, with slot 0, the root, becoming llInfo. Because the root is a public field
 * here, no separate private root field is kept. As in the other bindings of this package, there
 * are no variables, so the rebind cycle only toggles mDirtyFlags under synchronized(this).
 */
package com.valvator.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvator.mine.R;

public class MineActivityBusinessStaffBindingImpl extends MineActivityBusinessStaffBinding {

    /**
     * Null means there are no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers 1 to 25 index the array that mapBindings fills; they must agree with the
     * indices read in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_refresh, 1);
        sViewsWithIds.put(R.id.tv_updata_price, 2);
        sViewsWithIds.put(R.id.tv_call, 3);
        sViewsWithIds.put(R.id.tv_reply_message, 4);
        sViewsWithIds.put(R.id.tv_yes_browse, 5);
        sViewsWithIds.put(R.id.iv_yes_browse, 6);
        sViewsWithIds.put(R.id.tv_yes_browse_percent, 7);
        sViewsWithIds.put(R.id.tv_yes_ask, 8);
        sViewsWithIds.put(R.id.iv_yes_ask, 9);
        sViewsWithIds.put(R.id.tv_yes_ask_percent, 10);
        sViewsWithIds.put(R.id.tv_yes_buy, 11);
        sViewsWithIds.put(R.id.iv_yes_buy, 12);
        sViewsWithIds.put(R.id.tv_yes_buy_percent, 13);
        sViewsWithIds.put(R.id.tv_recently_browse, 14);
        sViewsWithIds.put(R.id.tv_recently_ask, 15);
        sViewsWithIds.put(R.id.tv_recently_buy, 16);
        sViewsWithIds.put(R.id.tv_staff_browse, 17);
        sViewsWithIds.put(R.id.ll_staff_browse, 18);
        sViewsWithIds.put(R.id.ll_staff_browse_more, 19);
        sViewsWithIds.put(R.id.tv_yes_more, 20);
        sViewsWithIds.put(R.id.tv_staff_industry, 21);
        sViewsWithIds.put(R.id.ll_staff_classify, 22);
        sViewsWithIds.put(R.id.ll_staff_industry, 23);
        sViewsWithIds.put(R.id.ll_staff_industry_more, 24);
        sViewsWithIds.put(R.id.tv_industry_more, 25);
    }

    public MineActivityBusinessStaffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 26 is the 25 id slots plus slot 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private MineActivityBusinessStaffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument uses its id's slot. For example, tvCall reads bindings[3] because
        // R.id.tv_call maps to 3, and llInfo reads bindings[0], the root. Swapping two indices
        // would give a field the wrong view or throw ClassCastException on the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            );
        // llInfo is the root, so this clears the root tag that mapBindings used to place it in
        // slot 0.
        this.llInfo.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // Sets the pending flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it overwrites the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Scheduled after the lock is released, so executeBindings can take the lock itself.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed because the local field count is 0, so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
