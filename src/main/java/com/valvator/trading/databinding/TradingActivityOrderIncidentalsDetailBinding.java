package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;

public abstract class TradingActivityOrderIncidentalsDetailBinding extends ViewDataBinding {
  @NonNull
  public final GridView gvInfo;

  @NonNull
  public final LinearLayout llIncidentalDetail;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvIncidentalDetail;

  @NonNull
  public final TextView tvIncidentalMoney;

  protected TradingActivityOrderIncidentalsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, GridView gvInfo, LinearLayout llIncidentalDetail, LinearLayout llInfo, TextView tvIncidentalDetail, TextView tvIncidentalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvInfo = gvInfo;
    this.llIncidentalDetail = llIncidentalDetail;
    this.llInfo = llInfo;
    this.tvIncidentalDetail = tvIncidentalDetail;
    this.tvIncidentalMoney = tvIncidentalMoney;
  }

  @NonNull
  public static TradingActivityOrderIncidentalsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityOrderIncidentalsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityOrderIncidentalsDetailBinding>inflateInternal(inflater, R.layout.trading_activity_order_incidentals_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TradingActivityOrderIncidentalsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityOrderIncidentalsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityOrderIncidentalsDetailBinding>inflateInternal(inflater, R.layout.trading_activity_order_incidentals_detail, null, false, component);
  }

  public static TradingActivityOrderIncidentalsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingActivityOrderIncidentalsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradingActivityOrderIncidentalsDetailBinding)bind(component, view, R.layout.trading_activity_order_incidentals_detail);
  }
}
