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

public abstract class TradingSupplyRelevanceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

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

  protected TradingSupplyRelevanceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg, TextView tvHint, TextView tvName, TextView tvPrice, TextView tvTime, TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvVideo = tvVideo;
  }

  @NonNull
  public static TradingSupplyRelevanceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingSupplyRelevanceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingSupplyRelevanceItemBinding>inflateInternal(inflater, R.layout.trading_supply_relevance_item, root, attachToRoot, component);
  }

  @NonNull
  public static TradingSupplyRelevanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingSupplyRelevanceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradingSupplyRelevanceItemBinding>inflateInternal(inflater, R.layout.trading_supply_relevance_item, null, false, component);
  }

  public static TradingSupplyRelevanceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingSupplyRelevanceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradingSupplyRelevanceItemBinding)bind(component, view, R.layout.trading_supply_relevance_item);
  }
}
