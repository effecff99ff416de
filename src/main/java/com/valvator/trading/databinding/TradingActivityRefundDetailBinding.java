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

/**
 * Typed access to the views of trading_activity_refund_detail: the head container, the state
 * hint, the refund lines and the bottom buttons.
 */
public abstract class TradingActivityRefundDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llRefundNote;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundNote;

  @NonNull
  public final TextView tvRefundNumber;

  @NonNull
  public final TextView tvRefundReson;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvRight;

  protected TradingActivityRefundDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBottomBtn, LinearLayout llInfo, LinearLayout llRefundNote, TextView tvHint, TextView tvLeft, TextView tvProductName, TextView tvRefundAmount, TextView tvRefundNote, TextView tvRefundNumber, TextView tvRefundReson, TextView tvRefundTime, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottomBtn = llBottomBtn;
    this.llInfo = llInfo;
    this.llRefundNote = llRefundNote;
    this.tvHint = tvHint;
    this.tvLeft = tvLeft;
    this.tvProductName = tvProductName;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundNote = tvRefundNote;
    this.tvRefundNumber = tvRefundNumber;
    this.tvRefundReson = tvRefundReson;
    this.tvRefundTime = tvRefundTime;
    this.tvRight = tvRight;
  }

  @NonNull
  public static TradingActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradingActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityRefundDetailBinding>inflateInternal(inflater, R.layout.trading_activity_refund_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TradingActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradingActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradingActivityRefundDetailBinding>inflateInternal(inflater, R.layout.trading_activity_refund_detail, null, false, component);
  }

  public static TradingActivityRefundDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingActivityRefundDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradingActivityRefundDetailBinding)bind(component, view, R.layout.trading_activity_refund_detail);
  }
}
