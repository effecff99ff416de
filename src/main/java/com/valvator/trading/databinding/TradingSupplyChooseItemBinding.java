package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;

public abstract class TradingSupplyChooseItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvClearing;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideo;

  protected TradingSupplyChooseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg, TextView tvClearing, TextView tvHint, TextView tvName, TextView tvPrice, TextView tvTime, TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvClearing = tvClearing;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvVideo = tvVideo;
  }

  @NonNull
  public static TradingSupplyChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingSupplyChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingSupplyChooseItemBinding>inflateInternal(inflater, R.layout.trading_supply_choose_item, root, attachToRoot, component);
  }

  @NonNull
  public static TradingSupplyChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingSupplyChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradingSupplyChooseItemBinding>inflateInternal(inflater, R.layout.trading_supply_choose_item, null, false, component);
  }

  public static TradingSupplyChooseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingSupplyChooseItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradingSupplyChooseItemBinding)bind(component, view, R.layout.trading_supply_choose_item);
  }
}
