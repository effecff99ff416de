package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;

public abstract class TradingSupplyHeadvpItemBinding extends ViewDataBinding {
  protected TradingSupplyHeadvpItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TradingSupplyHeadvpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingSupplyHeadvpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingSupplyHeadvpItemBinding>inflateInternal(inflater, R.layout.trading_supply_headvp_item, root, attachToRoot, component);
  }

  @NonNull
  public static TradingSupplyHeadvpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingSupplyHeadvpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradingSupplyHeadvpItemBinding>inflateInternal(inflater, R.layout.trading_supply_headvp_item, null, false, component);
  }

  public static TradingSupplyHeadvpItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingSupplyHeadvpItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradingSupplyHeadvpItemBinding)bind(component, view, R.layout.trading_supply_headvp_item);
  }
}
