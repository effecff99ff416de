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
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.trading.R;

public abstract class TradingActivityGoodsLookCompensateResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvPicgroup;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvPayHint;

  @NonNull
  public final TextView tvPayNum;

  @NonNull
  public final TextView tvYuan;

  protected TradingActivityGoodsLookCompensateResultBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTop, RecyclerView rvPicgroup, TextView tvCancel, TextView tvConfirm, TextView tvExplain, TextView tvPayHint, TextView tvPayNum, TextView tvYuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.rvPicgroup = rvPicgroup;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvExplain = tvExplain;
    this.tvPayHint = tvPayHint;
    this.tvPayNum = tvPayNum;
    this.tvYuan = tvYuan;
  }

  @NonNull
  public static TradingActivityGoodsLookCompensateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityGoodsLookCompensateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityGoodsLookCompensateResultBinding>inflateInternal(inflater, R.layout.trading_activity_goods_look_compensate_result, root, attachToRoot, component);
  }

  @NonNull
  public static TradingActivityGoodsLookCompensateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityGoodsLookCompensateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityGoodsLookCompensateResultBinding>inflateInternal(inflater, R.layout.trading_activity_goods_look_compensate_result, null, false, component);
  }

  public static TradingActivityGoodsLookCompensateResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingActivityGoodsLookCompensateResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradingActivityGoodsLookCompensateResultBinding)bind(component, view, R.layout.trading_activity_goods_look_compensate_result);
  }
}
