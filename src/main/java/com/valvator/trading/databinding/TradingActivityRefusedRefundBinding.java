/*
 * Gives typed access to the ten views of the trading_activity_refused_refund layout, plus static
 * factories that either inflate that layout or bind a view already inflated from it. The plain
 * inflate and bind overloads fetch DataBindingUtil's default component and pass it to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with this layout's id.
 * The Impl subclass in this package fills the protected constructor from the inflated view tree.
 */
package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;

public abstract class TradingActivityRefusedRefundBinding extends ViewDataBinding {
  @NonNull
  public final EditText etReason;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlReason;

  @NonNull
  public final RelativeLayout rlRefused;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvJutitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvXin;

  /**
   * _localFieldCount is how many observable fields the base class tracks. Each view argument is
   * stored once in a final field, so the references cannot change for the binding's lifetime.
   */
  protected TradingActivityRefusedRefundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etReason, LinearLayout llMoney, LinearLayout llTop,
      RelativeLayout rlReason, RelativeLayout rlRefused, TextView tvConfirm, TextView tvJutitle,
      TextView tvMoney, TextView tvReason, TextView tvXin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReason = etReason;
    this.llMoney = llMoney;
    this.llTop = llTop;
    this.rlReason = rlReason;
    this.rlRefused = rlRefused;
    this.tvConfirm = tvConfirm;
    this.tvJutitle = tvJutitle;
    this.tvMoney = tvMoney;
    this.tvReason = tvReason;
    this.tvXin = tvXin;
  }

  @NonNull
  public static TradingActivityRefusedRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is not attached, and the layout params on the root XML element
    // are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradingActivityRefusedRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradingActivityRefusedRefundBinding>inflateInternal(inflater, R.layout.trading_activity_refused_refund, null, false, component);
  }

  @NonNull
  public static TradingActivityRefusedRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root; attachToParent decides whether the root is also
    // added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradingActivityRefusedRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityRefusedRefundBinding>inflateInternal(inflater, R.layout.trading_activity_refused_refund, parent, attachToParent, component);
  }

  public static TradingActivityRefusedRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingActivityRefusedRefundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of a trading_activity_refused_refund inflation, since the framework
    // is told to map it with that layout's id.
    return (TradingActivityRefusedRefundBinding)bind(component, view, R.layout.trading_activity_refused_refund);
  }
}
