package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonDialogGoldmemberMarketOpenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPrice;

  protected CommonDialogGoldmemberMarketOpenBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete, TextView tvCouponPrice, TextView tvMore, TextView tvOpen, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvCouponPrice = tvCouponPrice;
    this.tvMore = tvMore;
    this.tvOpen = tvOpen;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static CommonDialogGoldmemberMarketOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogGoldmemberMarketOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogGoldmemberMarketOpenBinding>inflateInternal(inflater, R.layout.common_dialog_goldmember_market_open, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogGoldmemberMarketOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogGoldmemberMarketOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogGoldmemberMarketOpenBinding>inflateInternal(inflater, R.layout.common_dialog_goldmember_market_open, null, false, component);
  }

  public static CommonDialogGoldmemberMarketOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogGoldmemberMarketOpenBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogGoldmemberMarketOpenBinding)bind(component, view, R.layout.common_dialog_goldmember_market_open);
  }
}
