/*
 * Binds the views of the supply screen layout. The static table gives each view id its slot,
 * mapBindings fills an array of views by those slots, and the constructor passes them to the
 * superclass constructor in its parameter order. The binding has no variables or observed fields,
 * so the rebind cycle of invalidateAll, requestRebind and executeBindings only sets and clears one
 * dirty bit. mDirtyFlags is shared by these methods, and they read and write it under the
 * binding's own lock.
 */
package com.valvator.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvator.mine.R;

public class MineActivitySupplyBindingImpl extends MineActivitySupplyBinding {

    /**
     * There are no included layouts, so mapBindings has no include table to consult.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its index in the array mapBindings returns. Index 0 is kept for the
        // root, which is why the slots start at 1 and the array has 23 entries for 22 ids. For
        // example, R.id.tv_score is put at 15, so that TextView arrives as bindings[15].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_txtName, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.tv_go_contact, 6);
        sViewsWithIds.put(R.id.ll_visitor_today, 7);
        sViewsWithIds.put(R.id.tv_visitor_today_num, 8);
        sViewsWithIds.put(R.id.tv_visitor_today, 9);
        sViewsWithIds.put(R.id.ll_visitor_yesterday, 10);
        sViewsWithIds.put(R.id.tv_visitor_yesterday_num, 11);
        sViewsWithIds.put(R.id.tv_visitor_yesterday, 12);
        sViewsWithIds.put(R.id.rl_score, 13);
        sViewsWithIds.put(R.id.cv_score, 14);
        sViewsWithIds.put(R.id.tv_score, 15);
        sViewsWithIds.put(R.id.tv_perfect, 16);
        sViewsWithIds.put(R.id.rl_go_compelete, 17);
        sViewsWithIds.put(R.id.iv_go_compelete, 18);
        sViewsWithIds.put(R.id.tv_go_compelete, 19);
        sViewsWithIds.put(R.id.tv_go_compelete_btn, 20);
        sViewsWithIds.put(R.id.ll_tab, 21);
        sViewsWithIds.put(R.id.vp_view, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public MineActivitySupplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: the root plus the 22 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MineActivitySupplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. Each cast must match the view's type in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.valvator.commonlibrary.view.CommonSemiCircleProgressBar) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[22]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root that mapBindings read. setRootTag then stores this
        // binding on the root so later lookups by view can find it.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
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
            // Stays true from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here: both arguments are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only clears the dirty bits, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
