/*
 * Exposes the views of home_activity_cloud_supply_hall, including the ViewPager, as final fields.
 * It creates instances by inflating that layout or by binding a view already inflated from it.
 * Every factory funnels into ViewDataBinding with this layout's id, and the shorter overloads
 * supply DataBindingUtil's default component. The concrete subclass sets each field once, in the
 * order the protected constructor declares them.
 */
package com.valvator.home.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.valvator.home.R;

/**
 * Callers hold this abstract type; the factories return the implementation paired with the layout
 * id.
 */
public abstract class HomeActivityCloudSupplyHallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFanhui;

  @NonNull
  public final ImageView ivLine1;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearch1;

  @NonNull
  public final LinearLayout llAlias;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llSearchBg;

  @NonNull
  public final LinearLayout llSearchValue;

  /**
   * Typed RelativeLayout, as are llTab1 and llTab2, so children placed in them take
   * RelativeLayout.LayoutParams.
   */
  @NonNull
  public final RelativeLayout llSelect;

  @NonNull
  public final RelativeLayout llTab1;

  @NonNull
  public final RelativeLayout llTab2;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlSousuo;

  @NonNull
  public final TextView tvAliasProductName;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final TextView tvTxt2;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View vwHead;

  /**
   * Adding, removing or reordering a parameter needs the same change where the implementation
   * calls this constructor, because views are matched to fields only by position.
   */
  protected HomeActivityCloudSupplyHallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFanhui, ImageView ivLine1, ImageView ivLine2,
      ImageView ivMore, ImageView ivPic, ImageView ivSearch, ImageView ivSearch1,
      LinearLayout llAlias, LinearLayout llFilter, LinearLayout llSearchBg,
      LinearLayout llSearchValue, RelativeLayout llSelect, RelativeLayout llTab1,
      RelativeLayout llTab2, LinearLayout llTitle, RelativeLayout rlSousuo,
      TextView tvAliasProductName, TextView tvSearch, TextView tvTitle, TextView tvTxt1,
      TextView tvTxt2, ViewPager viewPager, View vwHead) {
    // The base class records the root and component before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFanhui = ivFanhui;
    this.ivLine1 = ivLine1;
    this.ivLine2 = ivLine2;
    this.ivMore = ivMore;
    this.ivPic = ivPic;
    this.ivSearch = ivSearch;
    this.ivSearch1 = ivSearch1;
    this.llAlias = llAlias;
    this.llFilter = llFilter;
    this.llSearchBg = llSearchBg;
    this.llSearchValue = llSearchValue;
    this.llSelect = llSelect;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTitle = llTitle;
    this.rlSousuo = rlSousuo;
    this.tvAliasProductName = tvAliasProductName;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.tvTxt1 = tvTxt1;
    this.tvTxt2 = tvTxt2;
    this.viewPager = viewPager;
    this.vwHead = vwHead;
  }

  @NonNull
  public static HomeActivityCloudSupplyHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides between adding the inflated tree to root and using root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityCloudSupplyHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is already bound, so no separate bind call is needed.
    return ViewDataBinding.<HomeActivityCloudSupplyHallBinding>inflateInternal(inflater, R.layout.home_activity_cloud_supply_hall, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityCloudSupplyHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityCloudSupplyHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree, which the caller must add to a hierarchy through getRoot().
    return ViewDataBinding.<HomeActivityCloudSupplyHallBinding>inflateInternal(inflater, R.layout.home_activity_cloud_supply_hall, null, false, component);
  }

  public static HomeActivityCloudSupplyHallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityCloudSupplyHallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class belongs to view; a view from another
    // layout cannot yield this type.
    return (HomeActivityCloudSupplyHallBinding)bind(component, view, R.layout.home_activity_cloud_supply_hall);
  }
}
