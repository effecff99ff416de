package com.valvator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.home.R;
import com.valvator.commonlibrary.view.CommonGridView;

public abstract class HomeSupplyTopClassifyViewBinding extends ViewDataBinding {
  @NonNull
  public final CommonGridView gvProduct;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final android.view.View viewLine;

  protected HomeSupplyTopClassifyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonGridView gvProduct, ImageView ivBtn, ImageView ivImg, RelativeLayout rlImg, android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvProduct = gvProduct;
    this.ivBtn = ivBtn;
    this.ivImg = ivImg;
    this.rlImg = rlImg;
    this.viewLine = viewLine;
  }

  @NonNull
  public static HomeSupplyTopClassifyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSupplyTopClassifyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSupplyTopClassifyViewBinding>inflateInternal(inflater, R.layout.home_supply_top_classify_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSupplyTopClassifyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSupplyTopClassifyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeSupplyTopClassifyViewBinding>inflateInternal(inflater, R.layout.home_supply_top_classify_view, null, false, component);
  }

  public static HomeSupplyTopClassifyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSupplyTopClassifyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeSupplyTopClassifyViewBinding)bind(component, view, R.layout.home_supply_top_classify_view);
  }
}
