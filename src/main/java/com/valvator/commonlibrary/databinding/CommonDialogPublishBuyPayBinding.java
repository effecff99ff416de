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

public abstract class CommonDialogPublishBuyPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final RadioGroup rgPayStyle;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  protected CommonDialogPublishBuyPayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAgree, RadioGroup rgPayStyle, RelativeLayout rlBg, RelativeLayout rlInfo, TextView tvAgree, TextView tvOpen, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAgree = ivAgree;
    this.rgPayStyle = rgPayStyle;
    this.rlBg = rlBg;
    this.rlInfo = rlInfo;
    this.tvAgree = tvAgree;
    this.tvOpen = tvOpen;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonDialogPublishBuyPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogPublishBuyPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogPublishBuyPayBinding>inflateInternal(inflater, R.layout.common_dialog_publish_buy_pay, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogPublishBuyPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogPublishBuyPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogPublishBuyPayBinding>inflateInternal(inflater, R.layout.common_dialog_publish_buy_pay, null, false, component);
  }

  public static CommonDialogPublishBuyPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogPublishBuyPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogPublishBuyPayBinding)bind(component, view, R.layout.common_dialog_publish_buy_pay);
  }
}
