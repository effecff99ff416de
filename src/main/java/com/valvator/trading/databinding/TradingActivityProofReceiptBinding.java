package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;

public abstract class TradingActivityProofReceiptBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDriverLicense;

  @NonNull
  public final EditText etDriverName;

  @NonNull
  public final EditText etDriverPhone;

  @NonNull
  public final EditText etLogisticsName;

  @NonNull
  public final EditText etLogisticsNumber;

  @NonNull
  public final LinearLayout llDriver;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llLogistics;

  @NonNull
  public final LinearLayout llSelectpic;

  @NonNull
  public final LinearLayout llWselectpic;

  @NonNull
  public final RadioGroup rgDeliveStyle;

  @NonNull
  public final TextView tvQueren;

  protected TradingActivityProofReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etDriverLicense, EditText etDriverName, EditText etDriverPhone, EditText etLogisticsName, EditText etLogisticsNumber, LinearLayout llDriver, LinearLayout llInfo, LinearLayout llLogistics, LinearLayout llSelectpic, LinearLayout llWselectpic, RadioGroup rgDeliveStyle, TextView tvQueren) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDriverLicense = etDriverLicense;
    this.etDriverName = etDriverName;
    this.etDriverPhone = etDriverPhone;
    this.etLogisticsName = etLogisticsName;
    this.etLogisticsNumber = etLogisticsNumber;
    this.llDriver = llDriver;
    this.llInfo = llInfo;
    this.llLogistics = llLogistics;
    this.llSelectpic = llSelectpic;
    this.llWselectpic = llWselectpic;
    this.rgDeliveStyle = rgDeliveStyle;
    this.tvQueren = tvQueren;
  }

  @NonNull
  public static TradingActivityProofReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityProofReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityProofReceiptBinding>inflateInternal(inflater, R.layout.trading_activity_proof_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static TradingActivityProofReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityProofReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityProofReceiptBinding>inflateInternal(inflater, R.layout.trading_activity_proof_receipt, null, false, component);
  }

  public static TradingActivityProofReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingActivityProofReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradingActivityProofReceiptBinding)bind(component, view, R.layout.trading_activity_proof_receipt);
  }
}
