package com.valvator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.home.R;

public abstract class HomeMainHeadTopViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlNeedBar;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final android.view.View vwNeedBar;

  protected HomeMainHeadTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlNeedBar, RecyclerView rvInfo, android.view.View vwNeedBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlNeedBar = rlNeedBar;
    this.rvInfo = rvInfo;
    this.vwNeedBar = vwNeedBar;
  }

  @NonNull
  public static HomeMainHeadTopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMainHeadTopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeMainHeadTopViewBinding>inflateInternal(inflater, R.layout.home_main_head_top_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMainHeadTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMainHeadTopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeMainHeadTopViewBinding>inflateInternal(inflater, R.layout.home_main_head_top_view, null, false, component);
  }

  public static HomeMainHeadTopViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMainHeadTopViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeMainHeadTopViewBinding)bind(component, view, R.layout.home_main_head_top_view);
  }
}
