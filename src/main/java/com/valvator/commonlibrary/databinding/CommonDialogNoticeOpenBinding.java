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

public abstract class CommonDialogNoticeOpenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvOpen;

  protected CommonDialogNoticeOpenBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvOpen = tvOpen;
  }

  @NonNull
  public static CommonDialogNoticeOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogNoticeOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogNoticeOpenBinding>inflateInternal(inflater, R.layout.common_dialog_notice_open, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogNoticeOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogNoticeOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogNoticeOpenBinding>inflateInternal(inflater, R.layout.common_dialog_notice_open, null, false, component);
  }

  public static CommonDialogNoticeOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogNoticeOpenBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogNoticeOpenBinding)bind(component, view, R.layout.common_dialog_notice_open);
  }
}
