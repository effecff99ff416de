/*
 * Declares typed, final references to each id-bearing view of the
 * trading_activity_immediately_price layout, plus static factories that produce them. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id. Every bind
 * overload ends in ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). A subclass resolves the views from the inflated tree and
 * passes them to the protected constructor, which only stores them. The class exposes no binding
 * variables, so callers drive the views directly through these fields.
 */
package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.view.CommonCircleImageView;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.commonlibrary.view.CommonSupplyImageView;
import com.valvator.trading.R;

/**
 * Instances come from inflate or bind; the protected constructor is filled in by a subclass that
 * has already located each view in the inflated tree.
 */
public abstract class TradingActivityImmediatelyPriceBinding extends ViewDataBinding {
  /**
   * Every field below is final and assigned once in the constructor, so a reference stays fixed
   * for the binding's lifetime and callers need no null check.
   */
  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final EditText etBeizhu;

  @NonNull
  public final EditText etMybj;

  @NonNull
  public final CommonCircleImageView ivAvatar;

  @NonNull
  public final CommonSupplyImageView ivImg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivVipLevel;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBuyNameTags;

  @NonNull
  public final LinearLayout llBuyVerifyTag;

  @NonNull
  public final LinearLayout llBuyVerifyUrgentTag;

  @NonNull
  public final LinearLayout llLyl;

  @NonNull
  public final LinearLayout llMemberGrade;

  @NonNull
  public final LinearLayout llNoAdd;

  /**
   * Typed as RelativeLayout although it shares the ll prefix with the LinearLayout fields, so
   * casting it to LinearLayout would throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout llOfferTop;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPicgroup;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlRelevance;

  @NonNull
  public final RelativeLayout rlSupply;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBuyAddress;

  @NonNull
  public final TextView tvBuyName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDh;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname1;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumUnit;

  @NonNull
  public final TextView tvOfferHint;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSc;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvSu;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvVideo;

  /**
   * Declared as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View vwLine;

  /**
   * Views arrive positionally in the same order as the fields. Passing two same-typed views in
   * swapped positions would still compile, so a subclass must match this order exactly.
   */
  protected TradingActivityImmediatelyPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonEmptyView ellNoData, EditText etBeizhu, EditText etMybj,
      CommonCircleImageView ivAvatar, CommonSupplyImageView ivImg, ImageView ivTop,
      ImageView ivVipLevel, LinearLayout llAddress, LinearLayout llBottom, LinearLayout llBuyNameTags,
      LinearLayout llBuyVerifyTag, LinearLayout llBuyVerifyUrgentTag, LinearLayout llLyl,
      LinearLayout llMemberGrade, LinearLayout llNoAdd, RelativeLayout llOfferTop, LinearLayout llParent,
      LinearLayout llPhone, LinearLayout llPicgroup, LinearLayout llTop, RelativeLayout rlImg,
      RelativeLayout rlItem, RelativeLayout rlRelevance, RelativeLayout rlSupply, TextView tvAddress,
      TextView tvBuyAddress, TextView tvBuyName, TextView tvConfirm, TextView tvDh, TextView tvHint,
      TextView tvName, TextView tvNickname1, TextView tvNote, TextView tvNum, TextView tvNumUnit,
      TextView tvOfferHint, TextView tvPrice, TextView tvSc, TextView tvSpecification, TextView tvSu,
      TextView tvTime, TextView tvUnit1, TextView tvVideo, View vwLine) {
    // _localFieldCount sizes the base class's tracking of observable fields; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ellNoData = ellNoData;
    this.etBeizhu = etBeizhu;
    this.etMybj = etMybj;
    this.ivAvatar = ivAvatar;
    this.ivImg = ivImg;
    this.ivTop = ivTop;
    this.ivVipLevel = ivVipLevel;
    this.llAddress = llAddress;
    this.llBottom = llBottom;
    this.llBuyNameTags = llBuyNameTags;
    this.llBuyVerifyTag = llBuyVerifyTag;
    this.llBuyVerifyUrgentTag = llBuyVerifyUrgentTag;
    this.llLyl = llLyl;
    this.llMemberGrade = llMemberGrade;
    this.llNoAdd = llNoAdd;
    this.llOfferTop = llOfferTop;
    this.llParent = llParent;
    this.llPhone = llPhone;
    this.llPicgroup = llPicgroup;
    this.llTop = llTop;
    this.rlImg = rlImg;
    this.rlItem = rlItem;
    this.rlRelevance = rlRelevance;
    this.rlSupply = rlSupply;
    this.tvAddress = tvAddress;
    this.tvBuyAddress = tvBuyAddress;
    this.tvBuyName = tvBuyName;
    this.tvConfirm = tvConfirm;
    this.tvDh = tvDh;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvNickname1 = tvNickname1;
    this.tvNote = tvNote;
    this.tvNum = tvNum;
    this.tvNumUnit = tvNumUnit;
    this.tvOfferHint = tvOfferHint;
    this.tvPrice = tvPrice;
    this.tvSc = tvSc;
    this.tvSpecification = tvSpecification;
    this.tvSu = tvSu;
    this.tvTime = tvTime;
    this.tvUnit1 = tvUnit1;
    this.tvVideo = tvVideo;
    this.vwLine = vwLine;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; otherwise root only supplies layout
   * parameters. Uses the default DataBindingComponent.
   */
  @NonNull
  public static TradingActivityImmediatelyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id to inflateInternal, which inflates it and creates the matching binding;
   * component is passed through unchanged and may be null.
   */
  @Deprecated
  @NonNull
  public static TradingActivityImmediatelyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityImmediatelyPriceBinding>inflateInternal(inflater, R.layout.trading_activity_immediately_price, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from one, and attaching it, for
   * example with setContentView, is left to the caller.
   */
  @NonNull
  public static TradingActivityImmediatelyPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static TradingActivityImmediatelyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradingActivityImmediatelyPriceBinding>inflateInternal(inflater, R.layout.trading_activity_immediately_price, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of this layout because the lookup is
   * keyed by its layout id.
   */
  public static TradingActivityImmediatelyPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind returns the base type, hence the cast; keying on this layout id yields
   * this layout's implementation.
   */
  @Deprecated
  public static TradingActivityImmediatelyPriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradingActivityImmediatelyPriceBinding)bind(component, view, R.layout.trading_activity_immediately_price);
  }
}
