package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonActivityAgreementDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvAgreement;

  protected CommonActivityAgreementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBack, TextView tvTitle, WebView wvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.wvAgreement = wvAgreement;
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
