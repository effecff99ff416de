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

public abstract class CommonDialogPhoneBindingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvComfit;

  @NonNull
  public final TextView tvDismiss;

  protected CommonDialogPhoneBindingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvComfit, TextView tvDismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvComfit = tvComfit;
    this.tvDismiss = tvDismiss;
  }

  @NonNull
  public static CommonDialogPhoneBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogPhoneBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogPhoneBindingBinding>inflateInternal(inflater, R.layout.common_dialog_phone_binding, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogPhoneBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogPhoneBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogPhoneBindingBinding>inflateInternal(inflater, R.layout.common_dialog_phone_binding, null, false, component);
  }

  public static CommonDialogPhoneBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogPhoneBindingBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogPhoneBindingBinding)bind(component, view, R.layout.common_dialog_phone_binding);
  }
}
