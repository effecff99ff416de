/*
 * Holds typed references to the six views of trading_fragment_supply_head_video_item: three
 * ImageViews, a ProgressBar, a RelativeLayout and the TextureView tvVideo, all assigned once by
 * the constructor. inflate builds the views from that layout and returns the binding, and bind
 * wraps a view already inflated from it. Overloads without a component hand DataBindingUtil's
 * default component to the deprecated ones, which call ViewDataBinding.
 */
package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;

public abstract class TradingFragmentSupplyHeadVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivVideoImg;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final RelativeLayout rlSound;

  /**
   * A TextureView, not a TextView, despite the tv prefix.
   */
  @NonNull
  public final TextureView tvVideo;

  /**
   * Parameters run ivPlay, ivSound, ivVideoImg, progressBarLoading, rlSound, tvVideo, and a
   * subclass must pass its views in exactly that order. _localFieldCount goes to ViewDataBinding.
   */
  protected TradingFragmentSupplyHeadVideoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPlay, ImageView ivSound, ImageView ivVideoImg,
      ProgressBar progressBarLoading, RelativeLayout rlSound, TextureView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.ivSound = ivSound;
    this.ivVideoImg = ivVideoImg;
    this.progressBarLoading = progressBarLoading;
    this.rlSound = rlSound;
    this.tvVideo = tvVideo;
  }

  @NonNull
  public static TradingFragmentSupplyHeadVideoItemBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot is ignored by LayoutInflater and the view is returned
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static TradingFragmentSupplyHeadVideoItemBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates trading_fragment_supply_head_video_item and returns the binding
    // with its concrete type.
    return ViewDataBinding.<TradingFragmentSupplyHeadVideoItemBinding>inflateInternal(inflater, R.layout.trading_fragment_supply_head_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static TradingFragmentSupplyHeadVideoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static TradingFragmentSupplyHeadVideoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches; placing the root view is up to the caller.
    return ViewDataBinding.<TradingFragmentSupplyHeadVideoItemBinding>inflateInternal(inflater, R.layout.trading_fragment_supply_head_video_item, null, false, component);
  }

  public static TradingFragmentSupplyHeadVideoItemBinding bind(@NonNull View view) {
    // For a view inflated from trading_fragment_supply_head_video_item; the default component is
    // supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  public static TradingFragmentSupplyHeadVideoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns ViewDataBinding, hence the cast. The layout id selects the
    // binding that DataBindingUtil creates.
    return (TradingFragmentSupplyHeadVideoItemBinding)bind(component, view, R.layout.trading_fragment_supply_head_video_item);
  }
}
