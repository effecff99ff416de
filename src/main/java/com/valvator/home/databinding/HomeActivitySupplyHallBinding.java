/*
 * Holds typed references to 38 views of the home_activity_supply_hall layout, among them a
 * DrawerLayout, a SmartRefreshLayout and a ListView. It also provides static factories that
 * inflate that layout or bind an existing tree of it. The protected constructor forwards the
 * binding component, root and observable-field count to ViewDataBinding, then assigns every final
 * field once. Each inflate overload and bind resolves to ViewDataBinding.inflateInternal or bind
 * with R.layout.home_activity_supply_hall. That call builds the concrete subclass and returns it
 * typed as this class.
 */
package com.valvator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomeActivitySupplyHallBinding extends ViewDataBinding {
  @NonNull
  public final Button btnHallPub;

  /**
   * Typed as the AndroidX DrawerLayout, so drawer calls such as openDrawer and closeDrawers can be
   * made on it without a cast.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final ImageButton ibHallClose;

  @NonNull
  public final ImageView ivFanhui;

  @NonNull
  public final ImageView ivFgongy;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSaixuan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearch1;

  @NonNull
  public final LinearLayout llAlias;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llDiqu;

  @NonNull
  public final LinearLayout llSearchBg;

  @NonNull
  public final LinearLayout llSearchValue;

  /**
   * Typed as a RelativeLayout, unlike every other ll field here, which is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout llSelect;

  @NonNull
  public final LinearLayout llShuax;

  @NonNull
  public final LinearLayout llSupply;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ListView lvHome;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBuy;

  @NonNull
  public final RelativeLayout rlHallSupplyPub;

  @NonNull
  public final RelativeLayout rlSousuo;

  @NonNull
  public final TextView tvAliasProductName;

  @NonNull
  public final TextView tvDiqu;

  @NonNull
  public final TextView tvHallHint;

  @NonNull
  public final TextView tvHallTitle;

  @NonNull
  public final TextView tvHallYj;

  @NonNull
  public final TextView tvNear;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvShaixuan;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vwHead;

  /**
   * The parameter list mirrors the field declaration order, with 38 views after the count. Any
   * subclass must pass its views in exactly that order, or a view lands in the wrong field or
   * fails the type check.
   */
  protected HomeActivitySupplyHallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnHallPub, DrawerLayout drawerLayout,
      CommonEmptyView ellNoData, ImageButton ibHallClose, ImageView ivFanhui, ImageView ivFgongy,
      ImageView ivMore, ImageView ivSaixuan, ImageView ivSearch, ImageView ivSearch1,
      LinearLayout llAlias, LinearLayout llBuy, LinearLayout llDiqu, LinearLayout llSearchBg,
      LinearLayout llSearchValue, RelativeLayout llSelect, LinearLayout llShuax,
      LinearLayout llSupply, LinearLayout llTitle, ListView lvHome, LinearLayout menuLayout,
      SmartRefreshLayout refreshLayout, RelativeLayout rlBuy, RelativeLayout rlHallSupplyPub,
      RelativeLayout rlSousuo, TextView tvAliasProductName, TextView tvDiqu, TextView tvHallHint,
      TextView tvHallTitle, TextView tvHallYj, TextView tvNear, TextView tvNew, TextView tvOffer,
      TextView tvOnline, TextView tvSearch, TextView tvShaixuan, TextView tvTitle, View vwHead) {
    // ViewDataBinding's constructor runs first, with _localFieldCount giving how many observable
    // fields it tracks, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHallPub = btnHallPub;
    this.drawerLayout = drawerLayout;
    this.ellNoData = ellNoData;
    this.ibHallClose = ibHallClose;
    this.ivFanhui = ivFanhui;
    this.ivFgongy = ivFgongy;
    this.ivMore = ivMore;
    this.ivSaixuan = ivSaixuan;
    this.ivSearch = ivSearch;
    this.ivSearch1 = ivSearch1;
    this.llAlias = llAlias;
    this.llBuy = llBuy;
    this.llDiqu = llDiqu;
    this.llSearchBg = llSearchBg;
    this.llSearchValue = llSearchValue;
    this.llSelect = llSelect;
    this.llShuax = llShuax;
    this.llSupply = llSupply;
    this.llTitle = llTitle;
    this.lvHome = lvHome;
    this.menuLayout = menuLayout;
    this.refreshLayout = refreshLayout;
    this.rlBuy = rlBuy;
    this.rlHallSupplyPub = rlHallSupplyPub;
    this.rlSousuo = rlSousuo;
    this.tvAliasProductName = tvAliasProductName;
    this.tvDiqu = tvDiqu;
    this.tvHallHint = tvHallHint;
    this.tvHallTitle = tvHallTitle;
    this.tvHallYj = tvHallYj;
    this.tvNear = tvNear;
    this.tvNew = tvNew;
    this.tvOffer = tvOffer;
    this.tvOnline = tvOnline;
    this.tvSearch = tvSearch;
    this.tvShaixuan = tvShaixuan;
    this.tvTitle = tvTitle;
    this.vwHead = vwHead;
  }

  @NonNull
  public static HomeActivitySupplyHallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the default DataBindingComponent, which DataBindingUtil
    // keeps and which is null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivitySupplyHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot give a detached tree whose root takes no layout
    // parameters from a parent. The caller places getRoot() itself.
    return ViewDataBinding.<HomeActivitySupplyHallBinding>inflateInternal(inflater, R.layout.home_activity_supply_hall, null, false, component);
  }

  @NonNull
  public static HomeActivitySupplyHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Used where a parent is known, for example in a fragment's onCreateView with attachToRoot
    // false. The root then gets the parent's layout parameters without being added twice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivitySupplyHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID selects the concrete binding class, so the inflate overloads and bind must all
    // name the same layout.
    return ViewDataBinding.<HomeActivitySupplyHallBinding>inflateInternal(inflater, R.layout.home_activity_supply_hall, root, attachToRoot, component);
  }

  public static HomeActivitySupplyHallBinding bind(@NonNull View view) {
    // Attaches to a tree already inflated from home_activity_supply_hall, such as an activity
    // content view, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivitySupplyHallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from this layout. ViewDataBinding.bind takes the
    // component first and the view second.
    return (HomeActivitySupplyHallBinding)bind(component, view, R.layout.home_activity_supply_hall);
  }
}
