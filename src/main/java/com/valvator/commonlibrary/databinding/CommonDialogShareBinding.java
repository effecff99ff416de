package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonDialogShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDuanxin;

  @NonNull
  public final LinearLayout llHaoyou;

  @NonNull
  public final LinearLayout llPengyou;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final android.view.View vwLine;

  protected CommonDialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llDuanxin, LinearLayout llHaoyou, LinearLayout llPengyou, TextView tvLine3, android.view.View vwLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDuanxin = llDuanxin;
    this.llHaoyou = llHaoyou;
    this.llPengyou = llPengyou;
    this.tvLine3 = tvLine3;
    this.vwLine = vwLine;
  }

  @NonNull
  public static CommonDialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogShareBinding>inflateInternal(inflater, R.layout.common_dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogShareBinding>inflateInternal(inflater, R.layout.common_dialog_share, null, false, component);
  }

  public static CommonDialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogShareBinding)bind(component, view, R.layout.common_dialog_share);
  }
}
