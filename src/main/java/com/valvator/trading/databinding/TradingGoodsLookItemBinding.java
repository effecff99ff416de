package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;

public abstract class TradingGoodsLookItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBao;

  @NonNull
  public final ImageView ivFu;

  @NonNull
  public final ImageView ivGoodsPhoto;

  @NonNull
  public final ImageView ivQi;

  @NonNull
  public final ImageView ivShi;

  @NonNull
  public final ImageView ivZuan;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvGoodsAddress;

  @NonNull
  public final TextView tvGoodsDistance;

  @NonNull
  public final TextView tvGoodsInfo;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvLookTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVideo;

  protected TradingGoodsLookItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBao, ImageView ivFu, ImageView ivGoodsPhoto, ImageView ivQi, ImageView ivShi, ImageView ivZuan, RelativeLayout rlItem, TextView tvGoodsAddress, TextView tvGoodsDistance, TextView tvGoodsInfo, TextView tvGoodsName, TextView tvGoodsNum, TextView tvLookTime, TextView tvUserName, TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBao = ivBao;
    this.ivFu = ivFu;
    this.ivGoodsPhoto = ivGoodsPhoto;
    this.ivQi = ivQi;
    this.ivShi = ivShi;
    this.ivZuan = ivZuan;
    this.rlItem = rlItem;
    this.tvGoodsAddress = tvGoodsAddress;
    this.tvGoodsDistance = tvGoodsDistance;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvLookTime = tvLookTime;
    this.tvUserName = tvUserName;
    this.tvVideo = tvVideo;
  }

  @NonNull
  public static TradingGoodsLookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingGoodsLookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingGoodsLookItemBinding>inflateInternal(inflater, R.layout.trading_goods_look_item, root, attachToRoot, component);
  }

  @NonNull
  public static TradingGoodsLookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingGoodsLookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradingGoodsLookItemBinding>inflateInternal(inflater, R.layout.trading_goods_look_item, null, false, component);
  }

  public static TradingGoodsLookItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingGoodsLookItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradingGoodsLookItemBinding)bind(component, view, R.layout.trading_goods_look_item);
  }
}
