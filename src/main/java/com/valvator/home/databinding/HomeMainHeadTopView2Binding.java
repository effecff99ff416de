package com.valvator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.home.R;

public abstract class HomeMainHeadTopView2Binding extends ViewDataBinding {
  protected HomeMainHeadTopView2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeMainHeadTopView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMainHeadTopView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeMainHeadTopView2Binding>inflateInternal(inflater, R.layout.home_main_head_top_view2, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMainHeadTopView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMainHeadTopView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeMainHeadTopView2Binding>inflateInternal(inflater, R.layout.home_main_head_top_view2, null, false, component);
  }

  public static HomeMainHeadTopView2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMainHeadTopView2Binding bind(@NonNull View view, @Nullable Object component) {
    return (HomeMainHeadTopView2Binding)bind(component, view, R.layout.home_main_head_top_view2);
  }
}
