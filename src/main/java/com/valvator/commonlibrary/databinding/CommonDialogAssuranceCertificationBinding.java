package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonDialogAssuranceCertificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llPublishSelect;

  @NonNull
  public final LinearLayout llPublishUnselect;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOpen;

  protected CommonDialogAssuranceCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete, LinearLayout llPublishSelect, LinearLayout llPublishUnselect, TextView tvAgreement, TextView tvMore, TextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.llPublishSelect = llPublishSelect;
    this.llPublishUnselect = llPublishUnselect;
    this.tvAgreement = tvAgreement;
    this.tvMore = tvMore;
    this.tvOpen = tvOpen;
  }

  @NonNull
  public static CommonDialogAssuranceCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogAssuranceCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogAssuranceCertificationBinding>inflateInternal(inflater, R.layout.common_dialog_assurance_certification, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogAssuranceCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogAssuranceCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogAssuranceCertificationBinding>inflateInternal(inflater, R.layout.common_dialog_assurance_certification, null, false, component);
  }

  public static CommonDialogAssuranceCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogAssuranceCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogAssuranceCertificationBinding)bind(component, view, R.layout.common_dialog_assurance_certification);
  }
}
