/*
 * Exposes the views of the trading_activity_supply_choose_search layout as typed, non-null final
 * fields, and offers static factories that either inflate that layout or wrap a view already
 * inflated from it. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated sibling, which hands this
 * layout's id to ViewDataBinding. A concrete subclass then fills every field once through the
 * protected constructor, and callers reach views through these fields instead of looking them up
 * by id.
 */
package com.valvator.trading.databinding;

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

import com.valvator.commonlibrary.view.CommonClearableEditText;
import com.valvator.trading.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TradingActivitySupplyChooseSearchBinding extends ViewDataBinding {
  @NonNull
  public final CommonClearableEditText ccetSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearchHint;

  @NonNull
  public final ListView lvHome;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSumit;

  /**
   * Receives views the subclass has already looked up and stores each one exactly once, so the
   * fields never change afterwards; the first three arguments go unchanged to ViewDataBinding,
   * where _localFieldCount is the number of observable fields it must track.
   */
  protected TradingActivitySupplyChooseSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonClearableEditText ccetSearch, ImageView ivBack,
      LinearLayout llSearchHint, ListView lvHome, SmartRefreshLayout refreshLayout,
      RelativeLayout rlHead, RelativeLayout rlItem, TextView tvResult, TextView tvSearch,
      TextView tvSumit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccetSearch = ccetSearch;
    this.ivBack = ivBack;
    this.llSearchHint = llSearchHint;
    this.lvHome = lvHome;
    this.refreshLayout = refreshLayout;
    this.rlHead = rlHead;
    this.rlItem = rlItem;
    this.tvResult = tvResult;
    this.tvSearch = tvSearch;
    this.tvSumit = tvSumit;
  }

  @NonNull
  public static TradingActivitySupplyChooseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivitySupplyChooseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class ViewDataBinding builds, so it must
    // stay the id of this screen's layout.
    return ViewDataBinding.<TradingActivitySupplyChooseSearchBinding>inflateInternal(inflater, R.layout.trading_activity_supply_choose_search, root, attachToRoot, component);
  }

  @NonNull
  public static TradingActivitySupplyChooseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivitySupplyChooseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached and without parent layout parameters.
    return ViewDataBinding.<TradingActivitySupplyChooseSearchBinding>inflateInternal(inflater, R.layout.trading_activity_supply_choose_search, null, false, component);
  }

  public static TradingActivitySupplyChooseSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingActivitySupplyChooseSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is sound only because the layout id passed is this class's own, so the view handed
    // in must come from that layout.
    return (TradingActivitySupplyChooseSearchBinding)bind(component, view, R.layout.trading_activity_supply_choose_search);
  }
}
