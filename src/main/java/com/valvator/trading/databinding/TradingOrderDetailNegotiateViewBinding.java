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

public abstract class TradingOrderDetailNegotiateViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOrderNegotiate;

  @NonNull
  public final TextView tvHistory;

  protected TradingOrderDetailNegotiateViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llOrderNegotiate, TextView tvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOrderNegotiate = llOrderNegotiate;
    this.tvHistory = tvHistory;
  }

  @NonNull
  public static TradingOrderDetailNegotiateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingOrderDetailNegotiateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingOrderDetailNegotiateViewBinding>inflateInternal(inflater, R.layout.trading_order_detail_negotiate_view, root, attachToRoot, component);
  }

  @NonNull
  public static TradingOrderDetailNegotiateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingOrderDetailNegotiateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradingOrderDetailNegotiateViewBinding>inflateInternal(inflater, R.layout.trading_order_detail_negotiate_view, null, false, component);
  }

  public static TradingOrderDetailNegotiateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingOrderDetailNegotiateViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradingOrderDetailNegotiateViewBinding)bind(component, view, R.layout.trading_order_detail_negotiate_view);
  }
}
