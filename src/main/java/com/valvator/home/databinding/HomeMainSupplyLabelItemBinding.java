package com.valvator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.home.R;
import com.valvator.commonlibrary.view.CommonFlowTagLayout;

public abstract class HomeMainSupplyLabelItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonFlowTagLayout flowLayout;

  @NonNull
  public final RelativeLayout rlItem;

  protected HomeMainSupplyLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonFlowTagLayout flowLayout, RelativeLayout rlItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.rlItem = rlItem;
  }

  @NonNull
  public static HomeMainSupplyLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMainSupplyLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeMainSupplyLabelItemBinding>inflateInternal(inflater, R.layout.home_main_supply_label_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMainSupplyLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMainSupplyLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeMainSupplyLabelItemBinding>inflateInternal(inflater, R.layout.home_main_supply_label_item, null, false, component);
  }

  public static HomeMainSupplyLabelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMainSupplyLabelItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeMainSupplyLabelItemBinding)bind(component, view, R.layout.home_main_supply_label_item);
  }
}
