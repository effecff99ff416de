package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;
import com.valvator.commonlibrary.view.CommonEmptyView;

public abstract class TradingActivityGoodsBuyBinding extends ViewDataBinding {
  @NonNull
  public final EditText edOther;

  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llMemberGrade;

  @NonNull
  public final LinearLayout llNoAddress;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llSelectaddress;

  @NonNull
  public final LinearLayout llSelecttime;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUserinfo;

  @NonNull
  public final RelativeLayout rlTopHint;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressUsername;

  @NonNull
  public final TextView tvAddressUserphone;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvSelecttime;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvTopHint;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVideo;

  protected TradingActivityGoodsBuyBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edOther, CommonEmptyView ellNoData, EditText etNum, ImageView ivImg, LinearLayout llMemberGrade, LinearLayout llNoAddress, LinearLayout llParent, LinearLayout llSelectaddress, LinearLayout llSelecttime, LinearLayout llTop, LinearLayout llUserinfo, RelativeLayout rlTopHint, TextView tvAdd, TextView tvAddress, TextView tvAddressUsername, TextView tvAddressUserphone, TextView tvBuy, TextView tvDefault, TextView tvName, TextView tvPrice, TextView tvReduce, TextView tvSelecttime, TextView tvSpecification, TextView tvTopHint, TextView tvUnit, TextView tvUsername, TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edOther = edOther;
    this.ellNoData = ellNoData;
    this.etNum = etNum;
    this.ivImg = ivImg;
    this.llMemberGrade = llMemberGrade;
    this.llNoAddress = llNoAddress;
    this.llParent = llParent;
    this.llSelectaddress = llSelectaddress;
    this.llSelecttime = llSelecttime;
    this.llTop = llTop;
    this.llUserinfo = llUserinfo;
    this.rlTopHint = rlTopHint;
    this.tvAdd = tvAdd;
    this.tvAddress = tvAddress;
    this.tvAddressUsername = tvAddressUsername;
    this.tvAddressUserphone = tvAddressUserphone;
    this.tvBuy = tvBuy;
    this.tvDefault = tvDefault;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvReduce = tvReduce;
    this.tvSelecttime = tvSelecttime;
    this.tvSpecification = tvSpecification;
    this.tvTopHint = tvTopHint;
    this.tvUnit = tvUnit;
    this.tvUsername = tvUsername;
    this.tvVideo = tvVideo;
  }

  @NonNull
  public static TradingActivityGoodsBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityGoodsBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityGoodsBuyBinding>inflateInternal(inflater, R.layout.trading_activity_goods_buy, root, attachToRoot, component);
  }

  @NonNull
  public static TradingActivityGoodsBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityGoodsBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityGoodsBuyBinding>inflateInternal(inflater, R.layout.trading_activity_goods_buy, null, false, component);
  }

  public static TradingActivityGoodsBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingActivityGoodsBuyBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradingActivityGoodsBuyBinding)bind(component, view, R.layout.trading_activity_goods_buy);
  }
}
