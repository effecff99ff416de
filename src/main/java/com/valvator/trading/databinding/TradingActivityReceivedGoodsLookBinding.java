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

/**
 * Typed access to the views of trading_activity_received_goods_look: the head container, the
 * state hint, the booking lines and the two buttons.
 */
public abstract class TradingActivityReceivedGoodsLookBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGoodsAddress;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsOther;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTime;

  @NonNull
  public final TextView tvHint;

  protected TradingActivityReceivedGoodsLookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTop, TextView tvChat, TextView tvDetail, TextView tvGoodsAddress, TextView tvGoodsName, TextView tvGoodsNum, TextView tvGoodsOther, TextView tvGoodsPrice, TextView tvGoodsTime, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.tvChat = tvChat;
    this.tvDetail = tvDetail;
    this.tvGoodsAddress = tvGoodsAddress;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsOther = tvGoodsOther;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTime = tvGoodsTime;
    this.tvHint = tvHint;
  }

  @NonNull
  public static TradingActivityReceivedGoodsLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradingActivityReceivedGoodsLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityReceivedGoodsLookBinding>inflateInternal(inflater, R.layout.trading_activity_received_goods_look, root, attachToRoot, component);
  }

  @NonNull
  public static TradingActivityReceivedGoodsLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradingActivityReceivedGoodsLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradingActivityReceivedGoodsLookBinding>inflateInternal(inflater, R.layout.trading_activity_received_goods_look, null, false, component);
  }

  public static TradingActivityReceivedGoodsLookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingActivityReceivedGoodsLookBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradingActivityReceivedGoodsLookBinding)bind(component, view, R.layout.trading_activity_received_goods_look);
  }
}
