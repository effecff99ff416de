package com.valvator.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.publish.R;

public abstract class PublishSupplySaveDataDialogBinding extends ViewDataBinding {
  protected PublishSupplySaveDataDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PublishSupplySaveDataDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishSupplySaveDataDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PublishSupplySaveDataDialogBinding>inflateInternal(inflater, R.layout.publish_supply_save_data_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PublishSupplySaveDataDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishSupplySaveDataDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PublishSupplySaveDataDialogBinding>inflateInternal(inflater, R.layout.publish_supply_save_data_dialog, null, false, component);
  }

  public static PublishSupplySaveDataDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishSupplySaveDataDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PublishSupplySaveDataDialogBinding)bind(component, view, R.layout.publish_supply_save_data_dialog);
  }
}
