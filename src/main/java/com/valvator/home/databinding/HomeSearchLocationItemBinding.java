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
import com.valvator.commonlibrary.view.CommonCheckableLayout;

public abstract class HomeSearchLocationItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonCheckableLayout checkLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLocation;

  protected HomeSearchLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonCheckableLayout checkLayout, TextView tvDescription, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkLayout = checkLayout;
    this.tvDescription = tvDescription;
    this.tvLocation = tvLocation;
  }

  @NonNull
  public static HomeSearchLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSearchLocationItemBinding>inflateInternal(inflater, R.layout.home_search_location_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSearchLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeSearchLocationItemBinding>inflateInternal(inflater, R.layout.home_search_location_item, null, false, component);
  }

  public static HomeSearchLocationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSearchLocationItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeSearchLocationItemBinding)bind(component, view, R.layout.home_search_location_item);
  }
}
