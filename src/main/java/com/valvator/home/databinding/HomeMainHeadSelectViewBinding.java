package com.valvator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.home.R;

public abstract class HomeMainHeadSelectViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final ScrollView svSelect;

  @NonNull
  public final android.view.View vwTop;

  protected HomeMainHeadSelectViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llSelect, ScrollView svSelect, android.view.View vwTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSelect = llSelect;
    this.svSelect = svSelect;
    this.vwTop = vwTop;
  }

  @NonNull
  public static HomeMainHeadSelectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMainHeadSelectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeMainHeadSelectViewBinding>inflateInternal(inflater, R.layout.home_main_head_select_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMainHeadSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMainHeadSelectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeMainHeadSelectViewBinding>inflateInternal(inflater, R.layout.home_main_head_select_view, null, false, component);
  }

  public static HomeMainHeadSelectViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMainHeadSelectViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeMainHeadSelectViewBinding)bind(component, view, R.layout.home_main_head_select_view);
  }
}
