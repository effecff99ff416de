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

public abstract class MineFragmentSupplyPromoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomHot;

  @NonNull
  public final LinearLayout llBottomTop;

  @NonNull
  public final ListView lvHome;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNum;

  protected MineFragmentSupplyPromoteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHot, ImageView ivTop, LinearLayout llBottom, LinearLayout llBottomHot, LinearLayout llBottomTop, ListView lvHome, SmartRefreshLayout refreshLayout, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHot = ivHot;
    this.ivTop = ivTop;
    this.llBottom = llBottom;
    this.llBottomHot = llBottomHot;
    this.llBottomTop = llBottomTop;
    this.lvHome = lvHome;
    this.refreshLayout = refreshLayout;
    this.tvNum = tvNum;
  }

  @NonNull
  public static MineFragmentSupplyPromoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentSupplyPromoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentSupplyPromoteBinding>inflateInternal(inflater, R.layout.mine_fragment_supply_promote, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentSupplyPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentSupplyPromoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentSupplyPromoteBinding>inflateInternal(inflater, R.layout.mine_fragment_supply_promote, null, false, component);
  }

  public static MineFragmentSupplyPromoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentSupplyPromoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentSupplyPromoteBinding)bind(component, view, R.layout.mine_fragment_supply_promote);
  }
}
