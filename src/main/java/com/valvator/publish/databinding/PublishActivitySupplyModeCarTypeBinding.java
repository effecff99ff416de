package com.valvator.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.publish.R;
import com.valvator.commonlibrary.view.CommonFlowTagLayout;

public abstract class PublishActivitySupplyModeCarTypeBinding extends ViewDataBinding {
  @NonNull
  public final CommonFlowTagLayout flowLayout;

  @NonNull
  public final RelativeLayout rlItem;

  protected PublishActivitySupplyModeCarTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonFlowTagLayout flowLayout, RelativeLayout rlItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.rlItem = rlItem;
  }

  @NonNull
  public static PublishActivitySupplyModeCarTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishActivitySupplyModeCarTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PublishActivitySupplyModeCarTypeBinding>inflateInternal(inflater, R.layout.publish_activity_supply_mode_car_type, root, attachToRoot, component);
  }

  @NonNull
  public static PublishActivitySupplyModeCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishActivitySupplyModeCarTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PublishActivitySupplyModeCarTypeBinding>inflateInternal(inflater, R.layout.publish_activity_supply_mode_car_type, null, false, component);
  }

  public static PublishActivitySupplyModeCarTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishActivitySupplyModeCarTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PublishActivitySupplyModeCarTypeBinding)bind(component, view, R.layout.publish_activity_supply_mode_car_type);
  }
}
