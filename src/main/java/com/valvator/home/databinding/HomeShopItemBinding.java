package com.valvator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.home.R;
import com.valvator.commonlibrary.view.CommonRoundedImageView;

public abstract class HomeShopItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonRoundedImageView ivLocation;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGlory;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvMainproduct;

  @NonNull
  public final TextView tvMiaov;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvSecurity;

  protected HomeShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonRoundedImageView ivLocation, LinearLayout llCompany, RelativeLayout rlParent, TextView tvAddress, TextView tvCompany, TextView tvDiamond, TextView tvDistance, TextView tvGlory, TextView tvGold, TextView tvMainproduct, TextView tvMiaov, TextView tvNick, TextView tvOnline, TextView tvSecurity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocation = ivLocation;
    this.llCompany = llCompany;
    this.rlParent = rlParent;
    this.tvAddress = tvAddress;
    this.tvCompany = tvCompany;
    this.tvDiamond = tvDiamond;
    this.tvDistance = tvDistance;
    this.tvGlory = tvGlory;
    this.tvGold = tvGold;
    this.tvMainproduct = tvMainproduct;
    this.tvMiaov = tvMiaov;
    this.tvNick = tvNick;
    this.tvOnline = tvOnline;
    this.tvSecurity = tvSecurity;
  }

  @NonNull
  public static HomeShopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeShopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeShopItemBinding>inflateInternal(inflater, R.layout.home_shop_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeShopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeShopItemBinding>inflateInternal(inflater, R.layout.home_shop_item, null, false, component);
  }

  public static HomeShopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeShopItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeShopItemBinding)bind(component, view, R.layout.home_shop_item);
  }
}
