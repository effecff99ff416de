/*
 * Connects the views of a layout whose root is a ConstraintLayout to the typed fields declared in
 * MineActivitySupplyNewBinding, with no data variables or observable fields. A static table gives
 * each view id a slot number. The public constructor has mapBindings fill a 41-slot array from the
 * view tree, and the private constructor casts each slot into the parent's field order.
 * Construction ends with invalidateAll, which marks the binding dirty and schedules a rebind.
 * executeBindings then only clears that dirty state, since no expressions are bound. Dirty state
 * is one long field, guarded by this object's monitor.
 */
package com.valvator.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valvator.mine.R;

public class MineActivitySupplyNewBindingImpl extends MineActivitySupplyNewBinding  {

    /**
     * Null, so mapBindings maps no included layouts as child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is held for the
        // root view, so numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 2);
        sViewsWithIds.put(R.id.ll_top_bg, 3);
        sViewsWithIds.put(R.id.rl_title, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_txtName, 6);
        sViewsWithIds.put(R.id.iv_search, 7);
        sViewsWithIds.put(R.id.ll_top, 8);
        sViewsWithIds.put(R.id.tv_go_contact, 9);
        sViewsWithIds.put(R.id.ll_visitor_today, 10);
        sViewsWithIds.put(R.id.tv_visitor_today_num, 11);
        sViewsWithIds.put(R.id.tv_visitor_today, 12);
        sViewsWithIds.put(R.id.ll_visitor_yesterday, 13);
        sViewsWithIds.put(R.id.tv_visitor_yesterday_num, 14);
        sViewsWithIds.put(R.id.tv_visitor_yesterday, 15);
        sViewsWithIds.put(R.id.rl_score, 16);
        sViewsWithIds.put(R.id.cv_score, 17);
        sViewsWithIds.put(R.id.tv_score, 18);
        sViewsWithIds.put(R.id.tv_perfect, 19);
        sViewsWithIds.put(R.id.rl_go_compelete, 20);
        sViewsWithIds.put(R.id.iv_go_compelete, 21);
        sViewsWithIds.put(R.id.tv_go_compelete, 22);
        sViewsWithIds.put(R.id.tv_go_compelete_btn, 23);
        sViewsWithIds.put(R.id.ll_title_black, 24);
        sViewsWithIds.put(R.id.iv_fanhui, 25);
        sViewsWithIds.put(R.id.tv_txtName_black, 26);
        sViewsWithIds.put(R.id.iv_search_black, 27);
        sViewsWithIds.put(R.id.ll_tab, 28);
        sViewsWithIds.put(R.id.viewpagerView, 29);
        sViewsWithIds.put(R.id.ll_bottom, 30);
        sViewsWithIds.put(R.id.iv_publish, 31);
        sViewsWithIds.put(R.id.iv_refresh, 32);
        sViewsWithIds.put(R.id.ll_bottom_hot, 33);
        sViewsWithIds.put(R.id.tv_hot, 34);
        sViewsWithIds.put(R.id.ll_bottom_top, 35);
        sViewsWithIds.put(R.id.tv_top, 36);
        sViewsWithIds.put(R.id.rl_redpacket, 37);
        sViewsWithIds.put(R.id.iv_redpacket_close, 38);
        sViewsWithIds.put(R.id.tv_hall_title, 39);
        // The highest slot is 40, which is why the constructor asks mapBindings for 41 slots. A
        // new id needs the next free slot and a larger array size.
        sViewsWithIds.put(R.id.tv_hall_hint, 40);
    }


    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's view tree and puts each view whose id is in sViewsWithIds at
     * its slot. The size 41 is the top slot 40 plus one for the root.
     */
    public MineActivitySupplyNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private MineActivitySupplyNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // the third argument is bindings[17] because R.id.cv_score was put at 17, and it is cast
        // to CommonSemiCircleProgressBar. The 0 means no observable fields are tracked, which
        // matches the empty onFieldChange.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (com.valvator.commonlibrary.view.CommonSemiCircleProgressBar) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageButton) bindings[38]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[29]
            );
        // Slot 0 is the root itself. Clearing its tag removes the marker the root carried from
        // inflation, so the tag is free before setRootTag runs.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // Must run last, after every final field is assigned, because it schedules
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables. Any non-zero value
                // means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write, so it
        // never sees a half-finished update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout. Any id is reported as set, and the value is not
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is no case to match and a field change never
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views. Clearing the flags makes hasPendingBindings
        // return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
