package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;
import com.valvator.commonlibrary.view.CommonGridView;

public abstract class TradingActivityDisputeDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonGridView cgvPic;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llRefundNote;

  @NonNull
  public final LinearLayout llRefundTime;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvIncidentalAmount;

  @NonNull
  public final TextView tvRefundNote;

  @NonNull
  public final TextView tvRefundNumber;

  @NonNull
  public final TextView tvRefundReson;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvRefuseTime;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvRight2;

  protected TradingActivityDisputeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonGridView cgvPic, LinearLayout llBottomBtn, LinearLayout llChat, LinearLayout llInfo, LinearLayout llPhone, LinearLayout llRefundNote, LinearLayout llRefundTime, TextView tvHint, TextView tvIncidentalAmount, TextView tvRefundNote, TextView tvRefundNumber, TextView tvRefundReson, TextView tvRefundTime, TextView tvRefuseTime, TextView tvRight1, TextView tvRight2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cgvPic = cgvPic;
    this.llBottomBtn = llBottomBtn;
    this.llChat = llChat;
    this.llInfo = llInfo;
    this.llPhone = llPhone;
    this.llRefundNote = llRefundNote;
    this.llRefundTime = llRefundTime;
    this.tvHint = tvHint;
    this.tvIncidentalAmount = tvIncidentalAmount;
    this.tvRefundNote = tvRefundNote;
    this.tvRefundNumber = tvRefundNumber;
    this.tvRefundReson = tvRefundReson;
    this.tvRefundTime = tvRefundTime;
    this.tvRefuseTime = tvRefuseTime;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
  }

  @NonNull
  public static TradingActivityDisputeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityDisputeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityDisputeDetailBinding>inflateInternal(inflater, R.layout.trading_activity_dispute_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TradingActivityDisputeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityDisputeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityDisputeDetailBinding>inflateInternal(inflater, R.layout.trading_activity_dispute_detail, null, false, component);
  }

  public static TradingActivityDisputeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingActivityDisputeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradingActivityDisputeDetailBinding)bind(component, view, R.layout.trading_activity_dispute_detail);
  }
}
