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

/**
 * Typed access to the reason list and the cancel button of trading_dialog_refused_refund.
 */
public abstract class TradingDialogRefusedRefundBinding extends ViewDataBinding {
  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView tvCancel;

  protected TradingDialogRefusedRefundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView listview, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static TradingDialogRefusedRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradingDialogRefusedRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingDialogRefusedRefundBinding>inflateInternal(inflater, R.layout.trading_dialog_refused_refund, root, attachToRoot, component);
  }

  @NonNull
  public static TradingDialogRefusedRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradingDialogRefusedRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradingDialogRefusedRefundBinding>inflateInternal(inflater, R.layout.trading_dialog_refused_refund, null, false, component);
  }

  public static TradingDialogRefusedRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingDialogRefusedRefundBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradingDialogRefusedRefundBinding)bind(component, view, R.layout.trading_dialog_refused_refund);
  }
}
