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

public abstract class CommonDialogBuyQuoteRequestsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvRequirement;

  @NonNull
  public final TextView tvTime;

  protected CommonDialogBuyQuoteRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvAddress, TextView tvCar, TextView tvInvoice, TextView tvNote, TextView tvPay, TextView tvPrice, TextView tvQuality, TextView tvRead, TextView tvRequirement, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvAddress = tvAddress;
    this.tvCar = tvCar;
    this.tvInvoice = tvInvoice;
    this.tvNote = tvNote;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvQuality = tvQuality;
    this.tvRead = tvRead;
    this.tvRequirement = tvRequirement;
    this.tvTime = tvTime;
  }

  @NonNull
  public static CommonDialogBuyQuoteRequestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogBuyQuoteRequestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogBuyQuoteRequestsBinding>inflateInternal(inflater, R.layout.common_dialog_buy_quote_requests, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogBuyQuoteRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogBuyQuoteRequestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogBuyQuoteRequestsBinding>inflateInternal(inflater, R.layout.common_dialog_buy_quote_requests, null, false, component);
  }

  public static CommonDialogBuyQuoteRequestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogBuyQuoteRequestsBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogBuyQuoteRequestsBinding)bind(component, view, R.layout.common_dialog_buy_quote_requests);
  }
}
