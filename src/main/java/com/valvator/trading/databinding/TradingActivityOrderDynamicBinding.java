package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TradingActivityOrderDynamicBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvInfo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvPublic;

  protected TradingActivityOrderDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView lvInfo, SmartRefreshLayout refreshLayout, TextView tvPublic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvInfo = lvInfo;
    this.refreshLayout = refreshLayout;
    this.tvPublic = tvPublic;
  }

  @NonNull
  public static TradingActivityOrderDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityOrderDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityOrderDynamicBinding>inflateInternal(inflater, R.layout.trading_activity_order_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static TradingActivityOrderDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityOrderDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityOrderDynamicBinding>inflateInternal(inflater, R.layout.trading_activity_order_dynamic, null, false, component);
  }

  public static TradingActivityOrderDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingActivityOrderDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradingActivityOrderDynamicBinding)bind(component, view, R.layout.trading_activity_order_dynamic);
  }
}
