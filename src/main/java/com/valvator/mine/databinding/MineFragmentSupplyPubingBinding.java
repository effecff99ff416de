package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.commonlibrary.view.CommonEmptyView;

public abstract class MineFragmentSupplyPubingBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvInfo;

  protected MineFragmentSupplyPubingBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonEmptyView ellNoData, SmartRefreshLayout refreshLayout, RecyclerView rvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ellNoData = ellNoData;
    this.refreshLayout = refreshLayout;
    this.rvInfo = rvInfo;
  }

  @NonNull
  public static MineFragmentSupplyPubingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentSupplyPubingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentSupplyPubingBinding>inflateInternal(inflater, R.layout.mine_fragment_supply_pubing, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentSupplyPubingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentSupplyPubingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentSupplyPubingBinding>inflateInternal(inflater, R.layout.mine_fragment_supply_pubing, null, false, component);
  }

  public static MineFragmentSupplyPubingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentSupplyPubingBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentSupplyPubingBinding)bind(component, view, R.layout.mine_fragment_supply_pubing);
  }
}
