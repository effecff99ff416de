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

public abstract class CommonDialogMineSupplyHintBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComfit;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZhe;

  protected CommonDialogMineSupplyHintBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvComfit, TextView tvHint, TextView tvTitle, TextView tvZhe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvComfit = tvComfit;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.tvZhe = tvZhe;
  }

  @NonNull
  public static CommonDialogMineSupplyHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogMineSupplyHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogMineSupplyHintBinding>inflateInternal(inflater, R.layout.common_dialog_mine_supply_hint, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogMineSupplyHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogMineSupplyHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogMineSupplyHintBinding>inflateInternal(inflater, R.layout.common_dialog_mine_supply_hint, null, false, component);
  }

  public static CommonDialogMineSupplyHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogMineSupplyHintBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogMineSupplyHintBinding)bind(component, view, R.layout.common_dialog_mine_supply_hint);
  }
}
