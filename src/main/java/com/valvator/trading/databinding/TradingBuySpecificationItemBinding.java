/*
 * Exposes the two TextViews of the trading_buy_specification_item layout, named hint and text.
 * Static factories inflate that layout or bind an already inflated view of it. Each overload
 * without a component argument passes DataBindingUtil's default component on to the overload that
 * takes one.
 */
package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;

public abstract class TradingBuySpecificationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView text;

  /**
   * The parameters are ordered by field name, hint before text, and both are TextViews, so a
   * caller passing them in swapped order still compiles.
   */
  protected TradingBuySpecificationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView hint, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hint = hint;
    this.text = text;
  }

  @NonNull
  public static TradingBuySpecificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, which suits an item view that
    // a list attaches itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradingBuySpecificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingBuySpecificationItemBinding>inflateInternal(inflater, R.layout.trading_buy_specification_item, root, attachToRoot, component);
  }

  @NonNull
  public static TradingBuySpecificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so any XML layout parameters on the root are not applied
    // until it is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradingBuySpecificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradingBuySpecificationItemBinding>inflateInternal(inflater, R.layout.trading_buy_specification_item, null, false, component);
  }

  public static TradingBuySpecificationItemBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingBuySpecificationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns a general binding, which is cast to this layout's type.
    return (TradingBuySpecificationItemBinding)bind(component, view, R.layout.trading_buy_specification_item);
  }
}
