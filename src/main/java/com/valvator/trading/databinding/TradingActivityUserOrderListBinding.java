/*
 * Exposes the views of the trading_activity_user_order_list layout as public final fields. These
 * are a top bar, four numbered groups of tab views, a SmartRefreshLayout, a RecyclerView, two
 * count TextViews and a CommonEmptyView. The static inflate and bind factories create or attach a
 * binding for that one layout, and each overload without a component argument delegates with
 * DataBindingUtil's default component.
 */
package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.trading.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TradingActivityUserOrderListBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView ellNoData;

  /**
   * The fields suffixed 1 to 4 form four matching groups, each with a RelativeLayout, a title
   * TextView, a count TextView and an ImageView. Code that handles one tab by its number must use
   * the field with the same suffix in every group.
   */
  @NonNull
  public final ImageView ivOrderIndicatorLine1;

  @NonNull
  public final ImageView ivOrderIndicatorLine2;

  @NonNull
  public final ImageView ivOrderIndicatorLine3;

  @NonNull
  public final ImageView ivOrderIndicatorLine4;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlOrderIndicatorTab1;

  @NonNull
  public final RelativeLayout rlOrderIndicatorTab2;

  @NonNull
  public final RelativeLayout rlOrderIndicatorTab3;

  @NonNull
  public final RelativeLayout rlOrderIndicatorTab4;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderIndicatorNum1;

  @NonNull
  public final TextView tvOrderIndicatorNum2;

  @NonNull
  public final TextView tvOrderIndicatorNum3;

  @NonNull
  public final TextView tvOrderIndicatorNum4;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  /**
   * The 22 view parameters are sorted by field name, not by position in the layout. Several of
   * them share the type TextView or RelativeLayout, so swapping two still compiles but wires the
   * wrong view into a field.
   */
  protected TradingActivityUserOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonEmptyView ellNoData, ImageView ivOrderIndicatorLine1,
      ImageView ivOrderIndicatorLine2, ImageView ivOrderIndicatorLine3,
      ImageView ivOrderIndicatorLine4, SmartRefreshLayout refreshLayout,
      RelativeLayout rlOrderIndicatorTab1, RelativeLayout rlOrderIndicatorTab2,
      RelativeLayout rlOrderIndicatorTab3, RelativeLayout rlOrderIndicatorTab4, RelativeLayout rlTop,
      RecyclerView rvInfo, TextView tvNum, TextView tvOrderIndicatorNum1,
      TextView tvOrderIndicatorNum2, TextView tvOrderIndicatorNum3, TextView tvOrderIndicatorNum4,
      TextView tvOrderNum, TextView tvTab1, TextView tvTab2, TextView tvTab3, TextView tvTab4) {
    // The base class is initialised first; the fields below are final and are set exactly once
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ellNoData = ellNoData;
    this.ivOrderIndicatorLine1 = ivOrderIndicatorLine1;
    this.ivOrderIndicatorLine2 = ivOrderIndicatorLine2;
    this.ivOrderIndicatorLine3 = ivOrderIndicatorLine3;
    this.ivOrderIndicatorLine4 = ivOrderIndicatorLine4;
    this.refreshLayout = refreshLayout;
    this.rlOrderIndicatorTab1 = rlOrderIndicatorTab1;
    this.rlOrderIndicatorTab2 = rlOrderIndicatorTab2;
    this.rlOrderIndicatorTab3 = rlOrderIndicatorTab3;
    this.rlOrderIndicatorTab4 = rlOrderIndicatorTab4;
    this.rlTop = rlTop;
    this.rvInfo = rvInfo;
    this.tvNum = tvNum;
    this.tvOrderIndicatorNum1 = tvOrderIndicatorNum1;
    this.tvOrderIndicatorNum2 = tvOrderIndicatorNum2;
    this.tvOrderIndicatorNum3 = tvOrderIndicatorNum3;
    this.tvOrderIndicatorNum4 = tvOrderIndicatorNum4;
    this.tvOrderNum = tvOrderNum;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
  }

  @NonNull
  public static TradingActivityUserOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradingActivityUserOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this overload always inflates the user order list layout,
    // whatever the component.
    return ViewDataBinding.<TradingActivityUserOrderListBinding>inflateInternal(inflater, R.layout.trading_activity_user_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static TradingActivityUserOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so parent layout parameters are ignored until the root is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradingActivityUserOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradingActivityUserOrderListBinding>inflateInternal(inflater, R.layout.trading_activity_user_order_list, null, false, component);
  }

  public static TradingActivityUserOrderListBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingActivityUserOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding returned by the base bind call to this layout's binding type.
    return (TradingActivityUserOrderListBinding)bind(component, view, R.layout.trading_activity_user_order_list);
  }
}
