package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class MineActivityIncreaseCompletionDegreeBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final ListView lvHome;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBatchRefresh;

  protected MineActivityIncreaseCompletionDegreeBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonEmptyView ellNoData, LinearLayout llInfo, ListView lvHome, SmartRefreshLayout refreshLayout, RelativeLayout rlTitle, TextView tvBatchRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ellNoData = ellNoData;
    this.llInfo = llInfo;
    this.lvHome = lvHome;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.tvBatchRefresh = tvBatchRefresh;
  }

  @NonNull
  public static MineActivityIncreaseCompletionDegreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityIncreaseCompletionDegreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityIncreaseCompletionDegreeBinding>inflateInternal(inflater, R.layout.mine_activity_increase_completion_degree, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityIncreaseCompletionDegreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityIncreaseCompletionDegreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityIncreaseCompletionDegreeBinding>inflateInternal(inflater, R.layout.mine_activity_increase_completion_degree, null, false, component);
  }

  public static MineActivityIncreaseCompletionDegreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityIncreaseCompletionDegreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityIncreaseCompletionDegreeBinding)bind(component, view, R.layout.mine_activity_increase_completion_degree);
  }
}
