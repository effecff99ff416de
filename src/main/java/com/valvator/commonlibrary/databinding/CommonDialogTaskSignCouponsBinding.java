package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonDialogTaskSignCouponsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlJifen;

  @NonNull
  public final RelativeLayout rlYhq;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvUse;

  protected CommonDialogTaskSignCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RelativeLayout rlJifen, RelativeLayout rlYhq, TextView tvCoupons, TextView tvHint, TextView tvJifen, TextView tvScore, TextView tvUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rlJifen = rlJifen;
    this.rlYhq = rlYhq;
    this.tvCoupons = tvCoupons;
    this.tvHint = tvHint;
    this.tvJifen = tvJifen;
    this.tvScore = tvScore;
    this.tvUse = tvUse;
  }

  @NonNull
  public static CommonDialogTaskSignCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogTaskSignCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogTaskSignCouponsBinding>inflateInternal(inflater, R.layout.common_dialog_task_sign_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogTaskSignCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogTaskSignCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogTaskSignCouponsBinding>inflateInternal(inflater, R.layout.common_dialog_task_sign_coupons, null, false, component);
  }

  public static CommonDialogTaskSignCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogTaskSignCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogTaskSignCouponsBinding)bind(component, view, R.layout.common_dialog_task_sign_coupons);
  }
}
