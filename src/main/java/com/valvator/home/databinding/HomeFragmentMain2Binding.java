/*
 * Exposes the twenty views of layout home_fragment_main2 as public final fields, typed as
 * ImageView, RelativeLayout, RecyclerView, TextView and SmartRefreshLayout. An inflate overload
 * inflates the layout resource, and bind wraps a view that is already inflated. Either way,
 * ViewDataBinding resolves the layout id to the concrete subclass, whose constructor locates the
 * views and passes them to the constructor here. Each field is set once and never reassigned, so
 * callers read the fields directly instead of looking views up by id.
 */
package com.valvator.home.databinding;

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

import com.valvator.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomeFragmentMain2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivVipClose;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBuy;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final RelativeLayout rlSupply;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final RecyclerView rvBuyInfo;

  @NonNull
  public final RecyclerView rvSupplyInfo;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyLine;

  @NonNull
  public final TextView tvSupply;

  @NonNull
  public final TextView tvSupplyLine;

  @NonNull
  public final TextView tvVipGo;

  @NonNull
  public final TextView tvVipHint;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order, and the
   * subclass must pass each view in exactly this order. Swapping two arguments of the same type
   * would still compile but would bind each field to the wrong view.
   */
  protected HomeFragmentMain2Binding(Object _bindingComponent, View _root, int _localFieldCount,
     ImageView ivBackTop, ImageView ivLogin, ImageView ivSearch, ImageView ivSign,
      ImageView ivVipClose, RelativeLayout llSearch, SmartRefreshLayout refreshLayout,
      RelativeLayout rlBuy, RelativeLayout rlLogin, RelativeLayout rlSupply, RelativeLayout rlTop,
      RelativeLayout rlVip, RecyclerView rvBuyInfo, RecyclerView rvSupplyInfo, TextView tvBuy,
      TextView tvBuyLine, TextView tvSupply, TextView tvSupplyLine, TextView tvVipGo,
      TextView tvVipHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackTop = ivBackTop;
    this.ivLogin = ivLogin;
    this.ivSearch = ivSearch;
    this.ivSign = ivSign;
    this.ivVipClose = ivVipClose;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.rlBuy = rlBuy;
    this.rlLogin = rlLogin;
    this.rlSupply = rlSupply;
    this.rlTop = rlTop;
    this.rlVip = rlVip;
    this.rvBuyInfo = rvBuyInfo;
    this.rvSupplyInfo = rvSupplyInfo;
    this.tvBuy = tvBuy;
    this.tvBuyLine = tvBuyLine;
    this.tvSupply = tvSupply;
    this.tvSupplyLine = tvSupplyLine;
    this.tvVipGo = tvVipGo;
    this.tvVipHint = tvVipHint;
  }

  @NonNull
  public static HomeFragmentMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, so callers pass only the inflater, the parent
    // and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The given root supplies the layout params for the inflated root view, and it receives that
    // view when attachToRoot is true.
    return ViewDataBinding.<HomeFragmentMain2Binding>inflateInternal(inflater, R.layout.home_fragment_main2, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates without a parent, so the root's XML layout params are
    // dropped until the caller adds the view to a container.
    return ViewDataBinding.<HomeFragmentMain2Binding>inflateInternal(inflater, R.layout.home_fragment_main2, null, false, component);
  }

  public static HomeFragmentMain2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentMain2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to this binding type, so the view must be the
    // root of an inflated home_fragment_main2 layout.
    return (HomeFragmentMain2Binding)bind(component, view, R.layout.home_fragment_main2);
  }
}
