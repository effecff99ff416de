package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;

public abstract class TradingActivityComplaintBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReport;

  @NonNull
  public final EditText etReson;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llSelectpic;

  protected TradingActivityComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnReport, EditText etReson, LinearLayout llInfo, LinearLayout llSelectpic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReport = btnReport;
    this.etReson = etReson;
    this.llInfo = llInfo;
    this.llSelectpic = llSelectpic;
  }

  @NonNull
  public static TradingActivityComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityComplaintBinding>inflateInternal(inflater, R.layout.trading_activity_complaint, root, attachToRoot, component);
  }

  @NonNull
  public static TradingActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityComplaintBinding>inflateInternal(inflater, R.layout.trading_activity_complaint, null, false, component);
  }

  public static TradingActivityComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingActivityComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradingActivityComplaintBinding)bind(component, view, R.layout.trading_activity_complaint);
  }
}
