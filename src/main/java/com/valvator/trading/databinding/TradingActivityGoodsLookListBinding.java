package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TradingActivityGoodsLookListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOrderIndicatorLine1;

  @NonNull
  public final ImageView ivOrderIndicatorLine2;

  @NonNull
  public final ImageView ivOrderIndicatorLine3;

  @NonNull
  public final ImageView ivOrderIndicatorLine4;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llOrderIndicatorTab1;

  @NonNull
  public final LinearLayout llOrderIndicatorTab2;

  @NonNull
  public final LinearLayout llOrderIndicatorTab3;

  @NonNull
  public final LinearLayout llOrderIndicatorTab4;

  @NonNull
  public final ListView lvInfo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlLook;

  @NonNull
  public final TextView tvKai;

  @NonNull
  public final TextView tvNoJi;

  @NonNull
  public final TextView tvOrderIndicatorNum2;

  @NonNull
  public final TextView tvOrderIndicatorNum3;

  @NonNull
  public final TextView tvOrderIndicatorNum4;

  @NonNull
  public final TextView tvStatusAll;

  @NonNull
  public final TextView tvStatusStr;

  @NonNull
  public final TextView tvStatusStr3;

  @NonNull
  public final TextView tvStatusStr4;

  protected TradingActivityGoodsLookListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivOrderIndicatorLine1, ImageView ivOrderIndicatorLine2, ImageView ivOrderIndicatorLine3, ImageView ivOrderIndicatorLine4, LinearLayout llInfo, LinearLayout llOrderIndicatorTab1, LinearLayout llOrderIndicatorTab2, LinearLayout llOrderIndicatorTab3, LinearLayout llOrderIndicatorTab4, ListView lvInfo, SmartRefreshLayout refreshLayout, RelativeLayout rlLook, TextView tvKai, TextView tvNoJi, TextView tvOrderIndicatorNum2, TextView tvOrderIndicatorNum3, TextView tvOrderIndicatorNum4, TextView tvStatusAll, TextView tvStatusStr, TextView tvStatusStr3, TextView tvStatusStr4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrderIndicatorLine1 = ivOrderIndicatorLine1;
    this.ivOrderIndicatorLine2 = ivOrderIndicatorLine2;
    this.ivOrderIndicatorLine3 = ivOrderIndicatorLine3;
    this.ivOrderIndicatorLine4 = ivOrderIndicatorLine4;
    this.llInfo = llInfo;
    this.llOrderIndicatorTab1 = llOrderIndicatorTab1;
    this.llOrderIndicatorTab2 = llOrderIndicatorTab2;
    this.llOrderIndicatorTab3 = llOrderIndicatorTab3;
    this.llOrderIndicatorTab4 = llOrderIndicatorTab4;
    this.lvInfo = lvInfo;
    this.refreshLayout = refreshLayout;
    this.rlLook = rlLook;
    this.tvKai = tvKai;
    this.tvNoJi = tvNoJi;
    this.tvOrderIndicatorNum2 = tvOrderIndicatorNum2;
    this.tvOrderIndicatorNum3 = tvOrderIndicatorNum3;
    this.tvOrderIndicatorNum4 = tvOrderIndicatorNum4;
    this.tvStatusAll = tvStatusAll;
    this.tvStatusStr = tvStatusStr;
    this.tvStatusStr3 = tvStatusStr3;
    this.tvStatusStr4 = tvStatusStr4;
  }

  @NonNull
  public static TradingActivityGoodsLookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityGoodsLookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityGoodsLookListBinding>inflateInternal(inflater, R.layout.trading_activity_goods_look_list, root, attachToRoot, component);
  }

  @NonNull
  public static TradingActivityGoodsLookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityGoodsLookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityGoodsLookListBinding>inflateInternal(inflater, R.layout.trading_activity_goods_look_list, null, false, component);
  }

  public static TradingActivityGoodsLookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingActivityGoodsLookListBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradingActivityGoodsLookListBinding)bind(component, view, R.layout.trading_activity_goods_look_list);
  }
}
