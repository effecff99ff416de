package com.valvator.mine.databinding;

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

import com.valvator.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.commonlibrary.view.CommonClearableEditText;

public abstract class MineActivitySearchSupplyBinding extends ViewDataBinding {
  @NonNull
  public final CommonClearableEditText ccetSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearchHint;

  @NonNull
  public final ListView lvHome;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearch;

  protected MineActivitySearchSupplyBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonClearableEditText ccetSearch, ImageView ivBack, LinearLayout llSearchHint, ListView lvHome, SmartRefreshLayout refreshLayout, TextView tvCancel, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccetSearch = ccetSearch;
    this.ivBack = ivBack;
    this.llSearchHint = llSearchHint;
    this.lvHome = lvHome;
    this.refreshLayout = refreshLayout;
    this.tvCancel = tvCancel;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static MineActivitySearchSupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySearchSupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivitySearchSupplyBinding>inflateInternal(inflater, R.layout.mine_activity_search_supply, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivitySearchSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySearchSupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivitySearchSupplyBinding>inflateInternal(inflater, R.layout.mine_activity_search_supply, null, false, component);
  }

  public static MineActivitySearchSupplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivitySearchSupplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivitySearchSupplyBinding)bind(component, view, R.layout.mine_activity_search_supply);
  }
}
