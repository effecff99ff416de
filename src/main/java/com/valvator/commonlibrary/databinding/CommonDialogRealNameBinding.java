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

public abstract class CommonDialogRealNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRealName;

  protected CommonDialogRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBindPhone, TextView tvCancel, TextView tvContent, TextView tvRealName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBindPhone = tvBindPhone;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvRealName = tvRealName;
  }

  @NonNull
  public static CommonDialogRealNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogRealNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogRealNameBinding>inflateInternal(inflater, R.layout.common_dialog_real_name, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogRealNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogRealNameBinding>inflateInternal(inflater, R.layout.common_dialog_real_name, null, false, component);
  }

  public static CommonDialogRealNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogRealNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogRealNameBinding)bind(component, view, R.layout.common_dialog_real_name);
  }
}
