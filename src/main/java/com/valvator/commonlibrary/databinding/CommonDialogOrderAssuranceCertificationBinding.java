package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonDialogOrderAssuranceCertificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOpen;

  protected CommonDialogOrderAssuranceCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete, TextView tvMore, TextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvMore = tvMore;
    this.tvOpen = tvOpen;
  }

  @NonNull
  public static CommonDialogOrderAssuranceCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogOrderAssuranceCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogOrderAssuranceCertificationBinding>inflateInternal(inflater, R.layout.common_dialog_order_assurance_certification, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogOrderAssuranceCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogOrderAssuranceCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogOrderAssuranceCertificationBinding>inflateInternal(inflater, R.layout.common_dialog_order_assurance_certification, null, false, component);
  }

  public static CommonDialogOrderAssuranceCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogOrderAssuranceCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogOrderAssuranceCertificationBinding)bind(component, view, R.layout.common_dialog_order_assurance_certification);
  }
}
