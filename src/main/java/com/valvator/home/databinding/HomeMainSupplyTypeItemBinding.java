package com.valvator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.home.R;

public abstract class HomeMainSupplyTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItem;

  protected HomeMainSupplyTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
  }

  @NonNull
  public static HomeMainSupplyTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMainSupplyTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeMainSupplyTypeItemBinding>inflateInternal(inflater, R.layout.home_main_supply_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMainSupplyTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMainSupplyTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeMainSupplyTypeItemBinding>inflateInternal(inflater, R.layout.home_main_supply_type_item, null, false, component);
  }

  public static HomeMainSupplyTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMainSupplyTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeMainSupplyTypeItemBinding)bind(component, view, R.layout.home_main_supply_type_item);
  }
}
