/*
 * Gives typed access to the views of layout trading_activity_buy and creates bindings for it. All
 * 55 views arrive through one protected constructor and are stored in public final fields, so each
 * reference is fixed once the binding exists. The inflate overloads create a new view tree from
 * R.layout.trading_activity_buy, and the bind overloads wrap a tree that was already inflated. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). No
 * variables, setters or observable state are declared here.
 */
package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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
import com.valvator.trading.R;

/**
 * Typed references to the id-bearing views of trading_activity_buy. Most are platform widgets;
 * ellNoData and ivAvatar come from com.valvator.commonlibrary.view.
 */
public abstract class TradingActivityBuyBinding extends ViewDataBinding {
  /**
   * Typed as CommonEmptyView, so that class's own methods are callable without a cast.
   */
  @NonNull
  public final CommonEmptyView ellNoData;

  /**
   * HorizontalScrollView accepts only one direct child, so views added at run time belong inside
   * that child rather than on hlsQuyu itself.
   */
  @NonNull
  public final HorizontalScrollView hlsQuyu;

  @NonNull
  public final CommonCircleImageView ivAvatar;

  @NonNull
  public final ImageView ivImgDistance;

  @NonNull
  public final ImageView ivPrivacyType;

  @NonNull
  public final ImageView ivQi;

  @NonNull
  public final ImageView ivTimeOver;

  @NonNull
  public final ImageView ivVipLevel;

  /**
   * ivXing1 to ivXing5 are five separate fields rather than an array, so code that updates them
   * together must name each one.
   */
  @NonNull
  public final ImageView ivXing1;

  @NonNull
  public final ImageView ivXing2;

  @NonNull
  public final ImageView ivXing3;

  @NonNull
  public final ImageView ivXing4;

  @NonNull
  public final ImageView ivXing5;

  @NonNull
  public final LinearLayout llBeizhu;

  @NonNull
  public final LinearLayout llGuige;

  @NonNull
  public final LinearLayout llLinear1;

  @NonNull
  public final LinearLayout llLyl;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llOffer;

  @NonNull
  public final LinearLayout llOfferImg;

  @NonNull
  public final LinearLayout llOfferPic;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTupian;

  @NonNull
  public final LinearLayout llYong;

  /**
   * Typed as plain View despite the ll prefix, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View llYongLine;

  @NonNull
  public final RelativeLayout rlUser;

  /**
   * svInfo is a ScrollView and, like hlsQuyu, takes a single direct child.
   */
  @NonNull
  public final ScrollView svInfo;

  @NonNull
  public final TextView tvAddesMananage;

  @NonNull
  public final TextView tvBuyName;

  @NonNull
  public final TextView tvBuyOffer;

  @NonNull
  public final TextView tvBuyOfferAddress;

  @NonNull
  public final TextView tvBuyOfferNote;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFullAreaName;

  @NonNull
  public final TextView tvInputName;

  @NonNull
  public final TextView tvInvalidDate;

  @NonNull
  public final TextView tvLijibj;

  @NonNull
  public final TextView tvMiningsum;

  @NonNull
  public final TextView tvNickNames;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOfferPrice;

  @NonNull
  public final TextView tvOfferType;

  @NonNull
  public final TextView tvParameter;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUserAddress;

  /**
   * vNote, vOfferpic, vTupian, vZhubei and viewGuige are plain View fields as well, like
   * llYongLine.
   */
  @NonNull
  public final View vNote;

  @NonNull
  public final View vOfferpic;

  @NonNull
  public final View vTupian;

  @NonNull
  public final View vZhubei;

  @NonNull
  public final View viewGuige;

