package com.valvator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.home.R;

public abstract class HomeSelectLocationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLocation;

  protected HomeSelectLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDescription, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvLocation = tvLocation;
  }

  @NonNull
  public static HomeSelectLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSelectLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSelectLocationItemBinding>inflateInternal(inflater, R.layout.home_select_location_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSelectLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSelectLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeSelectLocationItemBinding>inflateInternal(inflater, R.layout.home_select_location_item, null, false, component);
  }

  public static HomeSelectLocationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSelectLocationItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeSelectLocationItemBinding)bind(component, view, R.layout.home_select_location_item);
  }
}
