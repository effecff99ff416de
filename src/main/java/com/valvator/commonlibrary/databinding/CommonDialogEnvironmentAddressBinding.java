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

public abstract class CommonDialogEnvironmentAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView rtAddress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  protected CommonDialogEnvironmentAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView rtAddress, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rtAddress = rtAddress;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static CommonDialogEnvironmentAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogEnvironmentAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogEnvironmentAddressBinding>inflateInternal(inflater, R.layout.common_dialog_environment_address, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogEnvironmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogEnvironmentAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogEnvironmentAddressBinding>inflateInternal(inflater, R.layout.common_dialog_environment_address, null, false, component);
  }

  public static CommonDialogEnvironmentAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogEnvironmentAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogEnvironmentAddressBinding)bind(component, view, R.layout.common_dialog_environment_address);
  }
}
