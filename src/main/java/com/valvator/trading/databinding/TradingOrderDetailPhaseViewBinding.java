package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;

public abstract class TradingOrderDetailPhaseViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOrderHistory;

  protected TradingOrderDetailPhaseViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llOrderHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOrderHistory = llOrderHistory;
  }

  @NonNull
  public static TradingOrderDetailPhaseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingOrderDetailPhaseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingOrderDetailPhaseViewBinding>inflateInternal(inflater, R.layout.trading_order_detail_phase_view, root, attachToRoot, component);
  }

  @NonNull
  public static TradingOrderDetailPhaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingOrderDetailPhaseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradingOrderDetailPhaseViewBinding>inflateInternal(inflater, R.layout.trading_order_detail_phase_view, null, false, component);
  }

  public static TradingOrderDetailPhaseViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingOrderDetailPhaseViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradingOrderDetailPhaseViewBinding)bind(component, view, R.layout.trading_order_detail_phase_view);
  }
}
