package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;

public abstract class TradingSupplyVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvVideoHint;

  @NonNull
  public final TextView tvVideoTime;

  protected TradingSupplyVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivVideo, RelativeLayout rlVideo, TextView tvVideoHint, TextView tvVideoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideo = ivVideo;
    this.rlVideo = rlVideo;
    this.tvVideoHint = tvVideoHint;
    this.tvVideoTime = tvVideoTime;
  }

  @NonNull
  public static TradingSupplyVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingSupplyVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingSupplyVideoItemBinding>inflateInternal(inflater, R.layout.trading_supply_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static TradingSupplyVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingSupplyVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradingSupplyVideoItemBinding>inflateInternal(inflater, R.layout.trading_supply_video_item, null, false, component);
  }

  public static TradingSupplyVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingSupplyVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradingSupplyVideoItemBinding)bind(component, view, R.layout.trading_supply_video_item);
  }
}
