package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineActivityTradingRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrdernum;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayWay;

  protected MineActivityTradingRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llInfo, TextView tvAmount, TextView tvName, TextView tvOrdernum, TextView tvPayTime, TextView tvPayWay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvOrdernum = tvOrdernum;
    this.tvPayTime = tvPayTime;
    this.tvPayWay = tvPayWay;
  }

  @NonNull
  public static MineActivityTradingRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityTradingRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityTradingRecordDetailBinding>inflateInternal(inflater, R.layout.mine_activity_trading_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityTradingRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityTradingRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityTradingRecordDetailBinding>inflateInternal(inflater, R.layout.mine_activity_trading_record_detail, null, false, component);
  }

  public static MineActivityTradingRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityTradingRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityTradingRecordDetailBinding)bind(component, view, R.layout.mine_activity_trading_record_detail);
  }
}
