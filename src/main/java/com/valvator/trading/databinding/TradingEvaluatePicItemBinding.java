/*
 * Holds a typed reference to the single view of the trading_evaluate_pic_item layout, the
 * CommonRoundedImageView ivPic, which the constructor assigns once. The inflate overloads create
 * the views from that layout and return the binding. The bind overloads wrap a view already
 * inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component on to the deprecated versions, which call ViewDataBinding.
 */
package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.view.CommonRoundedImageView;
import com.valvator.trading.R;

public abstract class TradingEvaluatePicItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonRoundedImageView ivPic;

  /**
   * ivPic is stored as given. _localFieldCount is passed up so ViewDataBinding can size its table
   * of observed fields.
   */
  protected TradingEvaluatePicItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonRoundedImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
  }

  @NonNull
  public static TradingEvaluatePicItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // A null root makes attachToRoot irrelevant, and the inflated view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static TradingEvaluatePicItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument on inflateInternal gives the binding its concrete type without a cast.
    return ViewDataBinding.<TradingEvaluatePicItemBinding>inflateInternal(inflater, R.layout.trading_evaluate_pic_item, root, attachToRoot, component);
  }

  @NonNull
  public static TradingEvaluatePicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static TradingEvaluatePicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so adding the root view to a hierarchy is
    // left to the caller.
    return ViewDataBinding.<TradingEvaluatePicItemBinding>inflateInternal(inflater, R.layout.trading_evaluate_pic_item, null, false, component);
  }

  public static TradingEvaluatePicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  public static TradingEvaluatePicItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the inherited bind. The layout id selects
    // which binding DataBindingUtil creates for the view.
    return (TradingEvaluatePicItemBinding)bind(component, view, R.layout.trading_evaluate_pic_item);
  }
}
