/*
 * Holds typed references to the two views of trading_fragment_supply_head_img_item: ivOrSupply,
 * which is a TextView despite its prefix, and the ImageView ivPhoto. Both are set once by the
 * constructor. inflate builds the views from that layout and returns the binding, while bind wraps
 * a view already inflated from it. Overloads without a component supply DataBindingUtil's default
 * component and delegate to the deprecated versions, which call ViewDataBinding.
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

// Essa classe está relacionada com o layout trading_fragment_supply_head_img_item.xml
public abstract class TradingFragmentSupplyHeadImgItemBinding extends ViewDataBinding {
  /**
   * Declared as a TextView here, while the binding for trading_fragment_supply_head_item holds an
   * ImageView under the same name.
   */
  @NonNull
  public final TextView ivOrSupply;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Parameter order is ivOrSupply then ivPhoto, and a subclass must pass the views in that order.
   * _localFieldCount goes to ViewDataBinding for its table of observed fields.
   */
  protected TradingFragmentSupplyHeadImgItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivOrSupply, ImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrSupply = ivOrSupply;
    this.ivPhoto = ivPhoto;
  }

  @NonNull
  public static TradingFragmentSupplyHeadImgItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // If root is null, LayoutInflater ignores attachToRoot and the result is detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static TradingFragmentSupplyHeadImgItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates trading_fragment_supply_head_img_item and returns the binding typed
    // by the type argument.
    return ViewDataBinding.<TradingFragmentSupplyHeadImgItemBinding>inflateInternal(inflater, R.layout.trading_fragment_supply_head_img_item, root, attachToRoot, component);
  }

  @NonNull
  public static TradingFragmentSupplyHeadImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static TradingFragmentSupplyHeadImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<TradingFragmentSupplyHeadImgItemBinding>inflateInternal(inflater, R.layout.trading_fragment_supply_head_img_item, null, false, component);
  }

  public static TradingFragmentSupplyHeadImgItemBinding bind(@NonNull View view) {
    // For a view already inflated from trading_fragment_supply_head_img_item; the default
    // component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  public static TradingFragmentSupplyHeadImgItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind is typed as ViewDataBinding, so the cast is required. The layout id picks
    // the binding that DataBindingUtil creates.
    return (TradingFragmentSupplyHeadImgItemBinding)bind(component, view, R.layout.trading_fragment_supply_head_img_item);
  }
}
