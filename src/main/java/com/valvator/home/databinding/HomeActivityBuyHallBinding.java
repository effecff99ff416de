/*
 * Keeps typed handles to the views of the home_activity_buy_hall layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding's inflateInternal or its protected bind, which build the concrete
 * subclass. That subclass fills the final fields once, through the protected constructor here. The
 * overloads without a component argument pass DataBindingUtil's default, so callers only choose
 * between inflating and binding.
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

/**
 * Abstract, so instances come only from the factories below, which return the implementation
 * paired with this layout.
 */
public abstract class HomeActivityBuyHallBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null by contract: the constructor sets it once from the view
   * found under the matching id, and nothing reassigns it.
   */
  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final ImageView ivFanhui;

  @NonNull
  public final ImageView ivFgongy;

  @NonNull
  public final ImageView ivHallClose;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSaixuan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llDiqu;

  @NonNull
  public final LinearLayout llPinlei;

  @NonNull
  public final LinearLayout llSearchBg;

  @NonNull
  public final LinearLayout llSearchValue;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llShuax;

  @NonNull
  public final LinearLayout llSupply;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llYm;

  @NonNull
  public final ListView lvHome;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBo;

  @NonNull
  public final RelativeLayout rlBuy;

  @NonNull
  public final RelativeLayout rlSousuo;

  @NonNull
  public final TextView tvDiqu;

  @NonNull
  public final TextView tvHallFa;

  @NonNull
  public final TextView tvHallHint;

  @NonNull
  public final TextView tvHallTitle;

  @NonNull
  public final TextView tvHallYj;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvPinlei;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvShaixuan;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYm;

  @NonNull
  public final View vwHead;

  /**
   * The implementation passes views by position, so argument order must match this parameter list
   * exactly. Several neighbours share a type, so a swapped pair would still compile but point two
   * fields at the wrong views.
   */
  protected HomeActivityBuyHallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonEmptyView ellNoData, ImageView ivFanhui, ImageView ivFgongy, ImageView ivHallClose,
      ImageView ivMore, ImageView ivSaixuan, ImageView ivSearch, LinearLayout llBuy,
      LinearLayout llDiqu, LinearLayout llPinlei, LinearLayout llSearchBg,
      LinearLayout llSearchValue, LinearLayout llSelect, LinearLayout llShuax, LinearLayout llSupply,
      LinearLayout llTitle, LinearLayout llYm, ListView lvHome, SmartRefreshLayout refreshLayout,
      RelativeLayout rlBo, RelativeLayout rlBuy, RelativeLayout rlSousuo, TextView tvDiqu,
      TextView tvHallFa, TextView tvHallHint, TextView tvHallTitle, TextView tvHallYj,
      TextView tvOffer, TextView tvPinlei, TextView tvSearch, TextView tvShaixuan, TextView tvTitle,
      TextView tvYm, View vwHead) {
    // _localFieldCount sizes the base class's table of observed fields; a binding that observes
    // nothing passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.ellNoData = ellNoData;
    this.ivFanhui = ivFanhui;
    this.ivFgongy = ivFgongy;
    this.ivHallClose = ivHallClose;
    this.ivMore = ivMore;
    this.ivSaixuan = ivSaixuan;
    this.ivSearch = ivSearch;
    this.llBuy = llBuy;
    this.llDiqu = llDiqu;
    this.llPinlei = llPinlei;
    this.llSearchBg = llSearchBg;
    this.llSearchValue = llSearchValue;
    this.llSelect = llSelect;
    this.llShuax = llShuax;
    this.llSupply = llSupply;
    this.llTitle = llTitle;
    this.llYm = llYm;
    this.lvHome = lvHome;
    this.refreshLayout = refreshLayout;
    this.rlBo = rlBo;
    this.rlBuy = rlBuy;
    this.rlSousuo = rlSousuo;
    this.tvDiqu = tvDiqu;
    this.tvHallFa = tvHallFa;
    this.tvHallHint = tvHallHint;
    this.tvHallTitle = tvHallTitle;
    this.tvHallYj = tvHallYj;
    this.tvOffer = tvOffer;
    this.tvPinlei = tvPinlei;
    this.tvSearch = tvSearch;
    this.tvShaixuan = tvShaixuan;
    this.tvTitle = tvTitle;
    this.tvYm = tvYm;
    this.vwHead = vwHead;
  }

  @NonNull
  public static HomeActivityBuyHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null unless a component was registered with
    // setDefaultComponent. With attachToRoot true the inflated tree is added to root; with false,
    // root only supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityBuyHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, so the returned instance is
    // ready to use.
    return ViewDataBinding.<HomeActivityBuyHallBinding>inflateInternal(inflater, R.layout.home_activity_buy_hall, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityBuyHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityBuyHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean nothing is attached; the caller must place getRoot() into a
    // hierarchy itself.
    return ViewDataBinding.<HomeActivityBuyHallBinding>inflateInternal(inflater, R.layout.home_activity_buy_hall, null, false, component);
  }

  public static HomeActivityBuyHallBinding bind(@NonNull View view) {
    // For a view that is already inflated; it is expected to be the root view of
    // home_activity_buy_hall.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityBuyHallBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind uses the layout id to pick the binding class for the view, and the result is
    // cast to this type.
    return (HomeActivityBuyHallBinding)bind(component, view, R.layout.home_activity_buy_hall);
  }
}
