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

public abstract class CommonDialogAgreementProposedBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComfit;

  @NonNull
  public final TextView tvHint;

  protected CommonDialogAgreementProposedBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlInfo, TextView tvCancel, TextView tvComfit, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlInfo = rlInfo;
    this.tvCancel = tvCancel;
    this.tvComfit = tvComfit;
    this.tvHint = tvHint;
  }

  @NonNull
  public static CommonDialogAgreementProposedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogAgreementProposedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogAgreementProposedBinding>inflateInternal(inflater, R.layout.common_dialog_agreement_proposed, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogAgreementProposedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogAgreementProposedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogAgreementProposedBinding>inflateInternal(inflater, R.layout.common_dialog_agreement_proposed, null, false, component);
  }

  public static CommonDialogAgreementProposedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogAgreementProposedBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogAgreementProposedBinding)bind(component, view, R.layout.common_dialog_agreement_proposed);
  }
}
