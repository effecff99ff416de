/*
 * Declares the binding for the negotiation_history layout, holding its two LinearLayouts, with the
 * same inflate and bind factories keyed by that layout id. The overloads without a component fall
 * back to DataBindingUtil.getDefaultComponent(). A subclass supplies the located views to the
 * protected constructor, which only stores them.
 */
package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;

public abstract class TradingActivityNegotiationHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * llContent and llInfo arrive positionally; the subclass passes the root as llInfo, so the two
   * must not be swapped.
   */
  protected TradingActivityNegotiationHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, LinearLayout llInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.llInfo = llInfo;
  }

  /**
   * With attachToRoot true the tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static TradingActivityNegotiationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradingActivityNegotiationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityNegotiationHistoryBinding>inflateInternal(inflater, R.layout.trading_activity_negotiation_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root itself.
   */
  @NonNull
  public static TradingActivityNegotiationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradingActivityNegotiationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradingActivityNegotiationHistoryBinding>inflateInternal(inflater, R.layout.trading_activity_negotiation_history, null, false, component);
  }

  /**
   * The view must be the root inflated from this layout, since the lookup is keyed by its layout
   * id.
   */
  public static TradingActivityNegotiationHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base-typed result of ViewDataBinding.bind, which is keyed on this layout id.
   */
  @Deprecated
  public static TradingActivityNegotiationHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradingActivityNegotiationHistoryBinding)bind(component, view, R.layout.trading_activity_negotiation_history);
  }
}
