package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MineActivityVisitorAccessBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvInfo;

  protected MineActivityVisitorAccessBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RelativeLayout rlNoData, RelativeLayout rlTop, RecyclerView rvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rlNoData = rlNoData;
    this.rlTop = rlTop;
    this.rvInfo = rvInfo;
  }

  @NonNull
  public static MineActivityVisitorAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityVisitorAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityVisitorAccessBinding>inflateInternal(inflater, R.layout.mine_activity_visitor_access, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityVisitorAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityVisitorAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityVisitorAccessBinding>inflateInternal(inflater, R.layout.mine_activity_visitor_access, null, false, component);
  }

  public static MineActivityVisitorAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityVisitorAccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityVisitorAccessBinding)bind(component, view, R.layout.mine_activity_visitor_access);
  }
}
