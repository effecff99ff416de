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

public abstract class CommonDialogQuoteVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPubSupplyFree;

  @NonNull
  public final TextView tvVip;

  protected CommonDialogQuoteVipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvPubSupplyFree, TextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvPubSupplyFree = tvPubSupplyFree;
    this.tvVip = tvVip;
  }

  @NonNull
  public static CommonDialogQuoteVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogQuoteVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogQuoteVipBinding>inflateInternal(inflater, R.layout.common_dialog_quote_vip, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogQuoteVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogQuoteVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogQuoteVipBinding>inflateInternal(inflater, R.layout.common_dialog_quote_vip, null, false, component);
  }

  public static CommonDialogQuoteVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogQuoteVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogQuoteVipBinding)bind(component, view, R.layout.common_dialog_quote_vip);
  }
}
