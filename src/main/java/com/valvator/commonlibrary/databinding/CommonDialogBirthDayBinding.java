package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonDialogBirthDayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llBirthdaySelect;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayStyle;

  @NonNull
  public final TextView tvComfit;

  protected CommonDialogBirthDayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete, LinearLayout llBirthdaySelect, TextView tvBirthday, TextView tvBirthdayStyle, TextView tvComfit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.llBirthdaySelect = llBirthdaySelect;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayStyle = tvBirthdayStyle;
    this.tvComfit = tvComfit;
  }

  @NonNull
  public static CommonDialogBirthDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogBirthDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogBirthDayBinding>inflateInternal(inflater, R.layout.common_dialog_birth_day, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogBirthDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogBirthDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogBirthDayBinding>inflateInternal(inflater, R.layout.common_dialog_birth_day, null, false, component);
  }

  public static CommonDialogBirthDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogBirthDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogBirthDayBinding)bind(component, view, R.layout.common_dialog_birth_day);
  }
}
