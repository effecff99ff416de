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

public abstract class CommonDialogGoldmemberOpenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOpen;

  protected CommonDialogGoldmemberOpenBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete, TextView tvMore, TextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvMore = tvMore;
    this.tvOpen = tvOpen;
  }

  @NonNull
  public static CommonDialogGoldmemberOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogGoldmemberOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogGoldmemberOpenBinding>inflateInternal(inflater, R.layout.common_dialog_goldmember_open, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogGoldmemberOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogGoldmemberOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogGoldmemberOpenBinding>inflateInternal(inflater, R.layout.common_dialog_goldmember_open, null, false, component);
  }

  public static CommonDialogGoldmemberOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogGoldmemberOpenBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogGoldmemberOpenBinding)bind(component, view, R.layout.common_dialog_goldmember_open);
  }
}
