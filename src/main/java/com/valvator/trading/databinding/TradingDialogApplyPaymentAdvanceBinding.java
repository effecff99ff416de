/*
 * Exposes five views of the trading_dialog_apply_payment_advance layout: the ivClose ImageView and
 * the tvCancel, tvConfirm, tvHint and tvMoney TextViews. Static factories create a binding either
 * by inflating that layout or by binding a view already inflated from it. Each overload without a
 * component argument fetches DataBindingUtil's default component and delegates to the matching
 * overload that takes one.
 */
package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;

public abstract class TradingDialogApplyPaymentAdvanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMoney;

  /**
   * The four TextViews are passed in field-name order, tvCancel, tvConfirm, tvHint and then
   * tvMoney. They share one type, so a caller passing them out of order still compiles but puts
   * the wrong view in a field.
   */
  protected TradingDialogApplyPaymentAdvanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TextView tvCancel, TextView tvConfirm, TextView tvHint,
      TextView tvMoney) {
    // The base class is initialised before the final fields below are assigned, once each.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static TradingDialogApplyPaymentAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradingDialogApplyPaymentAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties every binding made here to the payment advance layout, whatever
    // component is passed.
    return ViewDataBinding.<TradingDialogApplyPaymentAdvanceBinding>inflateInternal(inflater, R.layout.trading_dialog_apply_payment_advance, root, attachToRoot, component);
  }

  @NonNull
  public static TradingDialogApplyPaymentAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the caller must place getRoot() itself, for example as a
    // dialog's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradingDialogApplyPaymentAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradingDialogApplyPaymentAdvanceBinding>inflateInternal(inflater, R.layout.trading_dialog_apply_payment_advance, null, false, component);
  }

  public static TradingDialogApplyPaymentAdvanceBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component instead of
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingDialogApplyPaymentAdvanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns the general binding type, so the result is cast to this layout's
    // binding.
    return (TradingDialogApplyPaymentAdvanceBinding)bind(component, view, R.layout.trading_dialog_apply_payment_advance);
  }
}
