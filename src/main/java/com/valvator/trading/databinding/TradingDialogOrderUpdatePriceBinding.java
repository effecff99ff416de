package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;

public abstract class TradingDialogOrderUpdatePriceBinding extends ViewDataBinding {
  protected TradingDialogOrderUpdatePriceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TradingDialogOrderUpdatePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingDialogOrderUpdatePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingDialogOrderUpdatePriceBinding>inflateInternal(inflater, R.layout.trading_dialog_order_update_price, root, attachToRoot, component);
  }

  @NonNull
  public static TradingDialogOrderUpdatePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingDialogOrderUpdatePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradingDialogOrderUpdatePriceBinding>inflateInternal(inflater, R.layout.trading_dialog_order_update_price, null, false, component);
  }

  public static TradingDialogOrderUpdatePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingDialogOrderUpdatePriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradingDialogOrderUpdatePriceBinding)bind(component, view, R.layout.trading_dialog_order_update_price);
  }
}
