package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonDialogLookBuyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvNoDismiss;

  protected CommonDialogLookBuyBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlBg, RelativeLayout rlInfo, TextView tvLook, TextView tvNoDismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBg = rlBg;
    this.rlInfo = rlInfo;
    this.tvLook = tvLook;
    this.tvNoDismiss = tvNoDismiss;
  }

  @NonNull
  public static CommonDialogLookBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogLookBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogLookBuyBinding>inflateInternal(inflater, R.layout.common_dialog_look_buy, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogLookBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogLookBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogLookBuyBinding>inflateInternal(inflater, R.layout.common_dialog_look_buy, null, false, component);
  }

  public static CommonDialogLookBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogLookBuyBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogLookBuyBinding)bind(component, view, R.layout.common_dialog_look_buy);
  }
}
