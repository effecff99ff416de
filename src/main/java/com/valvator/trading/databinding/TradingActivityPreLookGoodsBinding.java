package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;

public abstract class TradingActivityPreLookGoodsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etGoodsNum;

  @NonNull
  public final EditText etGoodsOther;

  @NonNull
  public final ImageView ivBao;

  @NonNull
  public final ImageView ivFu;

  @NonNull
  public final ImageView ivGoodsPhoto;

  @NonNull
  public final ImageView ivHuo;

  @NonNull
  public final ImageView ivLookTop;

  @NonNull
  public final ImageView ivQi;

  @NonNull
  public final LinearLayout llGoodsAddress;

  @NonNull
  public final LinearLayout llGoodsTime;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGoodsAddress;

  @NonNull
  public final TextView tvGoodsCaddress;

  @NonNull
  public final TextView tvGoodsDistance;

  @NonNull
  public final TextView tvGoodsLook;

  @NonNull
  public final TextView tvGoodsMunit;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTime;

  @NonNull
  public final TextView tvGoodsUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVideo;

  protected TradingActivityPreLookGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etGoodsNum, EditText etGoodsOther, ImageView ivBao, ImageView ivFu, ImageView ivGoodsPhoto, ImageView ivHuo, ImageView ivLookTop, ImageView ivQi, LinearLayout llGoodsAddress, LinearLayout llGoodsTime, LinearLayout llTop, TextView tvConfirm, TextView tvGoodsAddress, TextView tvGoodsCaddress, TextView tvGoodsDistance, TextView tvGoodsLook, TextView tvGoodsMunit, TextView tvGoodsName, TextView tvGoodsPrice, TextView tvGoodsTime, TextView tvGoodsUnit, TextView tvName, TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGoodsNum = etGoodsNum;
    this.etGoodsOther = etGoodsOther;
    this.ivBao = ivBao;
    this.ivFu = ivFu;
    this.ivGoodsPhoto = ivGoodsPhoto;
    this.ivHuo = ivHuo;
    this.ivLookTop = ivLookTop;
    this.ivQi = ivQi;
    this.llGoodsAddress = llGoodsAddress;
    this.llGoodsTime = llGoodsTime;
    this.llTop = llTop;
    this.tvConfirm = tvConfirm;
    this.tvGoodsAddress = tvGoodsAddress;
    this.tvGoodsCaddress = tvGoodsCaddress;
    this.tvGoodsDistance = tvGoodsDistance;
    this.tvGoodsLook = tvGoodsLook;
    this.tvGoodsMunit = tvGoodsMunit;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTime = tvGoodsTime;
    this.tvGoodsUnit = tvGoodsUnit;
    this.tvName = tvName;
    this.tvVideo = tvVideo;
  }

  @NonNull
  public static TradingActivityPreLookGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityPreLookGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityPreLookGoodsBinding>inflateInternal(inflater, R.layout.trading_activity_pre_look_goods, root, attachToRoot, component);
  }

  @NonNull
  public static TradingActivityPreLookGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityPreLookGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityPreLookGoodsBinding>inflateInternal(inflater, R.layout.trading_activity_pre_look_goods, null, false, component);
  }

  public static TradingActivityPreLookGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingActivityPreLookGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradingActivityPreLookGoodsBinding)bind(component, view, R.layout.trading_activity_pre_look_goods);
  }
}
