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

public abstract class MineActivityCollectBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final com.valvator.mine.view.MineSwipeRecyclerView lvInfo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBo;

  @NonNull
  public final TextView tvAllDelete;

  protected MineActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonEmptyView ellNoData, ImageView ivAll, LinearLayout llAll, LinearLayout llInfo, com.valvator.mine.view.MineSwipeRecyclerView lvInfo, SmartRefreshLayout refreshLayout, RelativeLayout rlBo, TextView tvAllDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ellNoData = ellNoData;
    this.ivAll = ivAll;
    this.llAll = llAll;
    this.llInfo = llInfo;
    this.lvInfo = lvInfo;
    this.refreshLayout = refreshLayout;
    this.rlBo = rlBo;
    this.tvAllDelete = tvAllDelete;
  }

  @NonNull
  public static MineActivityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityCollectBinding>inflateInternal(inflater, R.layout.mine_activity_collect, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityCollectBinding>inflateInternal(inflater, R.layout.mine_activity_collect, null, false, component);
  }

  public static MineActivityCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityCollectBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityCollectBinding)bind(component, view, R.layout.mine_activity_collect);
  }
}
