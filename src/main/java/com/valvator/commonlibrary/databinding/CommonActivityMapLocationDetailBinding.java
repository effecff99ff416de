package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonActivityMapLocationDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.baidu.mapapi.map.MapView bmapView;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSth;

  protected CommonActivityMapLocationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.baidu.mapapi.map.MapView bmapView, ImageView ivNavigation, LinearLayout llInfo, TextView tvLocation, TextView tvSth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.ivNavigation = ivNavigation;
    this.llInfo = llInfo;
    this.tvLocation = tvLocation;
    this.tvSth = tvSth;
  }

  @NonNull
  public static CommonActivityMapLocationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityMapLocationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityMapLocationDetailBinding>inflateInternal(inflater, R.layout.common_activity_map_location_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityMapLocationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityMapLocationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityMapLocationDetailBinding>inflateInternal(inflater, R.layout.common_activity_map_location_detail, null, false, component);
  }

  public static CommonActivityMapLocationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityMapLocationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonActivityMapLocationDetailBinding)bind(component, view, R.layout.common_activity_map_location_detail);
  }
}
