package com.valvator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.home.R;

public abstract class HomeCloudSupplyBannerViewBinding extends ViewDataBinding {
  protected HomeCloudSupplyBannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeCloudSupplyBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCloudSupplyBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCloudSupplyBannerViewBinding>inflateInternal(inflater, R.layout.home_cloud_supply_banner_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCloudSupplyBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCloudSupplyBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeCloudSupplyBannerViewBinding>inflateInternal(inflater, R.layout.home_cloud_supply_banner_view, null, false, component);
  }

  public static HomeCloudSupplyBannerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCloudSupplyBannerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeCloudSupplyBannerViewBinding)bind(component, view, R.layout.home_cloud_supply_banner_view);
  }
}
