package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.view.CommonVrImageView;
import com.valvator.trading.R;

public abstract class TradingFragmentSupplyHeadVrItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonVrImageView ivPhoto;

  @NonNull
  public final ImageView ivVr;

  protected TradingFragmentSupplyHeadVrItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonVrImageView ivPhoto, ImageView ivVr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.ivVr = ivVr;
  }

  @NonNull
  public static TradingFragmentSupplyHeadVrItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingFragmentSupplyHeadVrItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingFragmentSupplyHeadVrItemBinding>inflateInternal(inflater, R.layout.trading_fragment_supply_head_vr_item, root, attachToRoot, component);
  }

  @NonNull
  public static TradingFragmentSupplyHeadVrItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingFragmentSupplyHeadVrItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradingFragmentSupplyHeadVrItemBinding>inflateInternal(inflater, R.layout.trading_fragment_supply_head_vr_item, null, false, component);
  }

  public static TradingFragmentSupplyHeadVrItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingFragmentSupplyHeadVrItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradingFragmentSupplyHeadVrItemBinding)bind(component, view, R.layout.trading_fragment_supply_head_vr_item);
  }
}
