package com.valvator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valvator.home.R;

public abstract class HomeMainSupplyBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final ViewPager vpItem;

  protected HomeMainSupplyBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llPoint, RelativeLayout rlItem, ViewPager vpItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPoint = llPoint;
    this.rlItem = rlItem;
    this.vpItem = vpItem;
  }

  @NonNull
  public static HomeMainSupplyBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMainSupplyBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeMainSupplyBannerItemBinding>inflateInternal(inflater, R.layout.home_main_supply_banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMainSupplyBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMainSupplyBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeMainSupplyBannerItemBinding>inflateInternal(inflater, R.layout.home_main_supply_banner_item, null, false, component);
  }

  public static HomeMainSupplyBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMainSupplyBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeMainSupplyBannerItemBinding)bind(component, view, R.layout.home_main_supply_banner_item);
  }
}
