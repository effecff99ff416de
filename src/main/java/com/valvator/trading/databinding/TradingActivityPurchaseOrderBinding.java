package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.commonlibrary.view.CommonCircleImageView;
import com.valvator.commonlibrary.view.CommonEmptyView;

public abstract class TradingActivityPurchaseOrderBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final CommonCircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivKing;

  @NonNull
  public final ImageView ivTimeOver;

  @NonNull
  public final ImageView ivVipLevel;

  @NonNull
  public final LinearLayout llInvoice;

  @NonNull
  public final LinearLayout llMemberGrade;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final ListView lvInfo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvCarLimit;

  @NonNull
  public final TextView tvCarTime;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickNames;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvRequire;

  @NonNull
  public final TextView tvTime;

  protected TradingActivityPurchaseOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonEmptyView ellNoData, CommonCircleImageView ivAvatar, ImageView ivBack, ImageView ivCall, ImageView ivChat, ImageView ivKing, ImageView ivTimeOver, ImageView ivVipLevel, LinearLayout llInvoice, LinearLayout llMemberGrade, LinearLayout llPayment, ListView lvInfo, SmartRefreshLayout refreshLayout, TextView tvAddress, TextView tvBuyNum, TextView tvCarLimit, TextView tvCarTime, TextView tvInvoice, TextView tvName, TextView tvNickNames, TextView tvNote, TextView tvPayment, TextView tvRequire, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ellNoData = ellNoData;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCall = ivCall;
    this.ivChat = ivChat;
    this.ivKing = ivKing;
    this.ivTimeOver = ivTimeOver;
    this.ivVipLevel = ivVipLevel;
    this.llInvoice = llInvoice;
    this.llMemberGrade = llMemberGrade;
    this.llPayment = llPayment;
    this.lvInfo = lvInfo;
    this.refreshLayout = refreshLayout;
    this.tvAddress = tvAddress;
    this.tvBuyNum = tvBuyNum;
    this.tvCarLimit = tvCarLimit;
    this.tvCarTime = tvCarTime;
    this.tvInvoice = tvInvoice;
    this.tvName = tvName;
    this.tvNickNames = tvNickNames;
    this.tvNote = tvNote;
    this.tvPayment = tvPayment;
    this.tvRequire = tvRequire;
    this.tvTime = tvTime;
  }

  @NonNull
  public static TradingActivityPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityPurchaseOrderBinding>inflateInternal(inflater, R.layout.trading_activity_purchase_order, root, attachToRoot, component);
  }

  @NonNull
  public static TradingActivityPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityPurchaseOrderBinding>inflateInternal(inflater, R.layout.trading_activity_purchase_order, null, false, component);
  }

  public static TradingActivityPurchaseOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingActivityPurchaseOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradingActivityPurchaseOrderBinding)bind(component, view, R.layout.trading_activity_purchase_order);
  }
}
