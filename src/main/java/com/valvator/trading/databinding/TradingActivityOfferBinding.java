/*
 * Declares typed references to the views of the trading_activity_offer layout, plus static entry
 * points that inflate that layout or attach to a copy that is already inflated. Every inflate and
 * bind overload passes R.layout.trading_activity_offer to the data binding library. The library
 * returns an instance of the concrete subclass, whose constructor fills all these final fields in
 * one pass. Callers then reach views through the fields instead of searching the tree. The
 * overloads that take no component argument supply DataBindingUtil.getDefaultComponent() before
 * delegating.
 */
package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.view.CommonCircleImageView;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.commonlibrary.view.CommonRoundedImageView;
import com.valvator.trading.R;

/**
 * Abstract, so the concrete subclass owns the dirty-flag and rebind logic while callers depend
 * only on the view fields. No variable fields or setters are declared here, so nothing but view
 * references is exposed.
 */
public abstract class TradingActivityOfferBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final ImageView ivBao;

  @NonNull
  public final ImageView ivHuo;

  @NonNull
  public final CommonRoundedImageView ivImg;

  @NonNull
  public final CommonCircleImageView ivOfferAvatar;

  @NonNull
  public final CommonRoundedImageView ivPic1;

  @NonNull
  public final CommonRoundedImageView ivPic2;

  @NonNull
  public final CommonRoundedImageView ivPic3;

  @NonNull
  public final CommonRoundedImageView ivPic4;

  @NonNull
  public final ImageView ivQi;

  @NonNull
  public final ImageView ivTimeOver;

  @NonNull
  public final ImageView ivVideo1;

  @NonNull
  public final ImageView ivVideo2;

  @NonNull
  public final ImageView ivVideo3;

  @NonNull
  public final ImageView ivVideo4;

  @NonNull
  public final ImageView ivZuan;

  @NonNull
  public final LinearLayout llGuarantee;

  @NonNull
  public final LinearLayout llLyl;

  /**
   * Typed as RelativeLayout even though it shares the ll prefix with the LinearLayout fields. Any
   * code that casts a view into this slot must use RelativeLayout, or construction fails with a
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llNote;

  @NonNull
  public final LinearLayout llOffer;

  @NonNull
  public final LinearLayout llOfferpic;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlBuyOfferTime;

  @NonNull
  public final RelativeLayout rlCheng;

  @NonNull
  public final RelativeLayout rlOfferAvatar;

  @NonNull
  public final RelativeLayout rlOfferpic;

  @NonNull
  public final RelativeLayout rlPic1;

  @NonNull
  public final RelativeLayout rlPic2;

  @NonNull
  public final RelativeLayout rlPic3;

  @NonNull
  public final RelativeLayout rlPic4;

  @NonNull
  public final RelativeLayout rlSupplyInfo;

  @NonNull
  public final ScrollView svInfo;

  @NonNull
  public final TextView tvBuyOfferTime;

  @NonNull
  public final TextView tvBuyOfferTitle;

  @NonNull
  public final TextView tvCheng;

  @NonNull
  public final TextView tvLiji;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOfferAddress;

  @NonNull
  public final TextView tvOfferDan;

  @NonNull
  public final TextView tvOfferHint;

  @NonNull
  public final TextView tvOfferPrice;

  @NonNull
  public final TextView tvOfferStyle;

  @NonNull
  public final TextView tvOfferUnit;

  @NonNull
  public final TextView tvOfferpicTitle;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvQuoteTitle;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvSupplyName;

  @NonNull
  public final View vwBuyOffer;

  @NonNull
  public final View vwBuyOfferTime;

  /**
   * Views are matched to fields purely by position. Adding, removing or reordering a parameter
   * here must be mirrored in the subclass constructor's argument list, or a field receives the
   * wrong view or a ClassCastException is thrown. _localFieldCount is the number of observable
   * fields the base class tracks, and the subclass passes zero.
   */
  protected TradingActivityOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonEmptyView ellNoData, ImageView ivBao, ImageView ivHuo, CommonRoundedImageView ivImg,
      CommonCircleImageView ivOfferAvatar, CommonRoundedImageView ivPic1,
      CommonRoundedImageView ivPic2, CommonRoundedImageView ivPic3, CommonRoundedImageView ivPic4,
      ImageView ivQi, ImageView ivTimeOver, ImageView ivVideo1, ImageView ivVideo2,
      ImageView ivVideo3, ImageView ivVideo4, ImageView ivZuan, LinearLayout llGuarantee,
      LinearLayout llLyl, RelativeLayout llNote, LinearLayout llOffer, LinearLayout llOfferpic,
      LinearLayout llPhone, LinearLayout llTop, RelativeLayout rlBuyOfferTime,
      RelativeLayout rlCheng, RelativeLayout rlOfferAvatar, RelativeLayout rlOfferpic,
      RelativeLayout rlPic1, RelativeLayout rlPic2, RelativeLayout rlPic3, RelativeLayout rlPic4,
      RelativeLayout rlSupplyInfo, ScrollView svInfo, TextView tvBuyOfferTime,
      TextView tvBuyOfferTitle, TextView tvCheng, TextView tvLiji, TextView tvName,
      TextView tvOfferAddress, TextView tvOfferDan, TextView tvOfferHint, TextView tvOfferPrice,
      TextView tvOfferStyle, TextView tvOfferUnit, TextView tvOfferpicTitle, TextView tvPic,
      TextView tvQuoteTitle, TextView tvSales, TextView tvSupplyName, View vwBuyOffer,
      View vwBuyOfferTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ellNoData = ellNoData;
    this.ivBao = ivBao;
    this.ivHuo = ivHuo;
    this.ivImg = ivImg;
    this.ivOfferAvatar = ivOfferAvatar;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.ivPic4 = ivPic4;
    this.ivQi = ivQi;
    this.ivTimeOver = ivTimeOver;
    this.ivVideo1 = ivVideo1;
    this.ivVideo2 = ivVideo2;
    this.ivVideo3 = ivVideo3;
    this.ivVideo4 = ivVideo4;
    this.ivZuan = ivZuan;
    this.llGuarantee = llGuarantee;
    this.llLyl = llLyl;
    this.llNote = llNote;
    this.llOffer = llOffer;
    this.llOfferpic = llOfferpic;
    this.llPhone = llPhone;
    this.llTop = llTop;
    this.rlBuyOfferTime = rlBuyOfferTime;
    this.rlCheng = rlCheng;
    this.rlOfferAvatar = rlOfferAvatar;
    this.rlOfferpic = rlOfferpic;
    this.rlPic1 = rlPic1;
    this.rlPic2 = rlPic2;
    this.rlPic3 = rlPic3;
    this.rlPic4 = rlPic4;
    this.rlSupplyInfo = rlSupplyInfo;
    this.svInfo = svInfo;
    this.tvBuyOfferTime = tvBuyOfferTime;
    this.tvBuyOfferTitle = tvBuyOfferTitle;
    this.tvCheng = tvCheng;
    this.tvLiji = tvLiji;
    this.tvName = tvName;
    this.tvOfferAddress = tvOfferAddress;
    this.tvOfferDan = tvOfferDan;
    this.tvOfferHint = tvOfferHint;
    this.tvOfferPrice = tvOfferPrice;
    this.tvOfferStyle = tvOfferStyle;
    this.tvOfferUnit = tvOfferUnit;
    this.tvOfferpicTitle = tvOfferpicTitle;
    this.tvPic = tvPic;
    this.tvQuoteTitle = tvQuoteTitle;
    this.tvSales = tvSales;
    this.tvSupplyName = tvSupplyName;
    this.vwBuyOffer = vwBuyOffer;
    this.vwBuyOfferTime = vwBuyOfferTime;
  }

  /**
   * Fills in the default component so call sites need not hold one. When root is given and
   * attachToRoot is false, root only supplies layout parameters for the inflated tree; with true,
   * the tree is also added to root.
   */
  @NonNull
  public static TradingActivityOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated but still the path every three-argument inflate takes. inflateInternal inflates
   * R.layout.trading_activity_offer and returns the binding the library creates for it, typed
   * through the explicit type argument.
   */
  @NonNull
  @Deprecated
  public static TradingActivityOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityOfferBinding>inflateInternal(inflater, R.layout.trading_activity_offer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned tree is detached. Its root's layout_ attributes are
   * not applied until the caller adds it to a container.
   */
  @NonNull
  public static TradingActivityOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag here are what make the single-argument overload return a
    // detached view.
    return ViewDataBinding.<TradingActivityOfferBinding>inflateInternal(inflater, R.layout.trading_activity_offer, null, false, component);
  }

  /**
   * Works on a view that already contains this layout, so no inflation happens; the library only
   * builds or looks up the binding for it.
   */
  public static TradingActivityOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingActivityOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view. The cast holds
    // because that id maps to this type's concrete subclass.
    return (TradingActivityOfferBinding)bind(component, view, R.layout.trading_activity_offer);
  }
}
