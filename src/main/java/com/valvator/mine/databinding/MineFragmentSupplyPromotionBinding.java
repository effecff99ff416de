package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MineFragmentSupplyPromotionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final TextView tvNum;

  protected MineFragmentSupplyPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHot, ImageView ivTop, SmartRefreshLayout refreshLayout, RecyclerView rvInfo, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHot = ivHot;
    this.ivTop = ivTop;
    this.refreshLayout = refreshLayout;
    this.rvInfo = rvInfo;
    this.tvNum = tvNum;
  }

  @NonNull
  public static MineFragmentSupplyPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentSupplyPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentSupplyPromotionBinding>inflateInternal(inflater, R.layout.mine_fragment_supply_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentSupplyPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentSupplyPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentSupplyPromotionBinding>inflateInternal(inflater, R.layout.mine_fragment_supply_promotion, null, false, component);
  }

  public static MineFragmentSupplyPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentSupplyPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentSupplyPromotionBinding)bind(component, view, R.layout.mine_fragment_supply_promotion);
  }
}
