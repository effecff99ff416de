/*
 * Implements the binding for the immediately_price layout by walking the inflated view tree once
 * and handing the found views to the abstract class's constructor. A static table maps each view
 * id to a slot in the bindings array, slot 0 being the root, and mapBindings fills that array. No
 * variables or expressions are bound, so the rebind cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears a dirty flag. That flag is read and written under the
 * instance lock.
 */
package com.valvator.trading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvator.trading.R;

public class TradingActivityImmediatelyPriceBindingImpl extends TradingActivityImmediatelyPriceBinding  {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array that mapBindings returns.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes start at 1 because the root takes index 0; for example ll_top lands in
        // bindings[1] and becomes the llTop argument below.
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.ll_parent, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.iv_vip_level, 4);
        sViewsWithIds.put(R.id.tv_nickname1, 5);
        sViewsWithIds.put(R.id.ll_member_grade, 6);
        sViewsWithIds.put(R.id.tv_buy_address, 7);
        sViewsWithIds.put(R.id.ll_lyl, 8);
        sViewsWithIds.put(R.id.ll_phone, 9);
        sViewsWithIds.put(R.id.ll_buy_name_tags, 10);
        sViewsWithIds.put(R.id.tv_buyName, 11);
        sViewsWithIds.put(R.id.ll_buy_verify_tag, 12);
        sViewsWithIds.put(R.id.ll_buy_verify_urgent_tag, 13);
        sViewsWithIds.put(R.id.tv_num, 14);
        sViewsWithIds.put(R.id.tv_num_unit, 15);
        sViewsWithIds.put(R.id.tv_specification, 16);
        sViewsWithIds.put(R.id.vw_line, 17);
        sViewsWithIds.put(R.id.tv_note, 18);
        sViewsWithIds.put(R.id.tv_sc, 19);
        sViewsWithIds.put(R.id.tv_dh, 20);
        sViewsWithIds.put(R.id.et_mybj, 21);
        sViewsWithIds.put(R.id.tv_unit_1, 22);
        sViewsWithIds.put(R.id.ll_address, 23);
        sViewsWithIds.put(R.id.tv_address, 24);
        sViewsWithIds.put(R.id.et_beizhu, 25);
        sViewsWithIds.put(R.id.ll_offer_top, 26);
        sViewsWithIds.put(R.id.iv_top, 27);
        sViewsWithIds.put(R.id.ll_picgroup, 28);
        sViewsWithIds.put(R.id.rl_relevance, 29);
        sViewsWithIds.put(R.id.rl_supply, 30);
        sViewsWithIds.put(R.id.tv_su, 31);
        sViewsWithIds.put(R.id.ll_no_add, 32);
        sViewsWithIds.put(R.id.rl_img, 33);
        sViewsWithIds.put(R.id.iv_img, 34);
        sViewsWithIds.put(R.id.tv_video, 35);
        sViewsWithIds.put(R.id.rl_item, 36);
        sViewsWithIds.put(R.id.tv_name, 37);
        sViewsWithIds.put(R.id.tv_price, 38);
        sViewsWithIds.put(R.id.tv_hint, 39);
        sViewsWithIds.put(R.id.tv_time, 40);
        sViewsWithIds.put(R.id.tv_offer_hint, 41);
        sViewsWithIds.put(R.id.ll_bottom, 42);
        sViewsWithIds.put(R.id.tv_confirm, 43);
        // These 44 entries plus the root give the array size of 45 passed to mapBindings, so
        // adding a view id also means raising that count.
        sViewsWithIds.put(R.id.ell_no_data, 44);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Takes the already inflated root; mapBindings traverses it once, and the resulting array
     * feeds the private constructor.
     */
    public TradingActivityImmediatelyPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private TradingActivityImmediatelyPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observable field count, consistent with onFieldChange ignoring all
        // changes. Each cast must match the view's actual class, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.valvator.commonlibrary.view.CommonEmptyView) bindings[44]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[21]
            , (com.valvator.commonlibrary.view.CommonCircleImageView) bindings[3]
            , (com.valvator.commonlibrary.view.CommonSupplyImageView) bindings[34]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[17]
            );
        // The root has no public field; it is kept here from slot 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag the layout placed on the root, leaving the view tag free for app
        // use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind or getBinding call on the same view
        // finds it instead of mapping again.
        setRootTag(root);
        // Marks everything dirty and schedules a rebind; here that pass only resets the flag.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and asks the base class to schedule executeBindings. Because the
     * constructor calls this, the all-ones field initializer is overwritten with 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from invalidateAll until executeBindings runs and clears the flag.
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
     * No variable is stored; the method returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields nothing is observed, so no change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flag, since no view properties are bound by expressions.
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
