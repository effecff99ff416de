/*
 * Concrete binding for trading_activity_offer_success. The library maps the inflated tree into 13
 * slots using sViewsWithIds, and the private constructor casts those slots into the parent's view
 * fields. Nothing in the layout is bound to data, so a single dirty flag is raised by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package com.valvator.trading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;

public class TradingActivityOfferSuccessBindingImpl extends TradingActivityOfferSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 come from this table and slot 0 is the root, which gives the size 13
        // passed to mapBindings. For example, R.id.btn_look goes to slot 12 and is read below as
        // bindings[12] for btnLook.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_info, 1);
        sViewsWithIds.put(R.id.ll_info, 2);
        sViewsWithIds.put(R.id.tv_lyl, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.lv_info, 5);
        sViewsWithIds.put(R.id.ll_three_seconds_pub, 6);
        sViewsWithIds.put(R.id.tv_three_seconds_pub, 7);
        sViewsWithIds.put(R.id.rl_bottom, 8);
        sViewsWithIds.put(R.id.ib_close, 9);
        sViewsWithIds.put(R.id.tv_hall_title, 10);
        sViewsWithIds.put(R.id.tv_hall_hint, 11);
        sViewsWithIds.put(R.id.btn_look, 12);
    }

    public TradingActivityOfferSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Unlike the offer binding, slot 0 is exposed as llBg rather than kept in a private root
     * field, so the layout's root must stay a LinearLayout for this cast to succeed.
     */
    private TradingActivityOfferSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.valvator.commonlibrary.view.CommonListViewForScrollView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag that mapBindings used on the root. This goes through the public field
        // because llBg is the root.
        this.llBg.setTag(null);
        setRootTag(root);
        // Starts the binding with a pending rebind, which hasPendingBindings reports until
        // executeBindings runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so any id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, since there are no expressions to apply to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): this
    flag mapping end*/
}
