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
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.R;

public abstract class CommonDialogIdentitySelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RecyclerView rvIdentity;

  @NonNull
  public final TextView tvSumit;

  protected CommonDialogIdentitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg, ImageView ivClose, LinearLayout llInfo, RecyclerView rvIdentity, TextView tvSumit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.llInfo = llInfo;
    this.rvIdentity = rvIdentity;
    this.tvSumit = tvSumit;
  }

  @NonNull
  public static CommonDialogIdentitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogIdentitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogIdentitySelectBinding>inflateInternal(inflater, R.layout.common_dialog_identity_select, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogIdentitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogIdentitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogIdentitySelectBinding>inflateInternal(inflater, R.layout.common_dialog_identity_select, null, false, component);
  }

  public static CommonDialogIdentitySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogIdentitySelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogIdentitySelectBinding)bind(component, view, R.layout.common_dialog_identity_select);
  }
}
