package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonActivityOrderPayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etRechargeAmount;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llPayMoney;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbAliyibao;

  @NonNull
  public final RadioButton rbAliyinlian;

  @NonNull
  public final RadioButton rbHuipay;

  @NonNull
  public final RadioButton rbPin;

  @NonNull
  public final RadioButton rbWexin;

  @NonNull
  public final RadioButton rbWxyinlian;

  @NonNull
  public final RadioButton rbYibao;

  @NonNull
  public final RadioButton rbYupay;

  @NonNull
  public final RadioGroup rgPayStyle;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPayLine;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvPrice;

  protected CommonActivityOrderPayBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirm, EditText etRechargeAmount, LinearLayout llInfo, LinearLayout llPayMoney, RadioButton rbAlipay, RadioButton rbAliyibao, RadioButton rbAliyinlian, RadioButton rbHuipay, RadioButton rbPin, RadioButton rbWexin, RadioButton rbWxyinlian, RadioButton rbYibao, RadioButton rbYupay, RadioGroup rgPayStyle, TextView tvOrderNumber, TextView tvPayLine, TextView tvPayTitle, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etRechargeAmount = etRechargeAmount;
    this.llInfo = llInfo;
    this.llPayMoney = llPayMoney;
    this.rbAlipay = rbAlipay;
    this.rbAliyibao = rbAliyibao;
    this.rbAliyinlian = rbAliyinlian;
    this.rbHuipay = rbHuipay;
    this.rbPin = rbPin;
    this.rbWexin = rbWexin;
    this.rbWxyinlian = rbWxyinlian;
    this.rbYibao = rbYibao;
    this.rbYupay = rbYupay;
    this.rgPayStyle = rgPayStyle;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPayLine = tvPayLine;
    this.tvPayTitle = tvPayTitle;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static CommonActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityOrderPayBinding>inflateInternal(inflater, R.layout.common_activity_order_pay, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityOrderPayBinding>inflateInternal(inflater, R.layout.common_activity_order_pay, null, false, component);
  }

  public static CommonActivityOrderPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityOrderPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonActivityOrderPayBinding)bind(component, view, R.layout.common_activity_order_pay);
  }
}
