package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.commonlibrary.view.CommonEmptyView;

public abstract class MineFragmentTradingRecordBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final ListView lvHome;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected MineFragmentTradingRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonEmptyView ellNoData, ListView lvHome, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ellNoData = ellNoData;
    this.lvHome = lvHome;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static MineFragmentTradingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentTradingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentTradingRecordBinding>inflateInternal(inflater, R.layout.mine_fragment_trading_record, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentTradingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentTradingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentTradingRecordBinding>inflateInternal(inflater, R.layout.mine_fragment_trading_record, null, false, component);
  }

  public static MineFragmentTradingRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentTradingRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentTradingRecordBinding)bind(component, view, R.layout.mine_fragment_trading_record);
  }
}
