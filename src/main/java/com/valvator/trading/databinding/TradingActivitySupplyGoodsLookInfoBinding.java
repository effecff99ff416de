/*
 * Gives typed, non-null access to the 39 views of the trading_activity_supply_goods_look_info
 * layout and offers static factories that inflate that layout or wrap an existing view of it. The
 * inflate and bind overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated siblings, which pass this
 * layout's id to ViewDataBinding. A concrete subclass looks the views up and hands them to the
 * protected constructor, which assigns each final field exactly once. The screen code then reads
 * and updates views only through these fields, since the binding holds no variables of its own.
 */
package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;

public abstract class TradingActivitySupplyGoodsLookInfoBinding extends ViewDataBinding {
  /**
   * Fields are sorted by name, not by their place in the layout, and the constructor parameters
   * follow that same order.
   */
  @NonNull
  public final ImageView ivAddressBack;

  @NonNull
  public final ImageView ivGoodsPhoto;

  @NonNull
  public final ImageView ivLookTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGoodsAddress;

  @NonNull
  public final LinearLayout llGoodsMaddress;

  @NonNull
  public final LinearLayout llGoodsNumber;

  @NonNull
  public final LinearLayout llGoodsTime;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTotalPrice;

  @NonNull
  public final ScrollView svLook;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDelete;

  /**
   * tvGoodsAddress, tvGoodsCaddress and tvGoodsMaddress are three separate views, filled from
   * slots 7, 20 and 22.
   */
  @NonNull
  public final TextView tvGoodsAddress;

  @NonNull
  public final TextView tvGoodsCaddress;

  @NonNull
  public final TextView tvGoodsDistance;

  @NonNull
  public final TextView tvGoodsLook;

  @NonNull
  public final TextView tvGoodsMaddress;

  @NonNull
  public final TextView tvGoodsMunit;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * tvGoodsNum and tvGoodsNumber are distinct views, filled from slots 12 and 30, so mixing them
   * up updates the wrong text.
   */
  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvGoodsOther;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTime;

  @NonNull
  public final TextView tvGoodsUnit;

  @NonNull
  public final TextView tvGoodsXprice;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMaddressLine;

  @NonNull
  public final TextView tvPriceLine;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvRefundDesce;

  @NonNull
  public final TextView tvTimeAgree;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceLine;

  @NonNull
  public final TextView tvVideo;

  /**
   * Takes 39 views in name order and stores each into its final field; a reordered parameter list
   * would silently swap views of the same type, since the compiler only checks types.
   */
  protected TradingActivitySupplyGoodsLookInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAddressBack, ImageView ivGoodsPhoto, ImageView ivLookTop,
      LinearLayout llBottom, LinearLayout llGoodsAddress, LinearLayout llGoodsMaddress,
      LinearLayout llGoodsNumber, LinearLayout llGoodsTime, LinearLayout llPrice,
      LinearLayout llRight, LinearLayout llTop, LinearLayout llTotalPrice, ScrollView svLook,
      TextView tvCancel, TextView tvConfirm, TextView tvDelete, TextView tvGoodsAddress,
      TextView tvGoodsCaddress, TextView tvGoodsDistance, TextView tvGoodsLook,
      TextView tvGoodsMaddress, TextView tvGoodsMunit, TextView tvGoodsName, TextView tvGoodsNum,
      TextView tvGoodsNumber, TextView tvGoodsOther, TextView tvGoodsPrice, TextView tvGoodsTime,
      TextView tvGoodsUnit, TextView tvGoodsXprice, TextView tvHint, TextView tvMaddressLine,
      TextView tvPriceLine, TextView tvPriceUnit, TextView tvRefundDesce, TextView tvTimeAgree,
      TextView tvTotalPrice, TextView tvTotalPriceLine, TextView tvVideo) {
    // The component, root and observable-field count are passed on to ViewDataBinding before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddressBack = ivAddressBack;
    this.ivGoodsPhoto = ivGoodsPhoto;
    this.ivLookTop = ivLookTop;
    this.llBottom = llBottom;
    this.llGoodsAddress = llGoodsAddress;
    this.llGoodsMaddress = llGoodsMaddress;
    this.llGoodsNumber = llGoodsNumber;
    this.llGoodsTime = llGoodsTime;
    this.llPrice = llPrice;
    this.llRight = llRight;
    this.llTop = llTop;
    this.llTotalPrice = llTotalPrice;
    this.svLook = svLook;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDelete = tvDelete;
    this.tvGoodsAddress = tvGoodsAddress;
    this.tvGoodsCaddress = tvGoodsCaddress;
    this.tvGoodsDistance = tvGoodsDistance;
    this.tvGoodsLook = tvGoodsLook;
    this.tvGoodsMaddress = tvGoodsMaddress;
    this.tvGoodsMunit = tvGoodsMunit;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvGoodsOther = tvGoodsOther;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTime = tvGoodsTime;
    this.tvGoodsUnit = tvGoodsUnit;
    this.tvGoodsXprice = tvGoodsXprice;
    this.tvHint = tvHint;
    this.tvMaddressLine = tvMaddressLine;
    this.tvPriceLine = tvPriceLine;
    this.tvPriceUnit = tvPriceUnit;
    this.tvRefundDesce = tvRefundDesce;
    this.tvTimeAgree = tvTimeAgree;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceLine = tvTotalPriceLine;
    this.tvVideo = tvVideo;
  }

  @NonNull
  public static TradingActivitySupplyGoodsLookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root; with false, root only supplies
    // layout parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivitySupplyGoodsLookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class ViewDataBinding builds, so it must
    // stay this screen's layout.
    return ViewDataBinding.<TradingActivitySupplyGoodsLookInfoBinding>inflateInternal(inflater, R.layout.trading_activity_supply_goods_look_info, root, attachToRoot, component);
  }

  @NonNull
  public static TradingActivitySupplyGoodsLookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivitySupplyGoodsLookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached and without parent layout parameters.
    return ViewDataBinding.<TradingActivitySupplyGoodsLookInfoBinding>inflateInternal(inflater, R.layout.trading_activity_supply_goods_look_info, null, false, component);
  }

  public static TradingActivitySupplyGoodsLookInfoBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingActivitySupplyGoodsLookInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the layout id passed is this class's own; the view handed in
    // must come from that layout.
    return (TradingActivitySupplyGoodsLookInfoBinding)bind(component, view, R.layout.trading_activity_supply_goods_look_info);
  }
}
