/*
 * Binds the mine_business_see_item layout to its views. A static table assigns seventeen view ids
 * to slots 1 to 17, and the root RelativeLayout takes slot 0. The constructor walks the tree once
 * through mapBindings into an 18-slot array and casts each slot to the type the base constructor
 * expects. One dirty bit records a pending rebind. invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it without touching any view, since no expressions are bound.
 */
package com.valvator.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public class MineBusinessSeeItemBindingImpl extends MineBusinessSeeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the table, starting at 1 because slot 0 is the root view.
        sViewsWithIds.put(R.id.rl_main, 1);
        sViewsWithIds.put(R.id.civ_head, 2);
        sViewsWithIds.put(R.id.ll_name, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.iv_king, 5);
        sViewsWithIds.put(R.id.iv_bao, 6);
        sViewsWithIds.put(R.id.iv_qi, 7);
        sViewsWithIds.put(R.id.tv_address, 8);
        sViewsWithIds.put(R.id.vw_short_line, 9);
        sViewsWithIds.put(R.id.ll_lyl, 10);
        sViewsWithIds.put(R.id.ll_phone, 11);
        sViewsWithIds.put(R.id.vw_line, 12);
        sViewsWithIds.put(R.id.ll_need, 13);
        sViewsWithIds.put(R.id.tv_need, 14);
        sViewsWithIds.put(R.id.ll_need_info, 15);
        sViewsWithIds.put(R.id.tv_need_info, 16);
        // tv_more is the highest slot at 17, so the array needs 18 entries including the root.
        sViewsWithIds.put(R.id.tv_more, 17);
    }

    public MineBusinessSeeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 18 so that every slot from 0 to 17 has a place in the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MineBusinessSeeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its slot by the id table. For example, civHead is bindings[2] because
        // civ_head maps to 2, and tvMore is bindings[17] for tv_more.
        super(bindingComponent, root, 0
            , (com.valvator.commonlibrary.view.CommonCircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[9]
            );
        // rlInfo holds the slot 0 root, and its tag is cleared now that mapping is done.
        this.rlInfo.setTag(null);
        // Stores this binding on the root view so a lookup from that view finds it.
        setRootTag(root);
        // Leaves exactly bit 0 set and requests a rebind.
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
            // Any nonzero value, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id while storing nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields for a change to invalidate.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock ends the pending state that hasPendingBindings
            // reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
