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

public abstract class CommonDialogCallVirtualPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPhoneLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  protected CommonDialogCallVirtualPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHead, ImageView ivPhoneLine, TextView tvName, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivPhoneLine = ivPhoneLine;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static CommonDialogCallVirtualPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogCallVirtualPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogCallVirtualPhoneBinding>inflateInternal(inflater, R.layout.common_dialog_call_virtual_phone, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogCallVirtualPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogCallVirtualPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogCallVirtualPhoneBinding>inflateInternal(inflater, R.layout.common_dialog_call_virtual_phone, null, false, component);
  }

  public static CommonDialogCallVirtualPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogCallVirtualPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogCallVirtualPhoneBinding)bind(component, view, R.layout.common_dialog_call_virtual_phone);
  }
}
