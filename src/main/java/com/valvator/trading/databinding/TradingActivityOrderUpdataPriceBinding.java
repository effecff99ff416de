package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;

public abstract class TradingActivityOrderUpdataPriceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvConfirm;

  protected TradingActivityOrderUpdataPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llInfo, LinearLayout llTop, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
    this.llTop = llTop;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static TradingActivityOrderUpdataPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityOrderUpdataPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityOrderUpdataPriceBinding>inflateInternal(inflater, R.layout.trading_activity_order_updata_price, root, attachToRoot, component);
  }

  @NonNull
  public static TradingActivityOrderUpdataPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityOrderUpdataPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityOrderUpdataPriceBinding>inflateInternal(inflater, R.layout.trading_activity_order_updata_price, null, false, component);
  }

  public static TradingActivityOrderUpdataPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingActivityOrderUpdataPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradingActivityOrderUpdataPriceBinding)bind(component, view, R.layout.trading_activity_order_updata_price);
  }
}
