package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineSupplyManagementItemBinding extends ViewDataBinding {
  @NonNull
  public final com.valvator.commonlibrary.view.CommonSemiCircleProgressBar cvScore;

  @NonNull
  public final ImageView ivChangePrice;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivNopass;

  @NonNull
  public final ImageView ivOgSupply;

  @NonNull
  public final ImageView ivRecomend;

  @NonNull
  public final ImageView ivShoutuCover;

  @NonNull
  public final ImageView ivShoutuPic;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llNopass;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final LinearLayout llShanchu;

  @NonNull
  public final RelativeLayout rlScore;

  @NonNull
  public final TextView tvAddScore;

  @NonNull
  public final TextView tvClearing;

  @NonNull
  public final TextView tvFenx;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvNopass;

  @NonNull
  public final TextView tvPerfect;

  @NonNull
  public final TextView tvPromotion;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvShanchu;

  @NonNull
  public final TextView tvShoutu;

  @NonNull
  public final TextView tvShuax;

  @NonNull
  public final TextView tvTohot;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvZhu;

  @NonNull
  public final android.view.View vwFenx;

  protected MineSupplyManagementItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.valvator.commonlibrary.view.CommonSemiCircleProgressBar cvScore, ImageView ivChangePrice, ImageView ivImg, ImageView ivNew, ImageView ivNopass, ImageView ivOgSupply, ImageView ivRecomend, ImageView ivShoutuCover, ImageView ivShoutuPic, LinearLayout llInfo, LinearLayout llNopass, LinearLayout llRefresh, LinearLayout llShanchu, RelativeLayout rlScore, TextView tvAddScore, TextView tvClearing, TextView tvFenx, TextView tvLook, TextView tvName, TextView tvName1, TextView tvName2, TextView tvNopass, TextView tvPerfect, TextView tvPromotion, TextView tvScore, TextView tvShanchu, TextView tvShoutu, TextView tvShuax, TextView tvTohot, TextView tvUnit, TextView tvVideo, TextView tvZhu, android.view.View vwFenx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvScore = cvScore;
    this.ivChangePrice = ivChangePrice;
    this.ivImg = ivImg;
    this.ivNew = ivNew;
    this.ivNopass = ivNopass;
    this.ivOgSupply = ivOgSupply;
    this.ivRecomend = ivRecomend;
    this.ivShoutuCover = ivShoutuCover;
    this.ivShoutuPic = ivShoutuPic;
    this.llInfo = llInfo;
    this.llNopass = llNopass;
    this.llRefresh = llRefresh;
    this.llShanchu = llShanchu;
    this.rlScore = rlScore;
    this.tvAddScore = tvAddScore;
    this.tvClearing = tvClearing;
    this.tvFenx = tvFenx;
    this.tvLook = tvLook;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvNopass = tvNopass;
    this.tvPerfect = tvPerfect;
    this.tvPromotion = tvPromotion;
    this.tvScore = tvScore;
    this.tvShanchu = tvShanchu;
    this.tvShoutu = tvShoutu;
    this.tvShuax = tvShuax;
    this.tvTohot = tvTohot;
    this.tvUnit = tvUnit;
    this.tvVideo = tvVideo;
    this.tvZhu = tvZhu;
    this.vwFenx = vwFenx;
  }

  @NonNull
  public static MineSupplyManagementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineSupplyManagementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineSupplyManagementItemBinding>inflateInternal(inflater, R.layout.mine_supply_management_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineSupplyManagementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineSupplyManagementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineSupplyManagementItemBinding>inflateInternal(inflater, R.layout.mine_supply_management_item, null, false, component);
  }

  public static MineSupplyManagementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineSupplyManagementItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineSupplyManagementItemBinding)bind(component, view, R.layout.mine_supply_management_item);
  }
}
