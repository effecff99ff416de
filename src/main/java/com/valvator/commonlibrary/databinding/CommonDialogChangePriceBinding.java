package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonDialogChangePriceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPrice;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUnit;

  protected CommonDialogChangePriceBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPrice, TextView tvCancel, TextView tvProductName, TextView tvSubmit, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPrice = etPrice;
    this.tvCancel = tvCancel;
    this.tvProductName = tvProductName;
    this.tvSubmit = tvSubmit;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static CommonDialogChangePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogChangePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogChangePriceBinding>inflateInternal(inflater, R.layout.common_dialog_change_price, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogChangePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogChangePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogChangePriceBinding>inflateInternal(inflater, R.layout.common_dialog_change_price, null, false, component);
  }

  public static CommonDialogChangePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogChangePriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogChangePriceBinding)bind(component, view, R.layout.common_dialog_change_price);
  }
}
