/*
 * Declares typed view references for the trading_activity_order_detail layout, including a
 * SmartRefreshLayout container, along with the usual inflate and bind entry points. Every entry
 * point passes R.layout.trading_activity_order_detail to the data binding library. The library
 * returns a concrete subclass that fills the seven final fields through the protected constructor.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TradingActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * Typed as SmartRefreshLayout, so the matching view in the layout must be that class or a
   * subclass for the cast that fills this field to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvRight;

  /**
   * Field values arrive by position, so a subclass constructor must pass its views in exactly this
   * order.
   */
  protected TradingActivityOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout llBottom, LinearLayout llInfo,
      SmartRefreshLayout refreshLayout, RelativeLayout rlTop, TextView tvOrderNum,
      TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.llInfo = llInfo;
    this.refreshLayout = refreshLayout;
    this.rlTop = rlTop;
    this.tvOrderNum = tvOrderNum;
    this.tvRight = tvRight;
  }

  @NonNull
  public static TradingActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is present it supplies layout parameters, and attachToRoot decides whether the
    // inflated tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradingActivityOrderDetailBinding>inflateInternal(inflater, R.layout.trading_activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TradingActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag produce a detached tree, whose root layout_ attributes
    // are not applied until it gets a parent.
    return ViewDataBinding.<TradingActivityOrderDetailBinding>inflateInternal(inflater, R.layout.trading_activity_order_detail, null, false, component);
  }

  public static TradingActivityOrderDetailBinding bind(@NonNull View view) {
    // Binds to an already inflated view instead of inflating; the view must hold this layout for
    // the library to build the right binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingActivityOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the layout id selects this type's binding class.
    return (TradingActivityOrderDetailBinding)bind(component, view, R.layout.trading_activity_order_detail);
  }
}
