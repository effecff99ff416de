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

public abstract class TradingOrderDetailGoodsViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGoods;

  protected TradingOrderDetailGoodsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGoods = llGoods;
  }

  @NonNull
  public static TradingOrderDetailGoodsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingOrderDetailGoodsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingOrderDetailGoodsViewBinding>inflateInternal(inflater, R.layout.trading_order_detail_goods_view, root, attachToRoot, component);
  }

  @NonNull
  public static TradingOrderDetailGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingOrderDetailGoodsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradingOrderDetailGoodsViewBinding>inflateInternal(inflater, R.layout.trading_order_detail_goods_view, null, false, component);
  }

  public static TradingOrderDetailGoodsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingOrderDetailGoodsViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradingOrderDetailGoodsViewBinding)bind(component, view, R.layout.trading_order_detail_goods_view);
  }
}
