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

public abstract class CommonDialogTaskReceiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  protected CommonDialogTaskReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvDay, TextView tvOpen, TextView tvScore, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvDay = tvDay;
    this.tvOpen = tvOpen;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  @NonNull
  public static CommonDialogTaskReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogTaskReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogTaskReceiveBinding>inflateInternal(inflater, R.layout.common_dialog_task_receive, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogTaskReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogTaskReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogTaskReceiveBinding>inflateInternal(inflater, R.layout.common_dialog_task_receive, null, false, component);
  }

  public static CommonDialogTaskReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogTaskReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogTaskReceiveBinding)bind(component, view, R.layout.common_dialog_task_receive);
  }
}
