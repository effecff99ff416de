/*
 * Declares the typed view fields for the map user detail layout and the static ways to get a
 * binding for it. The inflate methods build the view tree from R.layout.home_map_user_detail_view,
 * and bind wraps a view already built from that layout. Both go through ViewDataBinding, which
 * creates the concrete subclass that fills the fields through the protected constructor. Each
 * overload without a component argument fetches DataBindingUtil's default component and hands it
 * to the deprecated overload that does the work.
 */
package com.valvator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.view.CommonRoundedImageView;
import com.valvator.commonlibrary.view.CommonSupplyImageView;
import com.valvator.home.R;

/**
 * Kept abstract so callers depend only on the field set, while a concrete subclass decides which
 * view lands in which field.
 */
public abstract class HomeMapUserDetailViewBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor, so it refers to the same view for
     * the life of the binding.
     */
    @NonNull
    public final CommonRoundedImageView ivAvatar;
    /**
     * The plain ImageView with the id iv_close.
     */
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final CommonSupplyImageView ivImg1;
    @NonNull
    public final CommonSupplyImageView ivImg2;
    /**
     * Typed as a TextView despite its iv prefix, so it must be handled as a TextView, not an
     * ImageView.
     */
    @NonNull
    public final TextView ivOgSupply1;
    @NonNull
    public final TextView ivOgSupply2;
    @NonNull
    public final ImageView ivPlay1;
    @NonNull
    public final ImageView ivPlay2;
    /**
     * The plain ImageView with the id iv_zuan.
     */
    @NonNull
    public final ImageView ivZuan;
    @NonNull
    public final LinearLayout llIntegrity;
    @NonNull
    public final LinearLayout llLyl;
    /**
     * Typed as a CardView despite its ll prefix, so casting it to LinearLayout would fail at run
     * time.
     */
    @NonNull
    public final CardView llLylPhone;
    @NonNull
    public final LinearLayout llPhone;
    @NonNull
    public final LinearLayout llPrice1;
    @NonNull
    public final LinearLayout llPrice2;
    @NonNull
    public final LinearLayout llSupplyInfo;
    /**
     * A RelativeLayout inside the layout. It is not the root view of this layout.
     */
    @NonNull
    public final RelativeLayout rlItem;
    @NonNull
    public final RelativeLayout rlSupply1;
    @NonNull
    public final RelativeLayout rlSupply1Info;
    @NonNull
    public final RelativeLayout rlSupply2;
    @NonNull
    public final RelativeLayout rlSupply2Info;
    /**
     * Each Text field below is a plain TextView matched to the id of the same name in snake case,
     * such as tv_distance.
     */
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvIntegrity;
    @NonNull
    public final TextView tvMainproduct;
    @NonNull
    public final TextView tvMapShare;
    @NonNull
    public final TextView tvMoney1;
    @NonNull
    public final TextView tvMoney2;
    @NonNull
    public final TextView tvNick;
    @NonNull
    public final TextView tvOnline;
    @NonNull
    public final TextView tvPrice1;
    @NonNull
    public final TextView tvPrice2;
    @NonNull
    public final TextView tvSecurity;
    @NonNull
    public final TextView tvSee1;
    @NonNull
    public final TextView tvSee2;
    @NonNull
    public final TextView tvService;
    @NonNull
    public final TextView tvSupplyTitle1;
    @NonNull
    public final TextView tvSupplyTitle2;
    @NonNull
    public final TextView tvUnit1;
    @NonNull
    public final TextView tvUnit2;

    /**
     * Views must arrive in exactly this parameter order, which matches the field list. Swapping
     * two views of the same type, such as tvPrice1 and tvPrice2, still compiles but fills the
     * wrong fields.
     */
    protected HomeMapUserDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CommonRoundedImageView ivAvatar
            , ImageView ivClose
            , CommonSupplyImageView ivImg1
            , CommonSupplyImageView ivImg2
            , TextView ivOgSupply1
            , TextView ivOgSupply2
            , ImageView ivPlay1
            , ImageView ivPlay2
            , ImageView ivZuan
            , LinearLayout llIntegrity
            , LinearLayout llLyl
            , CardView llLylPhone
            , LinearLayout llPhone
            , LinearLayout llPrice1
            , LinearLayout llPrice2
            , LinearLayout llSupplyInfo
            , RelativeLayout rlItem
            , RelativeLayout rlSupply1
            , RelativeLayout rlSupply1Info
            , RelativeLayout rlSupply2
            , RelativeLayout rlSupply2Info
            , TextView tvDistance
            , TextView tvIntegrity
            , TextView tvMainproduct
            , TextView tvMapShare
            , TextView tvMoney1
            , TextView tvMoney2
            , TextView tvNick
            , TextView tvOnline
            , TextView tvPrice1
            , TextView tvPrice2
            , TextView tvSecurity
            , TextView tvSee1
            , TextView tvSee2
            , TextView tvService
            , TextView tvSupplyTitle1
            , TextView tvSupplyTitle2
            , TextView tvUnit1
            , TextView tvUnit2) {
        // _localFieldCount tells the base class how many observable slots to track. The detail
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.ivImg1 = ivImg1;
        this.ivImg2 = ivImg2;
        this.ivOgSupply1 = ivOgSupply1;
        this.ivOgSupply2 = ivOgSupply2;
        this.ivPlay1 = ivPlay1;
        this.ivPlay2 = ivPlay2;
        this.ivZuan = ivZuan;
        this.llIntegrity = llIntegrity;
        this.llLyl = llLyl;
        this.llLylPhone = llLylPhone;
        this.llPhone = llPhone;
        this.llPrice1 = llPrice1;
        this.llPrice2 = llPrice2;
        this.llSupplyInfo = llSupplyInfo;
        this.rlItem = rlItem;
        this.rlSupply1 = rlSupply1;
        this.rlSupply1Info = rlSupply1Info;
        this.rlSupply2 = rlSupply2;
        this.rlSupply2Info = rlSupply2Info;
        this.tvDistance = tvDistance;
        this.tvIntegrity = tvIntegrity;
        this.tvMainproduct = tvMainproduct;
        this.tvMapShare = tvMapShare;
        this.tvMoney1 = tvMoney1;
        this.tvMoney2 = tvMoney2;
        this.tvNick = tvNick;
        this.tvOnline = tvOnline;
        this.tvPrice1 = tvPrice1;
        this.tvPrice2 = tvPrice2;
        this.tvSecurity = tvSecurity;
        this.tvSee1 = tvSee1;
        this.tvSee2 = tvSee2;
        this.tvService = tvService;
        this.tvSupplyTitle1 = tvSupplyTitle1;
        this.tvSupplyTitle2 = tvSupplyTitle2;
        this.tvUnit1 = tvUnit1;
        this.tvUnit2 = tvUnit2;
    }

    @NonNull
    public static HomeMapUserDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so a component installed through DataBindingUtil applies
        // without the caller passing one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeMapUserDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it. With true, the new view is added to root.
        return ViewDataBinding.<HomeMapUserDetailViewBinding>inflateInternal(inflater, R.layout.home_map_user_detail_view, root, attachToRoot, component);
    }

    @NonNull
    public static HomeMapUserDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Keeps the new view detached, with no parent for layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeMapUserDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the returned root gets no parent layout parameters and is
        // attached nowhere.
        return ViewDataBinding.<HomeMapUserDetailViewBinding>inflateInternal(inflater, R.layout.home_map_user_detail_view, null, false, component);
    }

    public static HomeMapUserDetailViewBinding bind(@NonNull View view) {
        // For a view inflated without data binding, such as one from a plain LayoutInflater.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeMapUserDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view comes from home_map_user_detail_view, because the base
        // bind looks up the binding by that layout id.
        return (HomeMapUserDetailViewBinding)bind(component, view, R.layout.home_map_user_detail_view);
    }
}