  /**
   * Each argument is stored in the field of the same name, in the order listed. Long runs share a
   * type, such as the five ivXing ImageView arguments or the TextView arguments from
   * tvAddesMananage to tvUserAddress, so a subclass passing two of them swapped still compiles and
   * binds the wrong view.
   */
  protected TradingActivityBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonEmptyView ellNoData, HorizontalScrollView hlsQuyu, CommonCircleImageView ivAvatar,
      ImageView ivImgDistance, ImageView ivPrivacyType, ImageView ivQi, ImageView ivTimeOver,
      ImageView ivVipLevel, ImageView ivXing1, ImageView ivXing2, ImageView ivXing3,
      ImageView ivXing4, ImageView ivXing5, LinearLayout llBeizhu, LinearLayout llGuige,
      LinearLayout llLinear1, LinearLayout llLyl, LinearLayout llNote, LinearLayout llOffer,
      LinearLayout llOfferImg, LinearLayout llOfferPic, LinearLayout llPhone, LinearLayout llPic,
      LinearLayout llTop, LinearLayout llTupian, LinearLayout llYong, View llYongLine,
      RelativeLayout rlUser, ScrollView svInfo, TextView tvAddesMananage, TextView tvBuyName,
      TextView tvBuyOffer, TextView tvBuyOfferAddress, TextView tvBuyOfferNote, TextView tvDay,
      TextView tvDistance, TextView tvFullAreaName, TextView tvInputName, TextView tvInvalidDate,
      TextView tvLijibj, TextView tvMiningsum, TextView tvNickNames, TextView tvNote, TextView tvNum,
      TextView tvOfferPrice, TextView tvOfferType, TextView tvParameter, TextView tvReport,
      TextView tvUnit, TextView tvUserAddress, View vNote, View vOfferpic, View vTupian, View vZhubei,
      View viewGuige) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ellNoData = ellNoData;
    this.hlsQuyu = hlsQuyu;
    this.ivAvatar = ivAvatar;
    this.ivImgDistance = ivImgDistance;
    this.ivPrivacyType = ivPrivacyType;
    this.ivQi = ivQi;
    this.ivTimeOver = ivTimeOver;
    this.ivVipLevel = ivVipLevel;
    this.ivXing1 = ivXing1;
    this.ivXing2 = ivXing2;
    this.ivXing3 = ivXing3;
    this.ivXing4 = ivXing4;
    this.ivXing5 = ivXing5;
    this.llBeizhu = llBeizhu;
    this.llGuige = llGuige;
    this.llLinear1 = llLinear1;
    this.llLyl = llLyl;
    this.llNote = llNote;
    this.llOffer = llOffer;
    this.llOfferImg = llOfferImg;
    this.llOfferPic = llOfferPic;
    this.llPhone = llPhone;
    this.llPic = llPic;
    this.llTop = llTop;
    this.llTupian = llTupian;
    this.llYong = llYong;
    this.llYongLine = llYongLine;
    this.rlUser = rlUser;
    this.svInfo = svInfo;
    this.tvAddesMananage = tvAddesMananage;
    this.tvBuyName = tvBuyName;
    this.tvBuyOffer = tvBuyOffer;
    this.tvBuyOfferAddress = tvBuyOfferAddress;
    this.tvBuyOfferNote = tvBuyOfferNote;
    this.tvDay = tvDay;
    this.tvDistance = tvDistance;
    this.tvFullAreaName = tvFullAreaName;
    this.tvInputName = tvInputName;
    this.tvInvalidDate = tvInvalidDate;
    this.tvLijibj = tvLijibj;
    this.tvMiningsum = tvMiningsum;
    this.tvNickNames = tvNickNames;
    this.tvNote = tvNote;
    this.tvNum = tvNum;
    this.tvOfferPrice = tvOfferPrice;
    this.tvOfferType = tvOfferType;
    this.tvParameter = tvParameter;
    this.tvReport = tvReport;
    this.tvUnit = tvUnit;
    this.tvUserAddress = tvUserAddress;
    this.vNote = vNote;
    this.vOfferpic = vOfferpic;
    this.vTupian = vTupian;
    this.vZhubei = vZhubei;
    this.viewGuige = viewGuige;
  }

  @NonNull
  public static TradingActivityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent set one. With
    // attachToRoot true the new tree is added to root, while with false root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, yet the three-argument overload above ends here, so it carries every
    // inflate call that passes a parent.
    return ViewDataBinding.<TradingActivityBuyBinding>inflateInternal(inflater, R.layout.trading_activity_buy, root, attachToRoot, component);
  }

  @NonNull
  public static TradingActivityBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Marked deprecated too, yet the one-argument inflate ends here. With no parent and
    // attachToRoot false, the root comes back detached, with no layout parameters from a
    // container.
    return ViewDataBinding.<TradingActivityBuyBinding>inflateInternal(inflater, R.layout.trading_activity_buy, null, false, component);
  }

  public static TradingActivityBuyBinding bind(@NonNull View view) {
    // Wraps an already inflated tree instead of creating views; the default component is passed
    // the same way as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingActivityBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding found for R.layout.trading_activity_buy to this class.
    return (TradingActivityBuyBinding)bind(component, view, R.layout.trading_activity_buy);
  }
}
