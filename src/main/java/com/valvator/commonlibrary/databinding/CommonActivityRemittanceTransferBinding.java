package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonActivityRemittanceTransferBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llSelectpic;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvBankCopy;

  @NonNull
  public final TextView tvBankUsername;

  @NonNull
  public final TextView tvCardCopy;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvUsernameCopy;

  protected CommonActivityRemittanceTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSure, EditText etName, ImageView ivImg, LinearLayout llInfo, LinearLayout llSelectpic, TextView tvAmount, TextView tvBank, TextView tvBankCard, TextView tvBankCopy, TextView tvBankUsername, TextView tvCardCopy, TextView tvHint, TextView tvUsernameCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.etName = etName;
    this.ivImg = ivImg;
    this.llInfo = llInfo;
    this.llSelectpic = llSelectpic;
    this.tvAmount = tvAmount;
    this.tvBank = tvBank;
    this.tvBankCard = tvBankCard;
    this.tvBankCopy = tvBankCopy;
    this.tvBankUsername = tvBankUsername;
    this.tvCardCopy = tvCardCopy;
    this.tvHint = tvHint;
    this.tvUsernameCopy = tvUsernameCopy;
  }

  @NonNull
  public static CommonActivityRemittanceTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityRemittanceTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityRemittanceTransferBinding>inflateInternal(inflater, R.layout.common_activity_remittance_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityRemittanceTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityRemittanceTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityRemittanceTransferBinding>inflateInternal(inflater, R.layout.common_activity_remittance_transfer, null, false, component);
  }

  public static CommonActivityRemittanceTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityRemittanceTransferBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonActivityRemittanceTransferBinding)bind(component, view, R.layout.common_activity_remittance_transfer);
  }
}
