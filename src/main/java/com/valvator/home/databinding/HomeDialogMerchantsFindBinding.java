package com.valvator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.home.R;

public abstract class HomeDialogMerchantsFindBinding extends ViewDataBinding {
  protected HomeDialogMerchantsFindBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeDialogMerchantsFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDialogMerchantsFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeDialogMerchantsFindBinding>inflateInternal(inflater, R.layout.home_dialog_merchants_find, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDialogMerchantsFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDialogMerchantsFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeDialogMerchantsFindBinding>inflateInternal(inflater, R.layout.home_dialog_merchants_find, null, false, component);
  }

  public static HomeDialogMerchantsFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDialogMerchantsFindBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeDialogMerchantsFindBinding)bind(component, view, R.layout.home_dialog_merchants_find);
  }
}
