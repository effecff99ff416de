/*
 * Binds one layout's view tree to typed fields. A static table gives each view id a slot number,
 * and the library's mapBindings walks the root view and fills an 85-slot array from that table.
 * The constructor then casts each slot into the superclass constructor, in argument order. There
 * are no variables or observed fields to apply, so binding work comes down to one dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it. Every read and write of the flag is synchronized on the instance.
 */
package com.valvator.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public class MineFragmentMain2BindingImpl extends MineFragmentMain2Binding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to that view's slot in the bindings array; slot 0 is absent because it is
     * kept for the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 84 with no gaps, and the root takes slot 0, so the array needs 85
        // entries. Adding a view means taking slot 85 and raising the count passed to mapBindings
        // to match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_info, 1);
        sViewsWithIds.put(R.id.rl_top_head, 2);
        sViewsWithIds.put(R.id.commoncircleimageview, 3);
        sViewsWithIds.put(R.id.iv_headtype, 4);
        sViewsWithIds.put(R.id.ll_yongh, 5);
        sViewsWithIds.put(R.id.tv_txtName, 6);
        sViewsWithIds.put(R.id.iv_img1, 7);
        sViewsWithIds.put(R.id.iv_member, 8);
        sViewsWithIds.put(R.id.iv_sigin, 9);
        sViewsWithIds.put(R.id.ll_rank, 10);
        sViewsWithIds.put(R.id.iv_rank, 11);
        sViewsWithIds.put(R.id.ll_share, 12);
        sViewsWithIds.put(R.id.ll_collect, 13);
        sViewsWithIds.put(R.id.tv_collect, 14);
        sViewsWithIds.put(R.id.ll_integral, 15);
        sViewsWithIds.put(R.id.tv_integral, 16);
        sViewsWithIds.put(R.id.ll_chengxdj, 17);
        sViewsWithIds.put(R.id.tv_dengji, 18);
        sViewsWithIds.put(R.id.ll_zuij, 19);
        sViewsWithIds.put(R.id.tv_renshu, 20);
        sViewsWithIds.put(R.id.rl_vip_go, 21);
        sViewsWithIds.put(R.id.tv_member_title, 22);
        sViewsWithIds.put(R.id.tv_member_hint, 23);
        sViewsWithIds.put(R.id.tv_vip_go, 24);
        sViewsWithIds.put(R.id.rl_auth, 25);
        sViewsWithIds.put(R.id.ll_auth, 26);
        sViewsWithIds.put(R.id.iv_notruth, 27);
        sViewsWithIds.put(R.id.iv_seegoods, 28);
        sViewsWithIds.put(R.id.iv_realname, 29);
        sViewsWithIds.put(R.id.iv_company, 30);
        sViewsWithIds.put(R.id.iv_danbao, 31);
        sViewsWithIds.put(R.id.iv_service, 32);
        sViewsWithIds.put(R.id.iv_xiehui, 33);
        sViewsWithIds.put(R.id.iv_zizhi, 34);
        sViewsWithIds.put(R.id.iv_cj, 35);
        sViewsWithIds.put(R.id.iv_trade, 36);
        sViewsWithIds.put(R.id.rv_need_tool, 37);
        sViewsWithIds.put(R.id.rl_need_bar, 38);
        sViewsWithIds.put(R.id.vw_need_bar, 39);
        sViewsWithIds.put(R.id.rl_item, 40);
        sViewsWithIds.put(R.id.vp_item, 41);
        sViewsWithIds.put(R.id.ll_point, 42);
        sViewsWithIds.put(R.id.ll_market, 43);
        sViewsWithIds.put(R.id.recyclerview, 44);
        sViewsWithIds.put(R.id.rl_market_bar, 45);
        sViewsWithIds.put(R.id.vw_market_bar, 46);
        sViewsWithIds.put(R.id.rv_help_center, 47);
        sViewsWithIds.put(R.id.rl_help_bar, 48);
        sViewsWithIds.put(R.id.vw_help_bar, 49);
        sViewsWithIds.put(R.id.ll_gx, 50);
        sViewsWithIds.put(R.id.tv_red_5, 51);
        sViewsWithIds.put(R.id.iv_ysg, 52);
        sViewsWithIds.put(R.id.ll_refresh_supply, 53);
        sViewsWithIds.put(R.id.tv_refresh_m_supply, 54);
        sViewsWithIds.put(R.id.tv_refresh_supply, 55);
        sViewsWithIds.put(R.id.tv_rush_time, 56);
        sViewsWithIds.put(R.id.tv_rush_one_key, 57);
        sViewsWithIds.put(R.id.ll_collect_view, 58);
        sViewsWithIds.put(R.id.ll_collect_refresh_supply, 59);
        sViewsWithIds.put(R.id.tv_collect_refresh_m_supply, 60);
        sViewsWithIds.put(R.id.tv_collect_refresh_supply, 61);
        sViewsWithIds.put(R.id.tv_collect_rush_time, 62);
        sViewsWithIds.put(R.id.tv_collect_rush_one_key, 63);
        sViewsWithIds.put(R.id.tv_collect_one, 64);
        sViewsWithIds.put(R.id.tv_collect_two, 65);
        sViewsWithIds.put(R.id.tv_collect_three, 66);
        sViewsWithIds.put(R.id.tv_collect_four, 67);
        sViewsWithIds.put(R.id.tv_close, 68);
        sViewsWithIds.put(R.id.ll_refresh, 69);
        sViewsWithIds.put(R.id.tv_refresh_m, 70);
        sViewsWithIds.put(R.id.tv_refresh, 71);
        sViewsWithIds.put(R.id.ll_refresh_one_key, 72);
        sViewsWithIds.put(R.id.tv_refresh_rush_time, 73);
        sViewsWithIds.put(R.id.tv_refresh_rush_one_key, 74);
        sViewsWithIds.put(R.id.ll_retract, 75);
        sViewsWithIds.put(R.id.rl_head_info, 76);
        sViewsWithIds.put(R.id.cv_head, 77);
        sViewsWithIds.put(R.id.tv_name, 78);
        sViewsWithIds.put(R.id.iv_shop, 79);
        sViewsWithIds.put(R.id.rl_evaluate, 80);
        sViewsWithIds.put(R.id.tv_evaluate_title, 81);
        sViewsWithIds.put(R.id.tv_evaluate_hint, 82);
        sViewsWithIds.put(R.id.tv_evaluate_go, 83);
        sViewsWithIds.put(R.id.iv_evaluate_close, 84);
    }

    /**
     * Starts at -1L so the flag is already non-zero before the constructor's invalidateAll runs;
     * invalidateAll then sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns an Object[] of length 85, with each view placed at the slot the table
     * gives its id. A view whose id is not in the table gets no slot and no field.
     */
    public MineFragmentMain2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass constructor's parameter order one for one. A view of
     * another type in a slot throws ClassCastException here; for example, slot 58 must hold a
     * MineCustomLinearLayout. The 0 declares no observable local fields, which matches
     * onFieldChange always returning false.
     */
    private MineFragmentMain2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valvator.commonlibrary.view.CommonCircleImageView) bindings[3]
            , (com.valvator.commonlibrary.view.CommonCircleImageView) bindings[77]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[59]
            , (com.valvator.mine.view.MineCustomLinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.widget.RelativeLayout) bindings[76]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (androidx.viewpager.widget.ViewPager) bindings[41]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[39]
            );
        // Clears the tag on rlInfo, which still holds the layout marker read while mapping, before
        // setRootTag stores this binding on the root.
        this.rlInfo.setTag(null);
        // Links this binding to the root view so that DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    /**
     * Sets the flag under the lock, but calls requestRebind outside it, so a scheduled rebind is
     * never requested while the lock is held.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while the flag is non-zero. For example, after invalidateAll the flag
     * is 0x1 and this returns true; after executeBindings it is 0 and this returns false.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields registered, no observable change reaches this method, and returning
     * false means nothing is marked for rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag to 0: there are no binding expressions, so a rebind makes no change to
     * any view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
