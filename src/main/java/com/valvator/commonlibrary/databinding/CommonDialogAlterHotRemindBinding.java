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

public abstract class CommonDialogAlterHotRemindBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComfit;

  @NonNull
  public final TextView tvLimit;

  protected CommonDialogAlterHotRemindBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvComfit, TextView tvLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvComfit = tvComfit;
    this.tvLimit = tvLimit;
  }

  @NonNull
  public static CommonDialogAlterHotRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogAlterHotRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogAlterHotRemindBinding>inflateInternal(inflater, R.layout.common_dialog_alter_hot_remind, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogAlterHotRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogAlterHotRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogAlterHotRemindBinding>inflateInternal(inflater, R.layout.common_dialog_alter_hot_remind, null, false, component);
  }

  public static CommonDialogAlterHotRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogAlterHotRemindBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogAlterHotRemindBinding)bind(component, view, R.layout.common_dialog_alter_hot_remind);
  }
}
