package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonActivityAgreementDetailBinding extends ViewDataBinding {
  protected CommonActivityAgreementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonActivityAgreementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityAgreementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityAgreementDetailBinding>inflateInternal(inflater, R.layout.common_activity_agreement_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityAgreementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityAgreementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityAgreementDetailBinding>inflateInternal(inflater, R.layout.common_activity_agreement_detail, null, false, component);
  }

  public static CommonActivityAgreementDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityAgreementDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonActivityAgreementDetailBinding)bind(component, view, R.layout.common_activity_agreement_detail);
  }
}
