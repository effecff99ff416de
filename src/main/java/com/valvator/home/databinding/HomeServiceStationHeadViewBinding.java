package com.valvator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.home.R;

public abstract class HomeServiceStationHeadViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnLyl;

  @NonNull
  public final Button btnShop;

  @NonNull
  public final CardView cvBg;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final ImageView svHead;

  @NonNull
  public final ImageView svImg1;

  @NonNull
  public final ImageView svImg2;

  @NonNull
  public final ImageView svImg3;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final android.view.View vwBottom;

  protected HomeServiceStationHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCall, Button btnLyl, Button btnShop, CardView cvBg, LinearLayout llImg, RelativeLayout rlBg, RelativeLayout rlInfo, ImageView svHead, ImageView svImg1, ImageView svImg2, ImageView svImg3, TextView tvAddress, TextView tvService, TextView tvText, TextView tvTitle, TextView tvTop, android.view.View vwBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnLyl = btnLyl;
    this.btnShop = btnShop;
    this.cvBg = cvBg;
    this.llImg = llImg;
    this.rlBg = rlBg;
    this.rlInfo = rlInfo;
    this.svHead = svHead;
    this.svImg1 = svImg1;
    this.svImg2 = svImg2;
    this.svImg3 = svImg3;
    this.tvAddress = tvAddress;
    this.tvService = tvService;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.vwBottom = vwBottom;
  }

  @NonNull
  public static HomeServiceStationHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeServiceStationHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeServiceStationHeadViewBinding>inflateInternal(inflater, R.layout.home_service_station_head_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeServiceStationHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeServiceStationHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeServiceStationHeadViewBinding>inflateInternal(inflater, R.layout.home_service_station_head_view, null, false, component);
  }

  public static HomeServiceStationHeadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeServiceStationHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeServiceStationHeadViewBinding)bind(component, view, R.layout.home_service_station_head_view);
  }
}
