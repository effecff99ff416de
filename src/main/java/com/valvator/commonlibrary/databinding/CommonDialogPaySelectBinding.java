package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonDialogPaySelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbAliyibao;

  @NonNull
  public final RadioButton rbHuipay;

  @NonNull
  public final RadioButton rbPin;

  @NonNull
  public final RadioButton rbWexin;

  @NonNull
  public final RadioButton rbYibao;

  @NonNull
  public final RadioButton rbYupay;

  @NonNull
  public final RadioGroup rgPayStyle;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  protected CommonDialogPaySelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAgree, ImageView ivDelete, LinearLayout llAgreement, RadioButton rbAlipay, RadioButton rbAliyibao, RadioButton rbHuipay, RadioButton rbPin, RadioButton rbWexin, RadioButton rbYibao, RadioButton rbYupay, RadioGroup rgPayStyle, TextView tvAgree, TextView tvOpen, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAgree = ivAgree;
    this.ivDelete = ivDelete;
    this.llAgreement = llAgreement;
    this.rbAlipay = rbAlipay;
    this.rbAliyibao = rbAliyibao;
    this.rbHuipay = rbHuipay;
    this.rbPin = rbPin;
    this.rbWexin = rbWexin;
    this.rbYibao = rbYibao;
    this.rbYupay = rbYupay;
    this.rgPayStyle = rgPayStyle;
    this.tvAgree = tvAgree;
    this.tvOpen = tvOpen;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonDialogPaySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogPaySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogPaySelectBinding>inflateInternal(inflater, R.layout.common_dialog_pay_select, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogPaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogPaySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogPaySelectBinding>inflateInternal(inflater, R.layout.common_dialog_pay_select, null, false, component);
  }

  public static CommonDialogPaySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogPaySelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogPaySelectBinding)bind(component, view, R.layout.common_dialog_pay_select);
  }
}
