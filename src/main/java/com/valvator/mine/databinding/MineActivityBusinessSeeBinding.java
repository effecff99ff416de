/*
 * Gives typed access to the views of R.layout.mine_activity_business_see, including a RecyclerView
 * inside a SmartRefreshLayout, through eight public final fields. The inflate overloads create a
 * new tree from that layout, and the bind overloads attach to an existing one. Both end in
 * ViewDataBinding, which builds the concrete subclass and hands the views to the protected
 * constructor. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.valvator.mine.databinding;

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

import com.valvator.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MineActivityBusinessSeeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSupply;

  /**
   * Parameters are in alphabetical field order; MineActivityBusinessSeeBindingImpl supplies them
   * by casting slots of its mapped view array and passes 0 as _localFieldCount.
   */
  protected MineActivityBusinessSeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBanner, LinearLayout llNoData, LinearLayout llTop,
      SmartRefreshLayout refreshLayout, RecyclerView rvInfo, TextView tvAddress, TextView tvHint,
      TextView tvSupply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.llNoData = llNoData;
    this.llTop = llTop;
    this.refreshLayout = refreshLayout;
    this.rvInfo = rvInfo;
    this.tvAddress = tvAddress;
    this.tvHint = tvHint;
    this.tvSupply = tvSupply;
  }

  /**
   * The parent gives layout parameters, and attachToRoot controls whether the inflated tree is
   * added to it.
   */
  @NonNull
  public static MineActivityBusinessSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityBusinessSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates mine_activity_business_see and returns the binding created for that
    // tree, typed by the explicit generic argument.
    return ViewDataBinding.<MineActivityBusinessSeeBinding>inflateInternal(inflater, R.layout.mine_activity_business_see, root, attachToRoot, component);
  }

  /**
   * With no parent given, the tree is returned detached and uses no parent layout parameters.
   */
  @NonNull
  public static MineActivityBusinessSeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityBusinessSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<MineActivityBusinessSeeBinding>inflateInternal(inflater, R.layout.mine_activity_business_see, null, false, component);
  }

  /**
   * Wraps views already inflated from mine_activity_business_see, using the default component.
   */
  public static MineActivityBusinessSeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityBusinessSeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the binding found for the view is not of this
    // type.
    return (MineActivityBusinessSeeBinding)bind(component, view, R.layout.mine_activity_business_see);
  }
}
