/*
 * Connects the map user detail layout's views to the fields declared in
 * HomeMapUserDetailViewBinding. The public constructor has mapBindings walk the view tree into a
 * 40-slot array, using sViewsWithIds to place each view that has an id. The private constructor
 * then casts the slots into the superclass fields and keeps slot 0, the root card, in mboundView0.
 * Nothing in the layout is bound to data, so the only state is a dirty flag. invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reads it, all under the instance lock.
 */
package com.valvator.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.view.CommonRadiusCardView;
import com.valvator.home.R;

public class HomeMapUserDetailViewBindingImpl extends HomeMapUserDetailViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 through 39. The numbers are array positions, not resource values. For
     * example, tv_nick goes to slot 3, which the private constructor passes on as tvNick.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_item, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_nick, 3);
        sViewsWithIds.put(R.id.tv_distance, 4);
        sViewsWithIds.put(R.id.iv_zuan, 5);
        sViewsWithIds.put(R.id.ll_integrity, 6);
        sViewsWithIds.put(R.id.tv_integrity, 7);
        sViewsWithIds.put(R.id.tv_online, 8);
        sViewsWithIds.put(R.id.tv_security, 9);
        sViewsWithIds.put(R.id.tv_service, 10);
        sViewsWithIds.put(R.id.tv_mainproduct, 11);
        sViewsWithIds.put(R.id.rl_supply1, 12);
        sViewsWithIds.put(R.id.iv_img1, 13);
        sViewsWithIds.put(R.id.iv_og_supply1, 14);
        sViewsWithIds.put(R.id.iv_play1, 15);
        sViewsWithIds.put(R.id.rl_supply2, 16);
        sViewsWithIds.put(R.id.iv_img2, 17);
        sViewsWithIds.put(R.id.iv_og_supply2, 18);
        sViewsWithIds.put(R.id.iv_play2, 19);
        sViewsWithIds.put(R.id.ll_supply_info, 20);
        sViewsWithIds.put(R.id.rl_supply1_info, 21);
        sViewsWithIds.put(R.id.tv_supply_title1, 22);
        sViewsWithIds.put(R.id.ll_price1, 23);
        sViewsWithIds.put(R.id.tv_money1, 24);
        sViewsWithIds.put(R.id.tv_price1, 25);
        sViewsWithIds.put(R.id.tv_unit1, 26);
        sViewsWithIds.put(R.id.tv_see1, 27);
        sViewsWithIds.put(R.id.rl_supply2_info, 28);
        sViewsWithIds.put(R.id.tv_supply_title2, 29);
        sViewsWithIds.put(R.id.ll_price2, 30);
        sViewsWithIds.put(R.id.tv_money2, 31);
        sViewsWithIds.put(R.id.tv_price2, 32);
        sViewsWithIds.put(R.id.tv_unit2, 33);
        sViewsWithIds.put(R.id.tv_see2, 34);
        sViewsWithIds.put(R.id.tv_map_share, 35);
        sViewsWithIds.put(R.id.ll_lyl_phone, 36);
        sViewsWithIds.put(R.id.ll_lyl, 37);
        sViewsWithIds.put(R.id.ll_phone, 38);
        sViewsWithIds.put(R.id.iv_close, 39);
    }

    /**
     * -1 sets every bit, so a new binding reports pending work until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CommonRadiusCardView mboundView0;

    public HomeMapUserDetailViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 40 covers slot 0 plus the 39 mapped ids. The highest index, 39 for iv_close,
        // must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private HomeMapUserDetailViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not the slot numbers. For example, slot 2
        // (iv_avatar) becomes ivAvatar and slot 39 (iv_close) becomes ivClose, because ivClose is
        // the second parameter. Slot 36 is cast to CardView for llLylPhone.
        super(bindingComponent, root, 0, (com.valvator.commonlibrary.view.CommonRoundedImageView) bindings[2]
                , (android.widget.ImageView) bindings[39]
                , (com.valvator.commonlibrary.view.CommonSupplyImageView) bindings[13]
                , (com.valvator.commonlibrary.view.CommonSupplyImageView) bindings[17]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[18]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[37]
                , (androidx.cardview.widget.CardView) bindings[36]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[28]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[33]
        );
        // This requires the layout root to be a CommonRadiusCardView. Any other root type throws
        // ClassCastException here.
        this.mboundView0 = (com.valvator.commonlibrary.view.CommonRadiusCardView) bindings[0];
        // Clears the root tag that mapBindings used to locate the root, freeing the view's tag.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that a later bind on that view returns this
        // instance.
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules the pass that ends in executeBindings rather than running it here. Only the
        // flag change happens under the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (local field count 0), so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole pass. No view values are computed or written.
            mDirtyFlags = 0L;
        }
    }

}
