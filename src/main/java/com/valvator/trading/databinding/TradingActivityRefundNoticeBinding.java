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
 * Typed access to the views of trading_activity_refund_notice: the head container, the order
 * lines, the notice and the two buttons.
 */
public abstract class TradingActivityRefundNoticeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvProductName;

  protected TradingActivityRefundNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llInfo, TextView tvAmount, TextView tvApply, TextView tvContact, TextView tvNotice, TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
    this.tvAmount = tvAmount;
    this.tvApply = tvApply;
    this.tvContact = tvContact;
    this.tvNotice = tvNotice;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static TradingActivityRefundNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradingActivityRefundNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityRefundNoticeBinding>inflateInternal(inflater, R.layout.trading_activity_refund_notice, root, attachToRoot, component);
  }

  @NonNull
  public static TradingActivityRefundNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradingActivityRefundNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradingActivityRefundNoticeBinding>inflateInternal(inflater, R.layout.trading_activity_refund_notice, null, false, component);
  }

  public static TradingActivityRefundNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingActivityRefundNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradingActivityRefundNoticeBinding)bind(component, view, R.layout.trading_activity_refund_notice);
  }
}
