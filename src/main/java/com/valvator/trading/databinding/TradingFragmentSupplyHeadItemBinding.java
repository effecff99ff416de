/*
 * Holds typed references to the two views of trading_fragment_supply_head_item: the ImageView
 * ivOrSupply and the RelativeLayout rlBg, both assigned once in the constructor. The inflate
 * overloads create the views from that layout and return the binding. The bind overloads attach
 * one to a view inflated from it. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which go through ViewDataBinding.
 */
package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;

public abstract class TradingFragmentSupplyHeadItemBinding extends ViewDataBinding {
  /**
   * An ImageView here, unlike the TextView of the same name in the binding for
   * trading_fragment_supply_head_img_item.
   */
  @NonNull
  public final ImageView ivOrSupply;

  @NonNull
  public final RelativeLayout rlBg;

  /**
   * A subclass must pass ivOrSupply before rlBg. _localFieldCount is handed to ViewDataBinding to
   * size its observed-field table.
   */
  protected TradingFragmentSupplyHeadItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivOrSupply, RelativeLayout rlBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrSupply = ivOrSupply;
    this.rlBg = rlBg;
  }

  @NonNull
  public static TradingFragmentSupplyHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // A null root means attachToRoot has no effect and the view comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static TradingFragmentSupplyHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates trading_fragment_supply_head_item and returns the binding already
    // typed.
    return ViewDataBinding.<TradingFragmentSupplyHeadItemBinding>inflateInternal(inflater, R.layout.trading_fragment_supply_head_item, root, attachToRoot, component);
  }

  @NonNull
  public static TradingFragmentSupplyHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static TradingFragmentSupplyHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching; the caller must add the root view.
    return ViewDataBinding.<TradingFragmentSupplyHeadItemBinding>inflateInternal(inflater, R.layout.trading_fragment_supply_head_item, null, false, component);
  }

  public static TradingFragmentSupplyHeadItemBinding bind(@NonNull View view) {
    // For a view that came from trading_fragment_supply_head_item; supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  public static TradingFragmentSupplyHeadItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the inherited bind. The layout id decides
    // which binding is built.
    return (TradingFragmentSupplyHeadItemBinding)bind(component, view, R.layout.trading_fragment_supply_head_item);
  }
}
