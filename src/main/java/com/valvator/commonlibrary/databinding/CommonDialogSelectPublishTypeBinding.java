package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonDialogSelectPublishTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llSupply;

  protected CommonDialogSelectPublishTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llBuy, LinearLayout llInfo, LinearLayout llSupply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBuy = llBuy;
    this.llInfo = llInfo;
    this.llSupply = llSupply;
  }

  @NonNull
  public static CommonDialogSelectPublishTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogSelectPublishTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogSelectPublishTypeBinding>inflateInternal(inflater, R.layout.common_dialog_select_publish_type, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogSelectPublishTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogSelectPublishTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogSelectPublishTypeBinding>inflateInternal(inflater, R.layout.common_dialog_select_publish_type, null, false, component);
  }

  public static CommonDialogSelectPublishTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogSelectPublishTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogSelectPublishTypeBinding)bind(component, view, R.layout.common_dialog_select_publish_type);
  }
}
