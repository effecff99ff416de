/*
 * Holds typed references to 16 views of the home_activity_supply_classify layout, plus static
 * factories that inflate that layout or bind an existing tree of it. The protected constructor
 * passes the component, root and observable-field count up to ViewDataBinding before assigning
 * each final field once. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.home_activity_supply_classify. That layout ID decides which concrete binding object is
 * returned.
 */
package com.valvator.home.databinding;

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

import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomeActivitySupplyClassifyBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final ImageView ivFanhui;

  @NonNull
  public final ImageView ivFgongy;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llDiqu;

  @NonNull
  public final LinearLayout llPinlei;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llShuax;

  @NonNull
  public final LinearLayout llSousuo;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ListView lvHome;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDiqu;

  @NonNull
  public final TextView tvPinlei;

  @NonNull
  public final TextView tvShaixuan;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views must be passed in field declaration order. HomeActivitySupplyClassifyBindingImpl
   * supplies them from its slot array, with a local field count of 0.
   */
  protected HomeActivitySupplyClassifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonEmptyView ellNoData, ImageView ivFanhui, ImageView ivFgongy,
      ImageView ivMore, LinearLayout llDiqu, LinearLayout llPinlei, LinearLayout llSelect,
      LinearLayout llShuax, LinearLayout llSousuo, LinearLayout llTitle, ListView lvHome,
      SmartRefreshLayout refreshLayout, TextView tvDiqu, TextView tvPinlei, TextView tvShaixuan,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ellNoData = ellNoData;
    this.ivFanhui = ivFanhui;
    this.ivFgongy = ivFgongy;
    this.ivMore = ivMore;
    this.llDiqu = llDiqu;
    this.llPinlei = llPinlei;
    this.llSelect = llSelect;
    this.llShuax = llShuax;
    this.llSousuo = llSousuo;
    this.llTitle = llTitle;
    this.lvHome = lvHome;
    this.refreshLayout = refreshLayout;
    this.tvDiqu = tvDiqu;
    this.tvPinlei = tvPinlei;
    this.tvShaixuan = tvShaixuan;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeActivitySupplyClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using whatever default DataBindingComponent DataBindingUtil
    // holds, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivitySupplyClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached tree, so the caller must add the
    // returned binding's root view to a parent.
    return ViewDataBinding.<HomeActivitySupplyClassifyBinding>inflateInternal(inflater, R.layout.home_activity_supply_classify, null, false, component);
  }

  @NonNull
  public static HomeActivitySupplyClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root given and attachToRoot false, the inflated root takes layout parameters from
    // that root but stays detached. With true, it is also added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivitySupplyClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivitySupplyClassifyBinding>inflateInternal(inflater, R.layout.home_activity_supply_classify, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from home_activity_supply_classify, such as an activity content
   * view, without inflating again.
   */
  public static HomeActivitySupplyClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivitySupplyClassifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the tree matches this layout ID, since that ID selects which binding class
    // is built.
    return (HomeActivitySupplyClassifyBinding)bind(component, view, R.layout.home_activity_supply_classify);
  }
}
