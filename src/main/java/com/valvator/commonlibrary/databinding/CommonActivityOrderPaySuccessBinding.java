package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonActivityOrderPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPayInfo;

  @NonNull
  public final TextView tvProductDetail;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRight;

  protected CommonActivityOrderPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAmount, TextView tvLeft, TextView tvOrderNum, TextView tvPayInfo, TextView tvProductDetail, TextView tvProductName, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvLeft = tvLeft;
    this.tvOrderNum = tvOrderNum;
    this.tvPayInfo = tvPayInfo;
    this.tvProductDetail = tvProductDetail;
    this.tvProductName = tvProductName;
    this.tvRight = tvRight;
  }

  @NonNull
  public static CommonActivityOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityOrderPaySuccessBinding>inflateInternal(inflater, R.layout.common_activity_order_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityOrderPaySuccessBinding>inflateInternal(inflater, R.layout.common_activity_order_pay_success, null, false, component);
  }

  public static CommonActivityOrderPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityOrderPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonActivityOrderPaySuccessBinding)bind(component, view, R.layout.common_activity_order_pay_success);
  }
}
