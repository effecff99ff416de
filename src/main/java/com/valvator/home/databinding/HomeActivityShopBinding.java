/*
 * Holds typed references to 18 views of the home_activity_shop layout, plus static factories that
 * inflate that layout or bind an existing tree of it. The protected constructor forwards the
 * binding component, root and observable-field count to ViewDataBinding, then assigns each final
 * field once. Every factory ends in ViewDataBinding.inflateInternal or bind, keyed by
 * R.layout.home_activity_shop. That call builds the concrete subclass and returns it typed as this
 * class.
 */
package com.valvator.home.databinding;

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

import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomeActivityShopBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final ImageView ivFanhui;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llDiqu;

  @NonNull
  public final LinearLayout llSearchBg;

  @NonNull
  public final LinearLayout llSearchValue;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ListView lvHome;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSousuo;

  @NonNull
  public final TextView tvDiqu;

  @NonNull
  public final TextView tvNear;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vwHead;

  /**
   * Views arrive in the same order as the fields are declared, so a subclass must pass them in
   * exactly that order. HomeActivityShopBindingImpl passes 0 as the count because it tracks no
   * observable fields.
   */
  protected HomeActivityShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonEmptyView ellNoData, ImageView ivFanhui, ImageView ivMore, ImageView ivSearch,
      LinearLayout llDiqu, LinearLayout llSearchBg, LinearLayout llSearchValue,
      LinearLayout llSelect, LinearLayout llTitle, ListView lvHome,
      SmartRefreshLayout refreshLayout, RelativeLayout rlSousuo, TextView tvDiqu, TextView tvNear,
      TextView tvOnline, TextView tvSearch, TextView tvTitle, View vwHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ellNoData = ellNoData;
    this.ivFanhui = ivFanhui;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.llDiqu = llDiqu;
    this.llSearchBg = llSearchBg;
    this.llSearchValue = llSearchValue;
    this.llSelect = llSelect;
    this.llTitle = llTitle;
    this.lvHome = lvHome;
    this.refreshLayout = refreshLayout;
    this.rlSousuo = rlSousuo;
    this.tvDiqu = tvDiqu;
    this.tvNear = tvNear;
    this.tvOnline = tvOnline;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.vwHead = vwHead;
  }

  @NonNull
  public static HomeActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the DataBindingComponent that DataBindingUtil holds as the default, which is null
    // unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree is inflated detached and its root takes no
    // layout parameters from a parent. The caller must place getRoot() itself.
    return ViewDataBinding.<HomeActivityShopBinding>inflateInternal(inflater, R.layout.home_activity_shop, null, false, component);
  }

  @NonNull
  public static HomeActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the root that parent's layout parameters
    // without adding it, as in a fragment's onCreateView. Passing true also adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityShopBinding>inflateInternal(inflater, R.layout.home_activity_shop, root, attachToRoot, component);
  }

  /**
   * Wraps a tree already inflated from home_activity_shop, such as an activity content view,
   * instead of inflating a new one.
   */
  public static HomeActivityShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects which binding class is built, so the cast holds only when the view
    // came from this layout.
    return (HomeActivityShopBinding)bind(component, view, R.layout.home_activity_shop);
  }
}
