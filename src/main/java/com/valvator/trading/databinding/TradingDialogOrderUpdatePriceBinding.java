package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;

/**
 * Typed access to the current price, the new-price input and the two buttons of
 * trading_dialog_order_update_price.
 */
public abstract class TradingDialogOrderUpdatePriceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPrice;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCurrentPrice;

  protected TradingDialogOrderUpdatePriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPrice, TextView tvCancel, TextView tvConfirm, TextView tvCurrentPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPrice = etPrice;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCurrentPrice = tvCurrentPrice;
  }

  @NonNull
  public static TradingDialogOrderUpdatePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradingDialogOrderUpdatePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingDialogOrderUpdatePriceBinding>inflateInternal(inflater, R.layout.trading_dialog_order_update_price, root, attachToRoot, component);
  }

  @NonNull
  public static TradingDialogOrderUpdatePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradingDialogOrderUpdatePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradingDialogOrderUpdatePriceBinding>inflateInternal(inflater, R.layout.trading_dialog_order_update_price, null, false, component);
  }

  public static TradingDialogOrderUpdatePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingDialogOrderUpdatePriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradingDialogOrderUpdatePriceBinding)bind(component, view, R.layout.trading_dialog_order_update_price);
  }
}
