/*
 * Exposes seven views of the trading_activity_supply_relevance layout, among them a RecyclerView,
 * a ListView and a SmartRefreshLayout, as typed, non-null final fields. Static factories inflate
 * that layout or wrap an existing view of it; overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated siblings, which pass this
 * layout's id to ViewDataBinding. A concrete subclass supplies the looked-up views through the
 * protected constructor, which sets each field once.
 */
package com.valvator.trading.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.trading.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TradingActivitySupplyRelevanceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ListView lvHome;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RecyclerView rvClassify;

  @NonNull
  public final TextView tvSumit;

  /**
   * Parameters follow the fields' name order; each view is stored once, and the first three
   * arguments go to ViewDataBinding unchanged.
   */
  protected TradingActivitySupplyRelevanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llInfo, LinearLayout llTop, ListView lvHome,
      SmartRefreshLayout refreshLayout, RelativeLayout rlItem, RecyclerView rvClassify,
      TextView tvSumit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
    this.llTop = llTop;
    this.lvHome = lvHome;
    this.refreshLayout = refreshLayout;
    this.rlItem = rlItem;
    this.rvClassify = rvClassify;
    this.tvSumit = tvSumit;
  }

  @NonNull
  public static TradingActivitySupplyRelevanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the tree to root; with false, root only supplies layout
    // parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivitySupplyRelevanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingActivitySupplyRelevanceBinding>inflateInternal(inflater, R.layout.trading_activity_supply_relevance, root, attachToRoot, component);
  }

  @NonNull
  public static TradingActivitySupplyRelevanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivitySupplyRelevanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached and without parent layout parameters.
    return ViewDataBinding.<TradingActivitySupplyRelevanceBinding>inflateInternal(inflater, R.layout.trading_activity_supply_relevance, null, false, component);
  }

  public static TradingActivitySupplyRelevanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingActivitySupplyRelevanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the layout id passed is this class's own.
    return (TradingActivitySupplyRelevanceBinding)bind(component, view, R.layout.trading_activity_supply_relevance);
  }
}
