package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;

public abstract class TradingSupplyGvtuItemBinding extends ViewDataBinding {
  protected TradingSupplyGvtuItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TradingSupplyGvtuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingSupplyGvtuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingSupplyGvtuItemBinding>inflateInternal(inflater, R.layout.trading_supply_gvtu_item, root, attachToRoot, component);
  }

  @NonNull
  public static TradingSupplyGvtuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingSupplyGvtuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradingSupplyGvtuItemBinding>inflateInternal(inflater, R.layout.trading_supply_gvtu_item, null, false, component);
  }

  public static TradingSupplyGvtuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingSupplyGvtuItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradingSupplyGvtuItemBinding)bind(component, view, R.layout.trading_supply_gvtu_item);
  }
}
