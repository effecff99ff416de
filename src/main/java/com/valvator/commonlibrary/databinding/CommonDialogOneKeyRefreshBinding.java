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

public abstract class CommonDialogOneKeyRefreshBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvComfit;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvNoComfit;

  protected CommonDialogOneKeyRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvComfit, TextView tvHint, TextView tvHint2, TextView tvNoComfit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvComfit = tvComfit;
    this.tvHint = tvHint;
    this.tvHint2 = tvHint2;
    this.tvNoComfit = tvNoComfit;
  }

  @NonNull
  public static CommonDialogOneKeyRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogOneKeyRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogOneKeyRefreshBinding>inflateInternal(inflater, R.layout.common_dialog_one_key_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogOneKeyRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogOneKeyRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogOneKeyRefreshBinding>inflateInternal(inflater, R.layout.common_dialog_one_key_refresh, null, false, component);
  }

  public static CommonDialogOneKeyRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogOneKeyRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogOneKeyRefreshBinding)bind(component, view, R.layout.common_dialog_one_key_refresh);
  }
}
