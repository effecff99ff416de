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

public abstract class CommonMainSupplyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivOgSupply;

  @NonNull
  public final ImageView ivTuijian;

  @NonNull
  public final LinearLayout llMemberGrade;

  @NonNull
  public final TextView tvBaozhang;

  @NonNull
  public final TextView tvChengj;

  @NonNull
  public final TextView tvDiz;

  @NonNull
  public final TextView tvLianx;

  @NonNull
  public final TextView tvSpot;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTou1;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvZaix;

  @NonNull
  public final TextView tvZhu;

  @NonNull
  public final TextView tvZhu1;

  protected CommonMainSupplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg, ImageView ivOgSupply, ImageView ivTuijian, LinearLayout llMemberGrade, TextView tvBaozhang, TextView tvChengj, TextView tvDiz, TextView tvLianx, TextView tvSpot, TextView tvTime, TextView tvTou1, TextView tvVideo, TextView tvZaix, TextView tvZhu, TextView tvZhu1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivOgSupply = ivOgSupply;
    this.ivTuijian = ivTuijian;
    this.llMemberGrade = llMemberGrade;
    this.tvBaozhang = tvBaozhang;
    this.tvChengj = tvChengj;
    this.tvDiz = tvDiz;
    this.tvLianx = tvLianx;
    this.tvSpot = tvSpot;
    this.tvTime = tvTime;
    this.tvTou1 = tvTou1;
    this.tvVideo = tvVideo;
    this.tvZaix = tvZaix;
    this.tvZhu = tvZhu;
    this.tvZhu1 = tvZhu1;
  }

  @NonNull
  public static CommonMainSupplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonMainSupplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonMainSupplyItemBinding>inflateInternal(inflater, R.layout.common_main_supply_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommonMainSupplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonMainSupplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonMainSupplyItemBinding>inflateInternal(inflater, R.layout.common_main_supply_item, null, false, component);
  }

  public static CommonMainSupplyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonMainSupplyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonMainSupplyItemBinding)bind(component, view, R.layout.common_main_supply_item);
  }
}
