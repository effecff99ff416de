package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;

public abstract class TradingSupplyOrderListHeadViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvSupply;

  protected TradingSupplyOrderListHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RelativeLayout rlHead, TextView tvBuy, TextView tvSupply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlHead = rlHead;
    this.tvBuy = tvBuy;
    this.tvSupply = tvSupply;
  }

  @NonNull
  public static TradingSupplyOrderListHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingSupplyOrderListHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingSupplyOrderListHeadViewBinding>inflateInternal(inflater, R.layout.trading_supply_order_list_head_view, root, attachToRoot, component);
  }

  @NonNull
  public static TradingSupplyOrderListHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingSupplyOrderListHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradingSupplyOrderListHeadViewBinding>inflateInternal(inflater, R.layout.trading_supply_order_list_head_view, null, false, component);
  }

  public static TradingSupplyOrderListHeadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingSupplyOrderListHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradingSupplyOrderListHeadViewBinding)bind(component, view, R.layout.trading_supply_order_list_head_view);
  }
}
