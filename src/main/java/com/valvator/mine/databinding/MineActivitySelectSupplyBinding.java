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
import com.valvator.commonlibrary.view.CommonEmptyView;

public abstract class MineActivitySelectSupplyBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivNotAll;

  @NonNull
  public final ImageView ivRush;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final ListView lvHome;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final android.view.View vwLine;

  protected MineActivitySelectSupplyBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonEmptyView ellNoData, ImageView ivAll, ImageView ivNotAll, ImageView ivRush, LinearLayout llAll, LinearLayout llInfo, ListView lvHome, SmartRefreshLayout refreshLayout, TextView tvSend, android.view.View vwLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ellNoData = ellNoData;
    this.ivAll = ivAll;
    this.ivNotAll = ivNotAll;
    this.ivRush = ivRush;
    this.llAll = llAll;
    this.llInfo = llInfo;
    this.lvHome = lvHome;
    this.refreshLayout = refreshLayout;
    this.tvSend = tvSend;
    this.vwLine = vwLine;
  }

  @NonNull
  public static MineActivitySelectSupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySelectSupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivitySelectSupplyBinding>inflateInternal(inflater, R.layout.mine_activity_select_supply, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivitySelectSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySelectSupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivitySelectSupplyBinding>inflateInternal(inflater, R.layout.mine_activity_select_supply, null, false, component);
  }

  public static MineActivitySelectSupplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivitySelectSupplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivitySelectSupplyBinding)bind(component, view, R.layout.mine_activity_select_supply);
  }
}
