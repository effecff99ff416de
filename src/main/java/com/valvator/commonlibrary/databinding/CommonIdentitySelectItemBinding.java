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

public abstract class CommonIdentitySelectItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvItem;

  protected CommonIdentitySelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llItem, TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.tvItem = tvItem;
  }

  @NonNull
  public static CommonIdentitySelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonIdentitySelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonIdentitySelectItemBinding>inflateInternal(inflater, R.layout.common_identity_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommonIdentitySelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonIdentitySelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonIdentitySelectItemBinding>inflateInternal(inflater, R.layout.common_identity_select_item, null, false, component);
  }

  public static CommonIdentitySelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonIdentitySelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonIdentitySelectItemBinding)bind(component, view, R.layout.common_identity_select_item);
  }
}
