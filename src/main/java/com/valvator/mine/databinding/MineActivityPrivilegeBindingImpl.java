/*
 * Wires the privilege screen's inflated view tree into typed fields and runs the rebind cycle for
 * a layout that has no binding variables or expressions. A static table gives each view that has
 * an id a slot in the array that mapBindings fills from the root. The private constructor hands
 * those slots to the superclass, cast to their widget types, then tags the root and schedules a
 * first pass. The dirty flag, guarded by this object's monitor, is the only shared state:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view.
 */
package com.valvator.mine.databinding;

import android.view.View;

import com.valvator.mine.R;

/**
 * Concrete binding for the privilege layout; callers use the public constructor, which derives the
 * view array from the root view.
 */
public class MineActivityPrivilegeBindingImpl extends MineActivityPrivilegeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its index in the bindings array; slot 0 goes to the root, which
     * has no entry in this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are pulled in through include tags, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices run from 1 to 37 without gaps. Adding a view means a new index here, a larger
        // size at the mapBindings call and a matching cast in the constructor.
        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.ll_vip, 2);
        sViewsWithIds.put(R.id.tv_used_rights, 3);
        sViewsWithIds.put(R.id.tv_vip_gift, 4);
        sViewsWithIds.put(R.id.rv_used_rights, 5);
        sViewsWithIds.put(R.id.rl_used_bar, 6);
        sViewsWithIds.put(R.id.vw_used_bar, 7);
        sViewsWithIds.put(R.id.ll_unused_rights, 8);
        sViewsWithIds.put(R.id.tv_unused_rights, 9);
        sViewsWithIds.put(R.id.rv_unused_rights, 10);
        sViewsWithIds.put(R.id.rl_unused_bar, 11);
        sViewsWithIds.put(R.id.vw_unused_bar, 12);
        sViewsWithIds.put(R.id.vip_rights, 13);
        sViewsWithIds.put(R.id.ll_vip_pic, 14);
        sViewsWithIds.put(R.id.rl_glory, 15);
        sViewsWithIds.put(R.id.iv_glory, 16);
        sViewsWithIds.put(R.id.tv_glory_open, 17);
        sViewsWithIds.put(R.id.tv_glory_price, 18);
        sViewsWithIds.put(R.id.tv_glory_time, 19);
        sViewsWithIds.put(R.id.tv_glory_time_t, 20);
        sViewsWithIds.put(R.id.rl_diamond, 21);
        sViewsWithIds.put(R.id.iv_diamond, 22);
        sViewsWithIds.put(R.id.tv_diamond_open, 23);
        sViewsWithIds.put(R.id.tv_diamond_price, 24);
        sViewsWithIds.put(R.id.tv_diamond_time, 25);
        sViewsWithIds.put(R.id.tv_diamond_time_t, 26);
        sViewsWithIds.put(R.id.rl_gold, 27);
        sViewsWithIds.put(R.id.iv_gold, 28);
        sViewsWithIds.put(R.id.tv_gold_open, 29);
        sViewsWithIds.put(R.id.tv_gold_price, 30);
        sViewsWithIds.put(R.id.tv_gold_time, 31);
        sViewsWithIds.put(R.id.tv_gold_time_t, 32);
        sViewsWithIds.put(R.id.more_rights, 33);
        sViewsWithIds.put(R.id.gv_info, 34);
        sViewsWithIds.put(R.id.ll_more_info, 35);
        sViewsWithIds.put(R.id.iv_privilege, 36);
        sViewsWithIds.put(R.id.ell_no_data, 37);
    }

    public MineActivityPrivilegeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 38 is the highest index, 37 for ell_no_data, plus one; a smaller size would
        // leave the later views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private MineActivityPrivilegeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reacting.
        // Each cast must match the superclass parameter at the same position. For example,
        // bindings[37] (ell_no_data) is passed first as CommonEmptyView and bindings[0], the root,
        // is passed as llInfo; a mismatch fails with ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (com.valvator.commonlibrary.view.CommonEmptyView) bindings[37]
            , (com.valvator.commonlibrary.view.CommonGridView) bindings[34]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[7]
            );
        // Clears the plain tag on the root layout now that mapping is done; this relies on llInfo
        // being the root at slot 0.
        this.llInfo.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 under the lock and asks for a rebind; this replaces the
     * all-ones start value the flag gets at field initialization.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between invalidateAll and the next
     * executeBindings; no child bindings are checked because none are included.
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

    /**
     * The layout declares no variables, so nothing is stored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so no change is ever forwarded and the method returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flag under the lock. With no expressions there is no view to update,
     * so a rebind after invalidateAll changes nothing on screen.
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
