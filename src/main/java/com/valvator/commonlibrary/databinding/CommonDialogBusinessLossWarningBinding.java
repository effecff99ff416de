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

public abstract class CommonDialogBusinessLossWarningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvComfit;

  protected CommonDialogBusinessLossWarningBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvComfit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvComfit = tvComfit;
  }

  @NonNull
  public static CommonDialogBusinessLossWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogBusinessLossWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogBusinessLossWarningBinding>inflateInternal(inflater, R.layout.common_dialog_business_loss_warning, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogBusinessLossWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogBusinessLossWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogBusinessLossWarningBinding>inflateInternal(inflater, R.layout.common_dialog_business_loss_warning, null, false, component);
  }

  public static CommonDialogBusinessLossWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogBusinessLossWarningBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogBusinessLossWarningBinding)bind(component, view, R.layout.common_dialog_business_loss_warning);
  }
}
