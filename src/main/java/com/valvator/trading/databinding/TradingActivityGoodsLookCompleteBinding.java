package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;

public abstract class TradingActivityGoodsLookCompleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoodsPhoto;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGoodsAddress;

  @NonNull
  public final TextView tvGoodsDistance;

  @NonNull
  public final TextView tvGoodsLook;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsUnit;

  @NonNull
  public final TextView tvTop2;

  @NonNull
  public final TextView tvVideo;

  protected TradingActivityGoodsLookCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGoodsPhoto, LinearLayout llTop, TextView tvCancel, TextView tvConfirm, TextView tvGoodsAddress, TextView tvGoodsDistance, TextView tvGoodsLook, TextView tvGoodsName, TextView tvGoodsPrice, TextView tvGoodsUnit, TextView tvTop2, TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsPhoto = ivGoodsPhoto;
    this.llTop = llTop;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvGoodsAddress = tvGoodsAddress;
    this.tvGoodsDistance = tvGoodsDistance;
    this.tvGoodsLook = tvGoodsLook;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsUnit = tvGoodsUnit;
    this.tvTop2 = tvTop2;
    this.tvVideo = tvVideo;
  }

  @NonNull
  public static TradingActivityGoodsLookCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityGoodsLookCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityGoodsLookCompleteBinding>inflateInternal(inflater, R.layout.trading_activity_goods_look_complete, root, attachToRoot, component);
  }

  @NonNull
  public static TradingActivityGoodsLookCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityGoodsLookCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityGoodsLookCompleteBinding>inflateInternal(inflater, R.layout.trading_activity_goods_look_complete, null, false, component);
  }

  public static TradingActivityGoodsLookCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingActivityGoodsLookCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradingActivityGoodsLookCompleteBinding)bind(component, view, R.layout.trading_activity_goods_look_complete);
  }
}
