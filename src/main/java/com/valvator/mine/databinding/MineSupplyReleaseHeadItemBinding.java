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
import com.valvator.commonlibrary.view.CommonFlowTagLayout;

public abstract class MineSupplyReleaseHeadItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonFlowTagLayout flowLayout;

  @NonNull
  public final LinearLayout llPack;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNum;

  protected MineSupplyReleaseHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonFlowTagLayout flowLayout, LinearLayout llPack, TextView tvMore, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.llPack = llPack;
    this.tvMore = tvMore;
    this.tvNum = tvNum;
  }

  @NonNull
  public static MineSupplyReleaseHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineSupplyReleaseHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineSupplyReleaseHeadItemBinding>inflateInternal(inflater, R.layout.mine_supply_release_head_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineSupplyReleaseHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineSupplyReleaseHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineSupplyReleaseHeadItemBinding>inflateInternal(inflater, R.layout.mine_supply_release_head_item, null, false, component);
  }

  public static MineSupplyReleaseHeadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineSupplyReleaseHeadItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineSupplyReleaseHeadItemBinding)bind(component, view, R.layout.mine_supply_release_head_item);
  }
}
