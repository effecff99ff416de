package com.valvator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.home.R;

public abstract class HomeMainTopClassifyItemBinding extends ViewDataBinding {
  protected HomeMainTopClassifyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeMainTopClassifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMainTopClassifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeMainTopClassifyItemBinding>inflateInternal(inflater, R.layout.home_main_top_classify_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMainTopClassifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMainTopClassifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeMainTopClassifyItemBinding>inflateInternal(inflater, R.layout.home_main_top_classify_item, null, false, component);
  }

  public static HomeMainTopClassifyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMainTopClassifyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeMainTopClassifyItemBinding)bind(component, view, R.layout.home_main_top_classify_item);
  }
}
