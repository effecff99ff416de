/*
 * Exposes three views of the trading_dialog_apply_fail layout: the ivClose ImageView and the
 * tvCancel and tvConfirm TextViews. Static factories inflate that layout or bind an existing view
 * of it. Overloads without a component fetch DataBindingUtil's default component and delegate to
 * the overloads that take one.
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

public abstract class TradingDialogApplyFailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The two TextViews are passed in field-name order, tvCancel before tvConfirm; because their
   * types match, swapping them would still compile.
   */
  protected TradingDialogApplyFailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TextView tvCancel, TextView tvConfirm) {
    // The base class must be initialised before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static TradingDialogApplyFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to root at once; with false, the caller adds
    // getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradingDialogApplyFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the returned binding always matches the apply fail layout.
    return ViewDataBinding.<TradingDialogApplyFailBinding>inflateInternal(inflater, R.layout.trading_dialog_apply_fail, root, attachToRoot, component);
  }

  @NonNull
  public static TradingDialogApplyFailBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the caller decides where the returned root goes, for example as a
    // dialog's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradingDialogApplyFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradingDialogApplyFailBinding>inflateInternal(inflater, R.layout.trading_dialog_apply_fail, null, false, component);
  }

  public static TradingDialogApplyFailBinding bind(@NonNull View view) {
    // Reuses a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingDialogApplyFailBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by the base class to this type.
    return (TradingDialogApplyFailBinding)bind(component, view, R.layout.trading_dialog_apply_fail);
  }
}
