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

public abstract class CommonDialogAgreementDisagreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComfit;

  @NonNull
  public final TextView tvHint;

  protected CommonDialogAgreementDisagreeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvComfit, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvComfit = tvComfit;
    this.tvHint = tvHint;
  }

  @NonNull
  public static CommonDialogAgreementDisagreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogAgreementDisagreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogAgreementDisagreeBinding>inflateInternal(inflater, R.layout.common_dialog_agreement_disagree, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogAgreementDisagreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogAgreementDisagreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogAgreementDisagreeBinding>inflateInternal(inflater, R.layout.common_dialog_agreement_disagree, null, false, component);
  }

  public static CommonDialogAgreementDisagreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogAgreementDisagreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogAgreementDisagreeBinding)bind(component, view, R.layout.common_dialog_agreement_disagree);
  }
}
