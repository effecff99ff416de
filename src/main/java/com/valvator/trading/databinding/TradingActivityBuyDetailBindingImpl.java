/*
 * Connects the buy-detail layout's views to typed fields and carries no data expressions. A static
 * table gives each view id a slot from 1 to 110. The public constructor has the binding library
 * collect the inflated views into a 111-slot array using that table. The private constructor casts
 * each slot to its view type and hands it to the parent binding, keeping slot 0 as the root
 * RelativeLayout. One dirty-flag word, guarded by this object's monitor, is set by invalidateAll,
 * reported by hasPendingBindings and cleared by executeBindings; a rebind does nothing beyond
 * clearing it.
 */
package com.valvator.trading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;

public class TradingActivityBuyDetailBindingImpl extends TradingActivityBuyDetailBinding  {

    /**
     * Stays null, which tells mapBindings there are no included sub-layouts to resolve as nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot of the bindings array that its view lands in. The numbers here
     * must match the casts in the private constructor, so adding or removing a view means
     * renumbering both places.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 through 110 with no gaps. Slot 0 is reserved for the root view, which is why
        // the array size passed to mapBindings is 111.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        // For example, R.id.tv_title is put at 3, so bindings[3] is the view the private
        // constructor casts to TextView for the title argument.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_share, 4);
        sViewsWithIds.put(R.id.iv_more, 5);
        sViewsWithIds.put(R.id.sv_info, 6);
        sViewsWithIds.put(R.id.ll_buy_name_tags, 7);
        sViewsWithIds.put(R.id.tv_buyName, 8);
        sViewsWithIds.put(R.id.ll_buy_verify_tag, 9);
        sViewsWithIds.put(R.id.ll_buy_verify_urgent_tag, 10);
        sViewsWithIds.put(R.id.tv_num, 11);
        sViewsWithIds.put(R.id.tv_num_unit, 12);
        sViewsWithIds.put(R.id.tv_inputname_title, 13);
        sViewsWithIds.put(R.id.tv_inputname, 14);
        sViewsWithIds.put(R.id.view_inputname, 15);
        sViewsWithIds.put(R.id.tv_guige_title, 16);
        sViewsWithIds.put(R.id.gv_parameter, 17);
        sViewsWithIds.put(R.id.view_guige, 18);
        sViewsWithIds.put(R.id.tv_note_title, 19);
        sViewsWithIds.put(R.id.tv_note, 20);
        sViewsWithIds.put(R.id.vw_note, 21);
        sViewsWithIds.put(R.id.ll_template, 22);
        sViewsWithIds.put(R.id.ll_tupian, 23);
        sViewsWithIds.put(R.id.iv_img1, 24);
        sViewsWithIds.put(R.id.iv_img2, 25);
        sViewsWithIds.put(R.id.iv_img3, 26);
        sViewsWithIds.put(R.id.rl_img4, 27);
        sViewsWithIds.put(R.id.iv_img4, 28);
        sViewsWithIds.put(R.id.tv_more_pic, 29);
        sViewsWithIds.put(R.id.tv_addesMananage, 30);
        sViewsWithIds.put(R.id.tv_fullAreaName, 31);
        sViewsWithIds.put(R.id.tv_invalidate, 32);
        sViewsWithIds.put(R.id.iv_avatar, 33);
        sViewsWithIds.put(R.id.iv_vip_level, 34);
        sViewsWithIds.put(R.id.tv_nickNames, 35);
        sViewsWithIds.put(R.id.iv_qi, 36);
        sViewsWithIds.put(R.id.tv_xujia, 37);
        sViewsWithIds.put(R.id.ll_linear1, 38);
        sViewsWithIds.put(R.id.iv_img_distance, 39);
        sViewsWithIds.put(R.id.tv_userAddress, 40);
        sViewsWithIds.put(R.id.tv_distance, 41);
        sViewsWithIds.put(R.id.ll_recent_buy, 42);
        sViewsWithIds.put(R.id.tv_miningsum, 43);
        sViewsWithIds.put(R.id.tv_buying, 44);
        sViewsWithIds.put(R.id.iv_xing1, 45);
        sViewsWithIds.put(R.id.iv_xing2, 46);
        sViewsWithIds.put(R.id.iv_xing3, 47);
        sViewsWithIds.put(R.id.iv_xing4, 48);
        sViewsWithIds.put(R.id.iv_xing5, 49);
        sViewsWithIds.put(R.id.hs_scroll, 50);
        sViewsWithIds.put(R.id.ll_product1, 51);
        sViewsWithIds.put(R.id.tv_product1, 52);
        sViewsWithIds.put(R.id.tv_date1, 53);
        sViewsWithIds.put(R.id.ll_product2, 54);
        sViewsWithIds.put(R.id.tv_product2, 55);
        sViewsWithIds.put(R.id.tv_date2, 56);
        sViewsWithIds.put(R.id.ll_product3, 57);
        sViewsWithIds.put(R.id.tv_product3, 58);
        sViewsWithIds.put(R.id.tv_date3, 59);
        sViewsWithIds.put(R.id.ll_product4, 60);
        sViewsWithIds.put(R.id.tv_product4, 61);
        sViewsWithIds.put(R.id.tv_date4, 62);
        sViewsWithIds.put(R.id.ll_product5, 63);
        sViewsWithIds.put(R.id.tv_product5, 64);
        sViewsWithIds.put(R.id.tv_date5, 65);
        sViewsWithIds.put(R.id.ll_phone, 66);
        sViewsWithIds.put(R.id.ll_lyl, 67);
        sViewsWithIds.put(R.id.ll_offer, 68);
        sViewsWithIds.put(R.id.rl_supply, 69);
        sViewsWithIds.put(R.id.iv_supply, 70);
        sViewsWithIds.put(R.id.tv_supply_name, 71);
        sViewsWithIds.put(R.id.tv_sales, 72);
        sViewsWithIds.put(R.id.tv_offer_dan, 73);
        sViewsWithIds.put(R.id.tv_offer_price, 74);
        sViewsWithIds.put(R.id.tv_unit, 75);
        sViewsWithIds.put(R.id.tv_buy_offer, 76);
        sViewsWithIds.put(R.id.tv_offer_type, 77);
        sViewsWithIds.put(R.id.tv_buy_offer_address, 78);
        sViewsWithIds.put(R.id.vw_buy_offer, 79);
        sViewsWithIds.put(R.id.rl_buy_offer, 80);
        sViewsWithIds.put(R.id.tv_buy_offer_title, 81);
        sViewsWithIds.put(R.id.tv_buy_offer_note, 82);
        sViewsWithIds.put(R.id.vw_buy_offer_time, 83);
        sViewsWithIds.put(R.id.rl_buy_offer_time, 84);
        sViewsWithIds.put(R.id.tv_buy_offer_time, 85);
        sViewsWithIds.put(R.id.rl_offerpic, 86);
        sViewsWithIds.put(R.id.tv_offerpic_title, 87);
        sViewsWithIds.put(R.id.ll_offerpic, 88);
        sViewsWithIds.put(R.id.rl_pic1, 89);
        sViewsWithIds.put(R.id.iv_pic1, 90);
        sViewsWithIds.put(R.id.iv_video1, 91);
        sViewsWithIds.put(R.id.rl_pic2, 92);
        sViewsWithIds.put(R.id.iv_pic2, 93);
        sViewsWithIds.put(R.id.iv_video2, 94);
        sViewsWithIds.put(R.id.rl_pic3, 95);
        sViewsWithIds.put(R.id.iv_pic3, 96);
        sViewsWithIds.put(R.id.iv_video3, 97);
        sViewsWithIds.put(R.id.rl_pic4, 98);
        sViewsWithIds.put(R.id.iv_pic4, 99);
        sViewsWithIds.put(R.id.iv_video4, 100);
        sViewsWithIds.put(R.id.tv_pic, 101);
        sViewsWithIds.put(R.id.rl_bottom, 102);
        sViewsWithIds.put(R.id.ll_line, 103);
        sViewsWithIds.put(R.id.et_qutoes_price, 104);
        sViewsWithIds.put(R.id.tv_quote_unit, 105);
        sViewsWithIds.put(R.id.tv_quote_submit, 106);
        sViewsWithIds.put(R.id.ll_relative_supply, 107);
        sViewsWithIds.put(R.id.iv_time_over, 108);
        sViewsWithIds.put(R.id.iv_privacy_type, 109);
        // This last entry sets the highest slot at 110, and the CommonEmptyView in that slot is
        // the first view passed in the super call.
        sViewsWithIds.put(R.id.ell_no_data, 110);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Entry point when a view of this layout is bound. It walks the root's view tree once, fills a
     * 111-slot array using sViewsWithIds, and passes that array to the private constructor.
     */
    public TradingActivityBuyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 111, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled slot array. Each cast assumes the view found at that id has the listed
     * class, so changing a view's type in the layout without changing its cast here fails with a
     * ClassCastException.
     */
    private TradingActivityBuyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing observable is tracked. The views
        // follow the parameter order the parent constructor declares, not slot order: slot 110
        // comes first, then 104, then 17, and so on.
        super(bindingComponent, root, 0
            , (com.valvator.commonlibrary.view.CommonEmptyView) bindings[110]
            , (android.widget.EditText) bindings[104]
            , (com.valvator.commonlibrary.view.CommonGridView) bindings[17]
            , (android.widget.HorizontalScrollView) bindings[50]
            , (com.valvator.commonlibrary.view.CommonCircleImageView) bindings[33]
            , (android.widget.ImageView) bindings[2]
            , (com.valvator.commonlibrary.view.CommonRoundedImageView) bindings[24]
            , (com.valvator.commonlibrary.view.CommonRoundedImageView) bindings[25]
            , (com.valvator.commonlibrary.view.CommonRoundedImageView) bindings[26]
            , (com.valvator.commonlibrary.view.CommonRoundedImageView) bindings[28]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[5]
            , (com.valvator.commonlibrary.view.CommonRoundedImageView) bindings[90]
            , (com.valvator.commonlibrary.view.CommonRoundedImageView) bindings[93]
            , (com.valvator.commonlibrary.view.CommonRoundedImageView) bindings[96]
            , (com.valvator.commonlibrary.view.CommonRoundedImageView) bindings[99]
            , (android.widget.ImageView) bindings[109]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[4]
            , (com.valvator.commonlibrary.view.CommonRoundedImageView) bindings[70]
            , (android.widget.ImageView) bindings[108]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.ImageView) bindings[100]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[103]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[107]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[102]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.widget.RelativeLayout) bindings[84]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[86]
            , (android.widget.RelativeLayout) bindings[89]
            , (android.widget.RelativeLayout) bindings[92]
            , (android.widget.RelativeLayout) bindings[95]
            , (android.widget.RelativeLayout) bindings[98]
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[79]
            , (android.view.View) bindings[83]
            , (android.view.View) bindings[21]
            );
        // Slot 0 always holds the root view. It is kept here as a RelativeLayout because the
        // parent's argument list does not include it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's tag now that the view is held by reference, which leaves the tag free
        // for other uses.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance instead of mapping the tree again.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled rebind sees a fully
        // built binding.
        invalidateAll();
    }

    /**
     * Marks the binding stale by setting bit 0 and schedules a rebind. Since there are no
     * expressions, bit 0 is the only flag ever set after construction.
     */
    @Override
    public void invalidateAll() {
        // Locks on this binding, the same monitor that hasPendingBindings and executeBindings use.
        // This keeps a call from another thread and the rebind pass from interleaving on
        // mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind does not hold the binding's monitor.
        requestRebind();
    }

    /**
     * Returns true from the moment invalidateAll runs until executeBindings clears the word. For
     * example, right after construction the word is 0x1, so this returns true until the first
     * rebind runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. The lock makes sure this read sees the latest
            // write from invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and any value, stores nothing, and returns true. The value has no
     * effect on what the views show.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every change, so no field change ever triggers a rebind. This matches the
     * local field count of 0 passed to the parent.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, the pass only resets the dirty word under the lock, and
     * that reset is what makes hasPendingBindings return false.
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
