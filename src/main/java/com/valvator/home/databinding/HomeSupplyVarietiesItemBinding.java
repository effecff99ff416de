package com.valvator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.home.R;
import com.valvator.commonlibrary.view.CommonSupplyRoundImageView;

public abstract class HomeSupplyVarietiesItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonSupplyRoundImageView csImg;

  @NonNull
  public final TextView ivOriginal;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView ivTui;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  protected HomeSupplyVarietiesItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonSupplyRoundImageView csImg, TextView ivOriginal, ImageView ivPlay, TextView ivTui, RelativeLayout rlItem, RelativeLayout rlTop, TextView tvMoney, TextView tvPrice, TextView tvSee, TextView tvSpecification, TextView tvTitle, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csImg = csImg;
    this.ivOriginal = ivOriginal;
    this.ivPlay = ivPlay;
    this.ivTui = ivTui;
    this.rlItem = rlItem;
    this.rlTop = rlTop;
    this.tvMoney = tvMoney;
    this.tvPrice = tvPrice;
    this.tvSee = tvSee;
    this.tvSpecification = tvSpecification;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static HomeSupplyVarietiesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSupplyVarietiesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSupplyVarietiesItemBinding>inflateInternal(inflater, R.layout.home_supply_varieties_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSupplyVarietiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSupplyVarietiesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeSupplyVarietiesItemBinding>inflateInternal(inflater, R.layout.home_supply_varieties_item, null, false, component);
  }

  public static HomeSupplyVarietiesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSupplyVarietiesItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeSupplyVarietiesItemBinding)bind(component, view, R.layout.home_supply_varieties_item);
  }
}
