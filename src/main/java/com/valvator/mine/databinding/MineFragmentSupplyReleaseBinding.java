package com.valvator.mine.databinding;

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

import com.valvator.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.commonlibrary.view.CommonEmptyView;

public abstract class MineFragmentSupplyReleaseBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final ImageView ivRedpacketClose;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ListView lvHome;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlRedpacket;

  @NonNull
  public final TextView tvNum;

  protected MineFragmentSupplyReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonEmptyView ellNoData, ImageView ivPublish, ImageView ivRedpacketClose, ImageView ivRefresh, LinearLayout llBottom, ListView lvHome, SmartRefreshLayout refreshLayout, RelativeLayout rlRedpacket, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ellNoData = ellNoData;
    this.ivPublish = ivPublish;
    this.ivRedpacketClose = ivRedpacketClose;
    this.ivRefresh = ivRefresh;
    this.llBottom = llBottom;
    this.lvHome = lvHome;
    this.refreshLayout = refreshLayout;
    this.rlRedpacket = rlRedpacket;
    this.tvNum = tvNum;
  }

  @NonNull
  public static MineFragmentSupplyReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentSupplyReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentSupplyReleaseBinding>inflateInternal(inflater, R.layout.mine_fragment_supply_release, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentSupplyReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentSupplyReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentSupplyReleaseBinding>inflateInternal(inflater, R.layout.mine_fragment_supply_release, null, false, component);
  }

  public static MineFragmentSupplyReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentSupplyReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentSupplyReleaseBinding)bind(component, view, R.layout.mine_fragment_supply_release);
  }
}
