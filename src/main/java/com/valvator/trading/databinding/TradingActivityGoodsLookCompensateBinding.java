package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;

public abstract class TradingActivityGoodsLookCompensateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etExplain;

  @NonNull
  public final EditText etPayNum;

  @NonNull
  public final LinearLayout llPicgroup;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvYuan;

  protected TradingActivityGoodsLookCompensateBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etExplain, EditText etPayNum, LinearLayout llPicgroup, LinearLayout llTop, TextView tvCancel, TextView tvConfirm, TextView tvRule, TextView tvYuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etExplain = etExplain;
    this.etPayNum = etPayNum;
    this.llPicgroup = llPicgroup;
    this.llTop = llTop;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvRule = tvRule;
    this.tvYuan = tvYuan;
  }

  @NonNull
  public static TradingActivityGoodsLookCompensateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityGoodsLookCompensateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityGoodsLookCompensateBinding>inflateInternal(inflater, R.layout.trading_activity_goods_look_compensate, root, attachToRoot, component);
  }

  @NonNull
  public static TradingActivityGoodsLookCompensateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityGoodsLookCompensateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityGoodsLookCompensateBinding>inflateInternal(inflater, R.layout.trading_activity_goods_look_compensate, null, false, component);
  }

  public static TradingActivityGoodsLookCompensateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingActivityGoodsLookCompensateBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradingActivityGoodsLookCompensateBinding)bind(component, view, R.layout.trading_activity_goods_look_compensate);
  }
}
