package com.valvator.home.databinding;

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

import com.valvator.home.R;

public abstract class HomeHotProductItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final android.view.View leftView;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductname;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVideo;

  protected HomeHotProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg, android.view.View leftView, LinearLayout llInfo, TextView tvPrice, TextView tvProductname, TextView tvUnit, TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.leftView = leftView;
    this.llInfo = llInfo;
    this.tvPrice = tvPrice;
    this.tvProductname = tvProductname;
    this.tvUnit = tvUnit;
    this.tvVideo = tvVideo;
  }

  @NonNull
  public static HomeHotProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHotProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeHotProductItemBinding>inflateInternal(inflater, R.layout.home_hot_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeHotProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHotProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeHotProductItemBinding>inflateInternal(inflater, R.layout.home_hot_product_item, null, false, component);
  }

  public static HomeHotProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHotProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeHotProductItemBinding)bind(component, view, R.layout.home_hot_product_item);
  }
}
