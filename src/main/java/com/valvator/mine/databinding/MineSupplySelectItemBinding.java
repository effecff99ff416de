package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineSupplySelectItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvParam;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVideo;

  protected MineSupplySelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheck, ImageView ivImg, TextView tvParam, TextView tvPrice, TextView tvProname, TextView tvTime, TextView tvUnit, TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivImg = ivImg;
    this.tvParam = tvParam;
    this.tvPrice = tvPrice;
    this.tvProname = tvProname;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.tvVideo = tvVideo;
  }

  @NonNull
  public static MineSupplySelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineSupplySelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineSupplySelectItemBinding>inflateInternal(inflater, R.layout.mine_supply_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineSupplySelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineSupplySelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineSupplySelectItemBinding>inflateInternal(inflater, R.layout.mine_supply_select_item, null, false, component);
  }

  public static MineSupplySelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineSupplySelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineSupplySelectItemBinding)bind(component, view, R.layout.mine_supply_select_item);
  }
}
