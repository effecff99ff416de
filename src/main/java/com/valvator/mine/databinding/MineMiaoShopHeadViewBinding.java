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
import com.valvator.commonlibrary.view.CommonFlowTagLayout;

public abstract class MineMiaoShopHeadViewBinding extends ViewDataBinding {
  @NonNull
  public final com.valvator.commonlibrary.view.CommonCircleImageView cvUserinfo;

  @NonNull
  public final CommonFlowTagLayout flowLayout;

  @NonNull
  public final ImageView ivBj;

  @NonNull
  public final ImageView ivDymic;

  @NonNull
  public final ImageView ivHeadstatus;

  @NonNull
  public final ImageView ivHeadtype;

  @NonNull
  public final ImageView ivMoredown;

  @NonNull
  public final ImageView ivSuplly;

  @NonNull
  public final ImageView ivTrenth;

  @NonNull
  public final LinearLayout llDymic;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llSections;

  @NonNull
  public final LinearLayout llSuplly;

  @NonNull
  public final LinearLayout llTrenth;

  @NonNull
  public final RelativeLayout rlSpotVideo;

  @NonNull
  public final TextView tvCjdingd;

  @NonNull
  public final TextView tvDianpu;

  @NonNull
  public final TextView tvDizhi;

  @NonNull
  public final TextView tvDymic;

  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final TextView tvGuanzta;

  @NonNull
  public final TextView tvHeadstatusYear;

  @NonNull
  public final TextView tvLishi;

  @NonNull
  public final TextView tvPu;

  @NonNull
  public final TextView tvSlianx;

  @NonNull
  public final TextView tvSuplly;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvTrenth;

  protected MineMiaoShopHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.valvator.commonlibrary.view.CommonCircleImageView cvUserinfo, CommonFlowTagLayout flowLayout, ImageView ivBj, ImageView ivDymic, ImageView ivHeadstatus, ImageView ivHeadtype, ImageView ivMoredown, ImageView ivSuplly, ImageView ivTrenth, LinearLayout llDymic, LinearLayout llInfo, LinearLayout llMore, LinearLayout llSections, LinearLayout llSuplly, LinearLayout llTrenth, RelativeLayout rlSpotVideo, TextView tvCjdingd, TextView tvDianpu, TextView tvDizhi, TextView tvDymic, TextView tvGuanzhu, TextView tvGuanzta, TextView tvHeadstatusYear, TextView tvLishi, TextView tvPu, TextView tvSlianx, TextView tvSuplly, TextView tvTopTitle, TextView tvTrenth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvUserinfo = cvUserinfo;
    this.flowLayout = flowLayout;
    this.ivBj = ivBj;
    this.ivDymic = ivDymic;
    this.ivHeadstatus = ivHeadstatus;
    this.ivHeadtype = ivHeadtype;
    this.ivMoredown = ivMoredown;
    this.ivSuplly = ivSuplly;
    this.ivTrenth = ivTrenth;
    this.llDymic = llDymic;
    this.llInfo = llInfo;
    this.llMore = llMore;
    this.llSections = llSections;
    this.llSuplly = llSuplly;
    this.llTrenth = llTrenth;
    this.rlSpotVideo = rlSpotVideo;
    this.tvCjdingd = tvCjdingd;
    this.tvDianpu = tvDianpu;
    this.tvDizhi = tvDizhi;
    this.tvDymic = tvDymic;
    this.tvGuanzhu = tvGuanzhu;
    this.tvGuanzta = tvGuanzta;
    this.tvHeadstatusYear = tvHeadstatusYear;
    this.tvLishi = tvLishi;
    this.tvPu = tvPu;
    this.tvSlianx = tvSlianx;
    this.tvSuplly = tvSuplly;
    this.tvTopTitle = tvTopTitle;
    this.tvTrenth = tvTrenth;
  }

  @NonNull
  public static MineMiaoShopHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineMiaoShopHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineMiaoShopHeadViewBinding>inflateInternal(inflater, R.layout.mine_miao_shop_head_view, root, attachToRoot, component);
  }

  @NonNull
  public static MineMiaoShopHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineMiaoShopHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineMiaoShopHeadViewBinding>inflateInternal(inflater, R.layout.mine_miao_shop_head_view, null, false, component);
  }

  public static MineMiaoShopHeadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineMiaoShopHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineMiaoShopHeadViewBinding)bind(component, view, R.layout.mine_miao_shop_head_view);
  }
}
