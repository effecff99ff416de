package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonDialogPayValidationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode1;

  @NonNull
  public final EditText etCode2;

  @NonNull
  public final EditText etCode3;

  @NonNull
  public final EditText etCode4;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSend;

  protected CommonDialogPayValidationBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCode1, EditText etCode2, EditText etCode3, EditText etCode4, ImageView ivClose, TextView tvMoney, TextView tvPhone, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode1 = etCode1;
    this.etCode2 = etCode2;
    this.etCode3 = etCode3;
    this.etCode4 = etCode4;
    this.ivClose = ivClose;
    this.tvMoney = tvMoney;
    this.tvPhone = tvPhone;
    this.tvSend = tvSend;
  }

  @NonNull
  public static CommonDialogPayValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogPayValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogPayValidationBinding>inflateInternal(inflater, R.layout.common_dialog_pay_validation, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogPayValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogPayValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogPayValidationBinding>inflateInternal(inflater, R.layout.common_dialog_pay_validation, null, false, component);
  }

  public static CommonDialogPayValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogPayValidationBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogPayValidationBinding)bind(component, view, R.layout.common_dialog_pay_validation);
  }
}
