package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.trading.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TradingActivityOrderSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final ImageView ivQinchu;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNodata;

  protected TradingActivityOrderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ImageView ivBack, ImageView ivNodata, ImageView ivQinchu, SmartRefreshLayout refreshLayout, RecyclerView rvInfo, TextView tvCancel, TextView tvNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivNodata = ivNodata;
    this.ivQinchu = ivQinchu;
    this.refreshLayout = refreshLayout;
    this.rvInfo = rvInfo;
    this.tvCancel = tvCancel;
    this.tvNodata = tvNodata;
  }

  @NonNull
  public static TradingActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityOrderSearchBinding>inflateInternal(inflater, R.layout.trading_activity_order_search, root, attachToRoot, component);
  }

  @NonNull
  public static TradingActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityOrderSearchBinding>inflateInternal(inflater, R.layout.trading_activity_order_search, null, false, component);
  }

  public static TradingActivityOrderSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingActivityOrderSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradingActivityOrderSearchBinding)bind(component, view, R.layout.trading_activity_order_search);
  }
}
