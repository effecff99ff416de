package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonActivityCredentialsSubmitBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivAccountRight;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlSure;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvBankUsername;

  @NonNull
  public final TextView tvCardCopy;

  @NonNull
  public final TextView tvUsernameCopy;

  protected CommonActivityCredentialsSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSure, EditText etName, ImageView ivAccount, ImageView ivAccountRight, ImageView ivImg, LinearLayout llBank, LinearLayout llTop, RelativeLayout rlAccount, RelativeLayout rlSure, TextView tvAccount, TextView tvAmount, TextView tvBank, TextView tvBankCard, TextView tvBankUsername, TextView tvCardCopy, TextView tvUsernameCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.etName = etName;
    this.ivAccount = ivAccount;
    this.ivAccountRight = ivAccountRight;
    this.ivImg = ivImg;
    this.llBank = llBank;
    this.llTop = llTop;
    this.rlAccount = rlAccount;
    this.rlSure = rlSure;
    this.tvAccount = tvAccount;
    this.tvAmount = tvAmount;
    this.tvBank = tvBank;
    this.tvBankCard = tvBankCard;
    this.tvBankUsername = tvBankUsername;
    this.tvCardCopy = tvCardCopy;
    this.tvUsernameCopy = tvUsernameCopy;
  }

  @NonNull
  public static CommonActivityCredentialsSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityCredentialsSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityCredentialsSubmitBinding>inflateInternal(inflater, R.layout.common_activity_credentials_submit, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityCredentialsSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityCredentialsSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityCredentialsSubmitBinding>inflateInternal(inflater, R.layout.common_activity_credentials_submit, null, false, component);
  }

  public static CommonActivityCredentialsSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityCredentialsSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonActivityCredentialsSubmitBinding)bind(component, view, R.layout.common_activity_credentials_submit);
  }
}
