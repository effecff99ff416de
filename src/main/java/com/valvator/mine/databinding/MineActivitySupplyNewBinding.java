/*
 * Declares the typed view holder for the newer supply screen layout, which combines a collapsing
 * app bar, a score progress bar, visitor counters, a tab row and a ViewPager. The protected
 * constructor first lets the superclass record the binding component, root view and observed field
 * count. It then stores each view a subclass passes into the public final field of the same name.
 * Static inflate and bind methods load or attach R.layout.mine_activity_supply_new through
 * ViewDataBinding, and the overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent(). Callers use the fields directly after inflate or bind,
 * and nothing here reassigns them.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valvator.commonlibrary.view.CommonSemiCircleProgressBar;
import com.valvator.mine.R;

public abstract class MineActivitySupplyNewBinding extends ViewDataBinding {
  /**
   * appbarLayout and collapsingToolbarLayout are types from the Material components library, so
   * this binding needs that library on the classpath.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CommonSemiCircleProgressBar cvScore;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFanhui;

  @NonNull
  public final ImageView ivGoCompelete;

  @NonNull
  public final ImageView ivPublish;

  /**
   * Unlike the other iv fields, this is an ImageButton, so code that reads it gets that type, not
   * ImageView.
   */
  @NonNull
  public final ImageButton ivRedpacketClose;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchBlack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomHot;

  @NonNull
  public final LinearLayout llBottomTop;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTitleBlack;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTopBg;

  @NonNull
  public final LinearLayout llVisitorToday;

  @NonNull
  public final LinearLayout llVisitorYesterday;

  @NonNull
  public final RelativeLayout rlGoCompelete;

  @NonNull
  public final RelativeLayout rlRedpacket;

  @NonNull
  public final RelativeLayout rlScore;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvGoCompelete;

  @NonNull
  public final TextView tvGoCompeleteBtn;

  @NonNull
  public final TextView tvGoContact;

  @NonNull
  public final TextView tvHallHint;

  @NonNull
  public final TextView tvHallTitle;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvPerfect;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTxtName;

  @NonNull
  public final TextView tvTxtNameBlack;

  @NonNull
  public final TextView tvVisitorToday;

  @NonNull
  public final TextView tvVisitorTodayNum;

  @NonNull
  public final TextView tvVisitorYesterday;

  @NonNull
  public final TextView tvVisitorYesterdayNum;

  /**
   * This is the androidx.viewpager ViewPager, so any adapter set on it must extend PagerAdapter.
   */
  @NonNull
  public final ViewPager viewpagerView;

  /**
   * Arguments must follow this order. Many share a type, so a swapped pair would still compile but
   * would put views into the wrong fields. _localFieldCount is how many observed fields the
   * subclass tracks.
   */
  protected MineActivitySupplyNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, CommonSemiCircleProgressBar cvScore,
      ImageView ivBack, ImageView ivFanhui, ImageView ivGoCompelete, ImageView ivPublish,
      ImageButton ivRedpacketClose, ImageView ivRefresh, ImageView ivSearch, ImageView ivSearchBlack,
      LinearLayout llBottom, LinearLayout llBottomHot, LinearLayout llBottomTop, LinearLayout llTab,
      LinearLayout llTitleBlack, LinearLayout llTop, LinearLayout llTopBg,
      LinearLayout llVisitorToday, LinearLayout llVisitorYesterday, RelativeLayout rlGoCompelete,
      RelativeLayout rlRedpacket, RelativeLayout rlScore, RelativeLayout rlTitle,
      TextView tvGoCompelete, TextView tvGoCompeleteBtn, TextView tvGoContact,
      TextView tvHallHint, TextView tvHallTitle, TextView tvHot, TextView tvPerfect,
      TextView tvScore, TextView tvTop, TextView tvTxtName, TextView tvTxtNameBlack,
      TextView tvVisitorToday, TextView tvVisitorTodayNum, TextView tvVisitorYesterday,
      TextView tvVisitorYesterdayNum, ViewPager viewpagerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.cvScore = cvScore;
    this.ivBack = ivBack;
    this.ivFanhui = ivFanhui;
    this.ivGoCompelete = ivGoCompelete;
    this.ivPublish = ivPublish;
    this.ivRedpacketClose = ivRedpacketClose;
    this.ivRefresh = ivRefresh;
    this.ivSearch = ivSearch;
    this.ivSearchBlack = ivSearchBlack;
    this.llBottom = llBottom;
    this.llBottomHot = llBottomHot;
    this.llBottomTop = llBottomTop;
    this.llTab = llTab;
    this.llTitleBlack = llTitleBlack;
    this.llTop = llTop;
    this.llTopBg = llTopBg;
    this.llVisitorToday = llVisitorToday;
    this.llVisitorYesterday = llVisitorYesterday;
    this.rlGoCompelete = rlGoCompelete;
    this.rlRedpacket = rlRedpacket;
    this.rlScore = rlScore;
    this.rlTitle = rlTitle;
    this.tvGoCompelete = tvGoCompelete;
    this.tvGoCompeleteBtn = tvGoCompeleteBtn;
    this.tvGoContact = tvGoContact;
    this.tvHallHint = tvHallHint;
    this.tvHallTitle = tvHallTitle;
    this.tvHot = tvHot;
    this.tvPerfect = tvPerfect;
    this.tvScore = tvScore;
    this.tvTop = tvTop;
    this.tvTxtName = tvTxtName;
    this.tvTxtNameBlack = tvTxtNameBlack;
    this.tvVisitorToday = tvVisitorToday;
    this.tvVisitorTodayNum = tvVisitorTodayNum;
    this.tvVisitorYesterday = tvVisitorYesterday;
    this.tvVisitorYesterdayNum = tvVisitorYesterdayNum;
    this.viewpagerView = viewpagerView;
  }

  @NonNull
  public static MineActivitySupplyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the layout is added to
    // root, but the binding still points at the inflated layout's own root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivitySupplyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to mine_activity_supply_new, and inflateInternal returns the
    // binding created for that layout.
    return ViewDataBinding.<MineActivitySupplyNewBinding>inflateInternal(inflater, R.layout.mine_activity_supply_new, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivitySupplyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the layout_ attributes on the root are not yet turned
    // into LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivitySupplyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attaching is the detached case.
    return ViewDataBinding.<MineActivitySupplyNewBinding>inflateInternal(inflater, R.layout.mine_activity_supply_new, null, false, component);
  }

  public static MineActivitySupplyNewBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from mine_activity_supply_new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivitySupplyNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding looked up for view belongs to this layout.
    return (MineActivitySupplyNewBinding)bind(component, view, R.layout.mine_activity_supply_new);
  }
}
