package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonDialogVipPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioGroup rgPayStyle;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlDiamond;

  @NonNull
  public final RelativeLayout rlGlory;

  @NonNull
  public final RelativeLayout rlGold;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDiamondPrice;

  @NonNull
  public final TextView tvGloryPrice;

  @NonNull
  public final TextView tvGoldPrice;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvNoCoupon;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvRightText;

  protected CommonDialogVipPayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAgree, ImageView ivClose, RadioGroup rgPayStyle, RelativeLayout rlBg, RelativeLayout rlDiamond, RelativeLayout rlGlory, RelativeLayout rlGold, RelativeLayout rlInfo, TextView tvAgree, TextView tvDiamondPrice, TextView tvGloryPrice, TextView tvGoldPrice, TextView tvLeftText, TextView tvNoCoupon, TextView tvOpen, TextView tvRightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAgree = ivAgree;
    this.ivClose = ivClose;
    this.rgPayStyle = rgPayStyle;
    this.rlBg = rlBg;
    this.rlDiamond = rlDiamond;
    this.rlGlory = rlGlory;
    this.rlGold = rlGold;
    this.rlInfo = rlInfo;
    this.tvAgree = tvAgree;
    this.tvDiamondPrice = tvDiamondPrice;
    this.tvGloryPrice = tvGloryPrice;
    this.tvGoldPrice = tvGoldPrice;
    this.tvLeftText = tvLeftText;
    this.tvNoCoupon = tvNoCoupon;
    this.tvOpen = tvOpen;
    this.tvRightText = tvRightText;
  }

  @NonNull
  public static CommonDialogVipPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogVipPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogVipPayBinding>inflateInternal(inflater, R.layout.common_dialog_vip_pay, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogVipPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogVipPayBinding>inflateInternal(inflater, R.layout.common_dialog_vip_pay, null, false, component);
  }

  public static CommonDialogVipPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogVipPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogVipPayBinding)bind(component, view, R.layout.common_dialog_vip_pay);
  }
}
