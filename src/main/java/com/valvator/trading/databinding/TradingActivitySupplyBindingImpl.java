/*
 * Binds the views of the supply screen layout to the typed fields of TradingActivitySupplyBinding;
 * it has no data variables or observable fields to update. At class load, a static table gives
 * each view id a slot from 1 to 142 in the array that mapBindings fills from the inflated tree,
 * and slot 0 holds the root layout. The private constructor casts each slot to its view type and
 * passes them all to the superclass in the order its constructor expects. It then tags the root
 * and marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock: setting it schedules a rebind, and running the bindings
 * only clears it, because there are no expressions to evaluate.
 */
package com.valvator.trading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvator.trading.R;

public class TradingActivitySupplyBindingImpl extends TradingActivitySupplyBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null here and finds views only by
     * id through sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its slot in the bindings array; each id appears once, and every
     * slot number must stay below the array size given to mapBindings, which is 143.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is filled once in the static initializer, before any instance can exist, so it
        // is complete by the time the first constructor passes it to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 1 because slot 0 is kept for the tagged root view; for example
        // sv_info lands in bindings[1], which the constructor then casts to ScrollView.
        sViewsWithIds.put(R.id.sv_info, 1);
        sViewsWithIds.put(R.id.rl_more, 2);
        sViewsWithIds.put(R.id.vp_loop_act, 3);
        sViewsWithIds.put(R.id.iv_transaction1, 4);
        sViewsWithIds.put(R.id.ll_vr, 5);
        sViewsWithIds.put(R.id.tv_vr, 6);
        sViewsWithIds.put(R.id.tv_jian, 7);
        sViewsWithIds.put(R.id.tv_video, 8);
        sViewsWithIds.put(R.id.tv_img, 9);
        sViewsWithIds.put(R.id.tv_indicator, 10);
        sViewsWithIds.put(R.id.ll_price, 11);
        sViewsWithIds.put(R.id.tv_money, 12);
        sViewsWithIds.put(R.id.tv_price, 13);
        sViewsWithIds.put(R.id.tv_unit, 14);
        sViewsWithIds.put(R.id.tv_qipi, 15);
        sViewsWithIds.put(R.id.tv_price_style, 16);
        sViewsWithIds.put(R.id.tv_ask_price, 17);
        sViewsWithIds.put(R.id.iv_glory, 18);
        sViewsWithIds.put(R.id.vw_glory, 19);
        sViewsWithIds.put(R.id.tv_productName, 20);
        sViewsWithIds.put(R.id.rl_delivery, 21);
        sViewsWithIds.put(R.id.tv_distance, 22);
        sViewsWithIds.put(R.id.iv_truck, 23);
        sViewsWithIds.put(R.id.tv_delivery_fees_scroll, 24);
        sViewsWithIds.put(R.id.tv_delivery_fees, 25);
        sViewsWithIds.put(R.id.vw_delivery_fees, 26);
        sViewsWithIds.put(R.id.tv_phonenum, 27);
        sViewsWithIds.put(R.id.tv_total_price, 28);
        sViewsWithIds.put(R.id.tv_collection, 29);
        sViewsWithIds.put(R.id.vw_line, 30);
        sViewsWithIds.put(R.id.gv_tubiao, 31);
        sViewsWithIds.put(R.id.iv_yidanbao, 32);
        sViewsWithIds.put(R.id.ll_lan, 33);
        sViewsWithIds.put(R.id.rl_anquan, 34);
        sViewsWithIds.put(R.id.iv_anquan, 35);
        sViewsWithIds.put(R.id.tv_anquan, 36);
        sViewsWithIds.put(R.id.iv_right, 37);
        sViewsWithIds.put(R.id.tv_jyb_prefix, 38);
        sViewsWithIds.put(R.id.tv_jyb, 39);
        sViewsWithIds.put(R.id.tv_jyb_suffix, 40);
        sViewsWithIds.put(R.id.rl_see_good, 41);
        sViewsWithIds.put(R.id.iv_to_look, 42);
        sViewsWithIds.put(R.id.rl_supply_video, 43);
        sViewsWithIds.put(R.id.tv_go_total, 44);
        sViewsWithIds.put(R.id.ll_video, 45);
        sViewsWithIds.put(R.id.rl_video1, 46);
        sViewsWithIds.put(R.id.iv_video1, 47);
        sViewsWithIds.put(R.id.tv_video_time1, 48);
        sViewsWithIds.put(R.id.rl_video2, 49);
        sViewsWithIds.put(R.id.iv_video2, 50);
        sViewsWithIds.put(R.id.tv_video_time2, 51);
        sViewsWithIds.put(R.id.rl_video3, 52);
        sViewsWithIds.put(R.id.iv_video3, 53);
        sViewsWithIds.put(R.id.tv_video_time3, 54);
        sViewsWithIds.put(R.id.vw_evaluate, 55);
        sViewsWithIds.put(R.id.tv_evaluate_title, 56);
        sViewsWithIds.put(R.id.tv_supply_evaluate, 57);
        sViewsWithIds.put(R.id.iv_mjh, 58);
        sViewsWithIds.put(R.id.tv_supply_detail, 59);
        sViewsWithIds.put(R.id.gv_parameter, 60);
        sViewsWithIds.put(R.id.rl_evaluate, 61);
        sViewsWithIds.put(R.id.tv_evaluate, 62);
        sViewsWithIds.put(R.id.vw_trade, 63);
        sViewsWithIds.put(R.id.rl_user, 64);
        sViewsWithIds.put(R.id.iv_vr_bg, 65);
        sViewsWithIds.put(R.id.iv_vr_jian, 66);
        sViewsWithIds.put(R.id.vw_top, 67);
        sViewsWithIds.put(R.id.ll_vr_info, 68);
        sViewsWithIds.put(R.id.iv_shidi, 69);
        sViewsWithIds.put(R.id.ll_vr_biao, 70);
        sViewsWithIds.put(R.id.fl_avatar, 71);
        sViewsWithIds.put(R.id.iv_avatar, 72);
        sViewsWithIds.put(R.id.iv_glory_head, 73);
        sViewsWithIds.put(R.id.tv_nickNames, 74);
        sViewsWithIds.put(R.id.vw_nickNames, 75);
        sViewsWithIds.put(R.id.tv_Names, 76);
        sViewsWithIds.put(R.id.tv_to_shop, 77);
        sViewsWithIds.put(R.id.vw_flow_layout, 78);
        sViewsWithIds.put(R.id.tv_glory, 79);
        sViewsWithIds.put(R.id.tv_diamond, 80);
        sViewsWithIds.put(R.id.tv_gold, 81);
        sViewsWithIds.put(R.id.tv_trump, 82);
        sViewsWithIds.put(R.id.ll_integrity1, 83);
        sViewsWithIds.put(R.id.tv_integrity1, 84);
        sViewsWithIds.put(R.id.ll_integrity, 85);
        sViewsWithIds.put(R.id.tv_integrity, 86);
        sViewsWithIds.put(R.id.tv_qiye, 87);
        sViewsWithIds.put(R.id.tv_service, 88);
        sViewsWithIds.put(R.id.tv_association, 89);
        sViewsWithIds.put(R.id.tv_qua, 90);
        sViewsWithIds.put(R.id.ll_day, 91);
        sViewsWithIds.put(R.id.tv_day, 92);
        sViewsWithIds.put(R.id.tv_grade, 93);
        sViewsWithIds.put(R.id.shop_goods_rec, 94);
        sViewsWithIds.put(R.id.tv_goods_title, 95);
        sViewsWithIds.put(R.id.tv_goods_total, 96);
        sViewsWithIds.put(R.id.ll_goods_all, 97);
        sViewsWithIds.put(R.id.rv_info, 98);
        sViewsWithIds.put(R.id.tv_note_title, 99);
        sViewsWithIds.put(R.id.tv_note, 100);
        sViewsWithIds.put(R.id.ll_png, 101);
        sViewsWithIds.put(R.id.iv_transaction, 102);
        sViewsWithIds.put(R.id.tv_time, 103);
        sViewsWithIds.put(R.id.tv_createTime, 104);
        sViewsWithIds.put(R.id.tv_userProductID, 105);
        sViewsWithIds.put(R.id.tv_comment, 106);
        sViewsWithIds.put(R.id.gv_recommend, 107);
        sViewsWithIds.put(R.id.rl_title, 108);
        sViewsWithIds.put(R.id.jiantouImg, 109);
        sViewsWithIds.put(R.id.iv_top_more, 110);
        sViewsWithIds.put(R.id.fenxiang, 111);
        sViewsWithIds.put(R.id.tv_cut, 112);
        sViewsWithIds.put(R.id.tv_open, 113);
        sViewsWithIds.put(R.id.ll_look, 114);
        sViewsWithIds.put(R.id.iv_look, 115);
        sViewsWithIds.put(R.id.tv_look, 116);
        sViewsWithIds.put(R.id.ll_goumai, 117);
        sViewsWithIds.put(R.id.tv_lyl, 118);
        sViewsWithIds.put(R.id.tv_phone, 119);
        sViewsWithIds.put(R.id.ll_business_online_parent, 120);
        sViewsWithIds.put(R.id.ll_business_online, 121);
        sViewsWithIds.put(R.id.iv_triangle, 122);
        sViewsWithIds.put(R.id.headerParent, 123);
        sViewsWithIds.put(R.id.iv_fanhui, 124);
        sViewsWithIds.put(R.id.ll_supply, 125);
        sViewsWithIds.put(R.id.tv_supply, 126);
        sViewsWithIds.put(R.id.iv_supply, 127);
        sViewsWithIds.put(R.id.ll_detail, 128);
        sViewsWithIds.put(R.id.tv_detail, 129);
        sViewsWithIds.put(R.id.iv_detail, 130);
        sViewsWithIds.put(R.id.ll_recommended, 131);
        sViewsWithIds.put(R.id.tv_recommended, 132);
        sViewsWithIds.put(R.id.iv_recommended, 133);
        sViewsWithIds.put(R.id.iv_more, 134);
        sViewsWithIds.put(R.id.ll_fail, 135);
        sViewsWithIds.put(R.id.tv_back, 136);
        sViewsWithIds.put(R.id.tv_backhome, 137);
        sViewsWithIds.put(R.id.rl_video, 138);
        sViewsWithIds.put(R.id.cv_video, 139);
        sViewsWithIds.put(R.id.iv_video_close, 140);
        sViewsWithIds.put(R.id.ell_no_data, 141);
        // ll_shoot takes the highest slot, 142, which is why the array length passed to
        // mapBindings is 143; a new id placed in a higher slot would need that length raised to
        // match.
        sViewsWithIds.put(R.id.ll_shoot, 142);
    }

    /**
     * Used to bind an inflated view tree: it first walks root to fill a 143-element array of views
     * by slot, then hands that array to the private constructor.
     */
    public TradingActivitySupplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is evaluated as an argument of this(...) because Java requires the
        // constructor call to come first, and the superclass needs the views at that point.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 143, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the already-filled slot array and does no lookups of its own; each element is used
     * exactly as mapBindings found it.
     */
    private TradingActivitySupplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // watch. The casts that follow must match the superclass constructor's parameter order,
        // and any layout view whose class differs from its cast fails here with a
        // ClassCastException. For example, tv_delivery_fees_scroll is mapped to 24, so
        // bindings[24] must be a TradingSupplyDeliveryFeesScrollTextView.
        super(bindingComponent, root, 0
            , (com.valvator.commonlibrary.view.CommonRoundImageView) bindings[139]
            , (com.valvator.commonlibrary.view.CommonEmptyView) bindings[141]
            , (android.widget.ImageView) bindings[111]
            , (android.widget.FrameLayout) bindings[71]
            , (com.valvator.commonlibrary.view.CommonGridView) bindings[60]
            , (com.valvator.commonlibrary.view.CommonGridView) bindings[107]
            , (com.valvator.commonlibrary.view.CommonGridView) bindings[31]
            , (android.widget.LinearLayout) bindings[123]
            , (android.widget.ImageView) bindings[35]
            , (com.valvator.commonlibrary.view.CommonCircleImageView) bindings[72]
            , (android.widget.ImageView) bindings[130]
            , (android.widget.ImageView) bindings[124]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[115]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[134]
            , (android.widget.ImageView) bindings[133]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[127]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[110]
            , (android.widget.ImageView) bindings[102]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[122]
            , (android.widget.ImageView) bindings[23]
            , (com.valvator.commonlibrary.view.CommonRoundedImageView) bindings[47]
            , (com.valvator.commonlibrary.view.CommonRoundedImageView) bindings[50]
            , (com.valvator.commonlibrary.view.CommonRoundedImageView) bindings[53]
            , (android.widget.ImageView) bindings[140]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[109]
            , (android.widget.LinearLayout) bindings[121]
            , (android.widget.LinearLayout) bindings[120]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[128]
            , (android.widget.LinearLayout) bindings[135]
            , (android.widget.LinearLayout) bindings[97]
            , (android.widget.LinearLayout) bindings[117]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[114]
            , (android.widget.LinearLayout) bindings[101]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[131]
            , (android.widget.LinearLayout) bindings[142]
            , (android.widget.LinearLayout) bindings[125]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[108]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[138]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[98]
            , (android.widget.RelativeLayout) bindings[94]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[136]
            , (android.widget.TextView) bindings[137]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[25]
            , (com.valvator.trading.view.TradingSupplyDeliveryFeesScrollTextView) bindings[24]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[132]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[55]
            , (com.valvator.commonlibrary.view.WaterfallFLowLayout) bindings[78]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[75]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[63]
            );
        // Clears the layout tag on rlInfo that mapBindings used to recognise it, so the tag does
        // not stay on the view once the binding holds it.
        this.rlInfo.setTag(null);
        // Tags root with this binding instance so the binding can later be looked up from the
        // view, as DataBindingUtil.getBinding does.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true
        // until executeBindings has run.
        invalidateAll();
    }

    /**
     * Replaces the flags with the single bit 0x1 rather than OR-ing into them; besides 0 and the
     * initial all-ones value, this is the only value the field is ever given.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This uses the same lock as hasPendingBindings and executeBindings, so the write
                // and the later clear cannot interleave.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this object's
        // monitor.
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flag: the field starts as
     * all ones and the constructor's invalidateAll sets it to 0x1, so a new binding reports
     * pending work at first.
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
     * This binding keeps no variables, so any id and value are dropped and true is returned; a
     * caller setting a variable sees success, but the views do not change.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * Returns false for every change because the superclass was given zero local fields, so no
     * observable is registered whose change could trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a pass only clears mDirtyFlags under the lock, which is
     * what turns hasPendingBindings back to false.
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
