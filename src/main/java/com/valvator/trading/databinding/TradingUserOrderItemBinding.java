package com.valvator.trading.databinding;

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

import com.valvator.trading.R;

public abstract class TradingUserOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMemberGrade;

  @NonNull
  public final TextView tvIncidentals;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUserUsername;

  @NonNull
  public final TextView tvVideo;

  protected TradingUserOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg, LinearLayout llInfo, LinearLayout llMemberGrade, TextView tvIncidentals, TextView tvLeft, TextView tvMoney, TextView tvName, TextView tvNum, TextView tvOrderStatus, TextView tvPrice, TextView tvRight, TextView tvSpecification, TextView tvUnit, TextView tvUserUsername, TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.llInfo = llInfo;
    this.llMemberGrade = llMemberGrade;
    this.tvIncidentals = tvIncidentals;
    this.tvLeft = tvLeft;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPrice = tvPrice;
    this.tvRight = tvRight;
    this.tvSpecification = tvSpecification;
    this.tvUnit = tvUnit;
    this.tvUserUsername = tvUserUsername;
    this.tvVideo = tvVideo;
  }

  @NonNull
  public static TradingUserOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingUserOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingUserOrderItemBinding>inflateInternal(inflater, R.layout.trading_user_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static TradingUserOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingUserOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradingUserOrderItemBinding>inflateInternal(inflater, R.layout.trading_user_order_item, null, false, component);
  }

  public static TradingUserOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingUserOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradingUserOrderItemBinding)bind(component, view, R.layout.trading_user_order_item);
  }
}
