package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;

public abstract class TradingSupplyClassifyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSelect;

  protected TradingSupplyClassifyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static TradingSupplyClassifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingSupplyClassifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingSupplyClassifyItemBinding>inflateInternal(inflater, R.layout.trading_supply_classify_item, root, attachToRoot, component);
  }

  @NonNull
  public static TradingSupplyClassifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingSupplyClassifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradingSupplyClassifyItemBinding>inflateInternal(inflater, R.layout.trading_supply_classify_item, null, false, component);
  }

  public static TradingSupplyClassifyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingSupplyClassifyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradingSupplyClassifyItemBinding)bind(component, view, R.layout.trading_supply_classify_item);
  }
}
