package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonActivityRemittanceTransferResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvMount;

  @NonNull
  public final TextView tvOrderid;

  @NonNull
  public final TextView tvProname;

  protected CommonActivityRemittanceTransferResultBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llInfo, TextView tvComplete, TextView tvMount, TextView tvOrderid, TextView tvProname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
    this.tvComplete = tvComplete;
    this.tvMount = tvMount;
    this.tvOrderid = tvOrderid;
    this.tvProname = tvProname;
  }

  @NonNull
  public static CommonActivityRemittanceTransferResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityRemittanceTransferResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityRemittanceTransferResultBinding>inflateInternal(inflater, R.layout.common_activity_remittance_transfer_result, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityRemittanceTransferResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityRemittanceTransferResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityRemittanceTransferResultBinding>inflateInternal(inflater, R.layout.common_activity_remittance_transfer_result, null, false, component);
  }

  public static CommonActivityRemittanceTransferResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityRemittanceTransferResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonActivityRemittanceTransferResultBinding)bind(component, view, R.layout.common_activity_remittance_transfer_result);
  }
}
