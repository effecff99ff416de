package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.view.CommonEmptyView;

public abstract class CommonActivityPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final LinearLayout llJifen;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llYouxiao;

  @NonNull
  public final TextView tvDingdan;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvJine;

  @NonNull
  public final TextView tvQueding;

  @NonNull
  public final TextView tvShangp;

  @NonNull
  public final TextView tvYoux;

  protected CommonActivityPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonEmptyView ellNoData, LinearLayout llJifen, LinearLayout llParent, LinearLayout llYouxiao, TextView tvDingdan, TextView tvJifen, TextView tvJine, TextView tvQueding, TextView tvShangp, TextView tvYoux) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ellNoData = ellNoData;
    this.llJifen = llJifen;
    this.llParent = llParent;
    this.llYouxiao = llYouxiao;
    this.tvDingdan = tvDingdan;
    this.tvJifen = tvJifen;
    this.tvJine = tvJine;
    this.tvQueding = tvQueding;
    this.tvShangp = tvShangp;
    this.tvYoux = tvYoux;
  }

  @NonNull
  public static CommonActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityPaySuccessBinding>inflateInternal(inflater, R.layout.common_activity_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityPaySuccessBinding>inflateInternal(inflater, R.layout.common_activity_pay_success, null, false, component);
  }

  public static CommonActivityPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonActivityPaySuccessBinding)bind(component, view, R.layout.common_activity_pay_success);
  }
}
