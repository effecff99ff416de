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

public abstract class CommonHiddenLevelItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  protected CommonHiddenLevelItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static CommonHiddenLevelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonHiddenLevelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonHiddenLevelItemBinding>inflateInternal(inflater, R.layout.common_hidden_level_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommonHiddenLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonHiddenLevelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonHiddenLevelItemBinding>inflateInternal(inflater, R.layout.common_hidden_level_item, null, false, component);
  }

  public static CommonHiddenLevelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonHiddenLevelItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonHiddenLevelItemBinding)bind(component, view, R.layout.common_hidden_level_item);
  }
}
