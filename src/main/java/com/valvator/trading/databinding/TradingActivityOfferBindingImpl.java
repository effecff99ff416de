/*
 * Concrete binding for trading_activity_offer. A static table maps each view id to a slot, and the
 * public constructor lets the library walk the inflated tree into a 52-slot array. The private
 * constructor then casts each slot into the parent's fields. The layout has no variables or
 * observable fields, so the rebind cycle tracks a single dirty flag: invalidateAll raises it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * still set. Construction ends with invalidateAll, so every fresh binding has one pending, empty
 * rebind.
 */
package com.valvator.trading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;

public class TradingActivityOfferBindingImpl extends TradingActivityOfferBinding {

    /**
     * Null, so mapBindings builds no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array. Slot 0 is reserved for the
     * root, so entries run from 1 to 51, which is why mapBindings is asked for an array of 52.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.sv_info, 2);
        sViewsWithIds.put(R.id.rl_offer_avatar, 3);
        sViewsWithIds.put(R.id.iv_offer_avatar, 4);
        sViewsWithIds.put(R.id.iv_zuan, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.rl_cheng, 7);
        sViewsWithIds.put(R.id.tv_cheng, 8);
        sViewsWithIds.put(R.id.iv_bao, 9);
        sViewsWithIds.put(R.id.iv_huo, 10);
        sViewsWithIds.put(R.id.iv_qi, 11);
        sViewsWithIds.put(R.id.ll_offer, 12);
        sViewsWithIds.put(R.id.tv_quote_title, 13);
        sViewsWithIds.put(R.id.ll_guarantee, 14);
        sViewsWithIds.put(R.id.rl_supply_info, 15);
        sViewsWithIds.put(R.id.iv_img, 16);
        sViewsWithIds.put(R.id.tv_supply_name, 17);
        sViewsWithIds.put(R.id.tv_sales, 18);
        sViewsWithIds.put(R.id.tv_offer_dan, 19);
        sViewsWithIds.put(R.id.tv_offer_price, 20);
        sViewsWithIds.put(R.id.tv_offer_unit, 21);
        sViewsWithIds.put(R.id.tv_offer_style, 22);
        sViewsWithIds.put(R.id.tv_offer_address, 23);
        sViewsWithIds.put(R.id.vw_buy_offer, 24);
        sViewsWithIds.put(R.id.ll_note, 25);
        sViewsWithIds.put(R.id.tv_buy_offer_title, 26);
        sViewsWithIds.put(R.id.tv_offer_hint, 27);
        sViewsWithIds.put(R.id.vw_buy_offer_time, 28);
        sViewsWithIds.put(R.id.rl_buy_offer_time, 29);
        sViewsWithIds.put(R.id.tv_buy_offer_time, 30);
        sViewsWithIds.put(R.id.rl_offerpic, 31);
        sViewsWithIds.put(R.id.tv_offerpic_title, 32);
        sViewsWithIds.put(R.id.ll_offerpic, 33);
        sViewsWithIds.put(R.id.rl_pic1, 34);
        sViewsWithIds.put(R.id.iv_pic1, 35);
        sViewsWithIds.put(R.id.iv_video1, 36);
        sViewsWithIds.put(R.id.rl_pic2, 37);
        sViewsWithIds.put(R.id.iv_pic2, 38);
        sViewsWithIds.put(R.id.iv_video2, 39);
        sViewsWithIds.put(R.id.rl_pic3, 40);
        sViewsWithIds.put(R.id.iv_pic3, 41);
        sViewsWithIds.put(R.id.iv_video3, 42);
        sViewsWithIds.put(R.id.rl_pic4, 43);
        sViewsWithIds.put(R.id.iv_pic4, 44);
        sViewsWithIds.put(R.id.iv_video4, 45);
        sViewsWithIds.put(R.id.tv_pic, 46);
        sViewsWithIds.put(R.id.iv_time_over, 47);
        sViewsWithIds.put(R.id.ll_lyl, 48);
        sViewsWithIds.put(R.id.ll_phone, 49);
        sViewsWithIds.put(R.id.tv_liji, 50);
        // Slot numbers must stay unique and below the array size. For example, R.id.ell_no_data
        // goes to slot 51; the private constructor reads it as bindings[51] and casts it to
        // CommonEmptyView for the ellNoData field.
        sViewsWithIds.put(R.id.ell_no_data, 51);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the tree under root and fills an Object[52] using sViewsWithIds and the
     * layout's tags. The array is built inside the this(...) call because a delegating constructor
     * call must be the first statement.
     */
    public TradingActivityOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match both the parent's field type and the view's real class in the layout:
     * bindings[25] goes to llNote as a RelativeLayout, and bindings[24] and bindings[28] are plain
     * Views. Arguments follow the parent's parameter order, not slot order. The 0 passed first is
     * the observable-field count, which is consistent with onFieldChange ignoring every change.
     */
    private TradingActivityOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valvator.commonlibrary.view.CommonEmptyView) bindings[51]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.valvator.commonlibrary.view.CommonRoundedImageView) bindings[16]
            , (com.valvator.commonlibrary.view.CommonCircleImageView) bindings[4]
            , (com.valvator.commonlibrary.view.CommonRoundedImageView) bindings[35]
            , (com.valvator.commonlibrary.view.CommonRoundedImageView) bindings[38]
            , (com.valvator.commonlibrary.view.CommonRoundedImageView) bindings[41]
            , (com.valvator.commonlibrary.view.CommonRoundedImageView) bindings[44]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[28]
            );
        // Slot 0 is the root. It is kept in a private field because the parent declares no public
        // field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag that mapBindings used to place this view in slot 0, since it has no
        // further role after mapping.
        this.mboundView0.setTag(null);
        // Links this binding to root, so a later bind() or DataBindingUtil lookup on the same view
        // returns this instance instead of building another.
        setRootTag(root);
        // Marks the single flag dirty and schedules the first rebind. Until that rebind runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x1L is the only flag. The lock
                // keeps this write from interleaving with executeBindings clearing the flags.
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks the library to run executeBindings later, so nothing is evaluated
        // while the lock is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value set before
            // the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id and value are reported as set without being
        // stored; executeBindings reads nothing either way.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed change needs a rebind. With zero
        // local fields registered, nothing is ever observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no binding expressions to evaluate, so a rebind only resets the dirty state to
        // zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): this
    flag mapping end*/
}
