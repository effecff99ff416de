package com.valvator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomeActivitySupplyVarietiesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSupplyInfo;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  protected HomeActivitySupplyVarietiesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, LinearLayout llChat, LinearLayout llPhone, LinearLayout llShop, SmartRefreshLayout refreshLayout, RecyclerView rvSupplyInfo, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llChat = llChat;
    this.llPhone = llPhone;
    this.llShop = llShop;
    this.refreshLayout = refreshLayout;
    this.rvSupplyInfo = rvSupplyInfo;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeActivitySupplyVarietiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivitySupplyVarietiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivitySupplyVarietiesBinding>inflateInternal(inflater, R.layout.home_activity_supply_varieties, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivitySupplyVarietiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivitySupplyVarietiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeActivitySupplyVarietiesBinding>inflateInternal(inflater, R.layout.home_activity_supply_varieties, null, false, component);
  }

  public static HomeActivitySupplyVarietiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivitySupplyVarietiesBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeActivitySupplyVarietiesBinding)bind(component, view, R.layout.home_activity_supply_varieties);
  }
}
