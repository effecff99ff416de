/*
 * Holds typed references to the two views of the trading_activity_supply_video layout and offers
 * static factories that either inflate that layout or bind a view already inflated from it. Every
 * factory without a component argument fetches DataBindingUtil's default component and passes it
 * to the overload that takes one. As a result, the inflate path ends in
 * ViewDataBinding.inflateInternal and the bind path ends in the base bind call.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.trading.R;

public abstract class TradingActivitySupplyVideoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RecyclerView rvInfo;

  protected TradingActivitySupplyVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llInfo, RecyclerView rvInfo) {
    // The base class is set up before the view fields are stored; _localFieldCount tells it how
    // many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
    this.rvInfo = rvInfo;
  }

  @NonNull
  public static TradingActivitySupplyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradingActivitySupplyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingActivitySupplyVideoBinding>inflateInternal(inflater, R.layout.trading_activity_supply_video, root, attachToRoot, component);
  }

  @NonNull
  public static TradingActivitySupplyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradingActivitySupplyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradingActivitySupplyVideoBinding>inflateInternal(inflater, R.layout.trading_activity_supply_video, null, false, component);
  }

  public static TradingActivitySupplyVideoBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingActivitySupplyVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns the general binding type, so the result is cast to this layout's
    // binding.
    return (TradingActivitySupplyVideoBinding)bind(component, view, R.layout.trading_activity_supply_video);
  }
}
