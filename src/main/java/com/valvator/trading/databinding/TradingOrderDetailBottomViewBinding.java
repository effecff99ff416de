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

public abstract class TradingOrderDetailBottomViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAcceptOrder;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvConfirmGoods;

  @NonNull
  public final TextView tvDelayGoods;

  @NonNull
  public final TextView tvModifyPrice;

  @NonNull
  public final TextView tvSeeLogistics;

  protected TradingOrderDetailBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAcceptOrder, TextView tvCancelOrder, TextView tvConfirmGoods, TextView tvDelayGoods, TextView tvModifyPrice, TextView tvSeeLogistics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAcceptOrder = tvAcceptOrder;
    this.tvCancelOrder = tvCancelOrder;
    this.tvConfirmGoods = tvConfirmGoods;
    this.tvDelayGoods = tvDelayGoods;
    this.tvModifyPrice = tvModifyPrice;
    this.tvSeeLogistics = tvSeeLogistics;
  }

  @NonNull
  public static TradingOrderDetailBottomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingOrderDetailBottomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingOrderDetailBottomViewBinding>inflateInternal(inflater, R.layout.trading_order_detail_bottom_view, root, attachToRoot, component);
  }

  @NonNull
  public static TradingOrderDetailBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingOrderDetailBottomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradingOrderDetailBottomViewBinding>inflateInternal(inflater, R.layout.trading_order_detail_bottom_view, null, false, component);
  }

  public static TradingOrderDetailBottomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingOrderDetailBottomViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradingOrderDetailBottomViewBinding)bind(component, view, R.layout.trading_order_detail_bottom_view);
  }
}
