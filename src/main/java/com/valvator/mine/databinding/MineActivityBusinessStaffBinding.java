/*
 * Exposes the 26 id-bearing views of R.layout.mine_activity_business_staff as public final fields,
 * so screen code can fill the yes and recently counters, percent labels and staff lists directly.
 * The inflate overloads inflate that layout, and the bind overloads wrap an existing tree.
 * ViewDataBinding creates MineActivityBusinessStaffBindingImpl, which passes the views into the
 * protected constructor. Calls without a component forward to the deprecated overloads with
 * DataBindingUtil.getDefaultComponent().
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineActivityBusinessStaffBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivYesAsk;

  @NonNull
  public final ImageView ivYesBrowse;

  @NonNull
  public final ImageView ivYesBuy;

  /**
   * This is the layout's root view itself: the subclass fills it from bindings[0], unlike the
   * offer and see bindings, which keep their root private.
   */
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llStaffBrowse;

  @NonNull
  public final LinearLayout llStaffBrowseMore;

  @NonNull
  public final LinearLayout llStaffClassify;

  @NonNull
  public final LinearLayout llStaffIndustry;

  @NonNull
  public final LinearLayout llStaffIndustryMore;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvIndustryMore;

  @NonNull
  public final TextView tvRecentlyAsk;

  @NonNull
  public final TextView tvRecentlyBrowse;

  @NonNull
  public final TextView tvRecentlyBuy;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvReplyMessage;

  @NonNull
  public final TextView tvStaffBrowse;

  @NonNull
  public final TextView tvStaffIndustry;

  @NonNull
  public final TextView tvUpdataPrice;

  @NonNull
  public final TextView tvYesAsk;

  @NonNull
  public final TextView tvYesAskPercent;

  @NonNull
  public final TextView tvYesBrowse;

  @NonNull
  public final TextView tvYesBrowsePercent;

  @NonNull
  public final TextView tvYesBuy;

  @NonNull
  public final TextView tvYesBuyPercent;

  @NonNull
  public final TextView tvYesMore;

  /**
   * The 26 view arguments follow the alphabetical field order, from ivYesAsk to tvYesMore, and
   * each must match the type declared for its field. _localFieldCount is passed on to
   * ViewDataBinding unchanged.
   */
  protected MineActivityBusinessStaffBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivYesAsk, ImageView ivYesBrowse, ImageView ivYesBuy,
      LinearLayout llInfo, LinearLayout llStaffBrowse, LinearLayout llStaffBrowseMore,
      LinearLayout llStaffClassify, LinearLayout llStaffIndustry, LinearLayout llStaffIndustryMore,
      TextView tvCall, TextView tvIndustryMore, TextView tvRecentlyAsk, TextView tvRecentlyBrowse,
      TextView tvRecentlyBuy, TextView tvRefresh, TextView tvReplyMessage, TextView tvStaffBrowse,
      TextView tvStaffIndustry, TextView tvUpdataPrice, TextView tvYesAsk, TextView tvYesAskPercent,
      TextView tvYesBrowse, TextView tvYesBrowsePercent, TextView tvYesBuy, TextView tvYesBuyPercent,
      TextView tvYesMore) {
    // The base class must know the root and component before the fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivYesAsk = ivYesAsk;
    this.ivYesBrowse = ivYesBrowse;
    this.ivYesBuy = ivYesBuy;
    this.llInfo = llInfo;
    this.llStaffBrowse = llStaffBrowse;
    this.llStaffBrowseMore = llStaffBrowseMore;
    this.llStaffClassify = llStaffClassify;
    this.llStaffIndustry = llStaffIndustry;
    this.llStaffIndustryMore = llStaffIndustryMore;
    this.tvCall = tvCall;
    this.tvIndustryMore = tvIndustryMore;
    this.tvRecentlyAsk = tvRecentlyAsk;
    this.tvRecentlyBrowse = tvRecentlyBrowse;
    this.tvRecentlyBuy = tvRecentlyBuy;
    this.tvRefresh = tvRefresh;
    this.tvReplyMessage = tvReplyMessage;
    this.tvStaffBrowse = tvStaffBrowse;
    this.tvStaffIndustry = tvStaffIndustry;
    this.tvUpdataPrice = tvUpdataPrice;
    this.tvYesAsk = tvYesAsk;
    this.tvYesAskPercent = tvYesAskPercent;
    this.tvYesBrowse = tvYesBrowse;
    this.tvYesBrowsePercent = tvYesBrowsePercent;
    this.tvYesBuy = tvYesBuy;
    this.tvYesBuyPercent = tvYesBuyPercent;
    this.tvYesMore = tvYesMore;
  }

  /**
   * The parent gives layout parameters, and attachToRoot decides whether the new tree becomes its
   * child.
   */
  @NonNull
  public static MineActivityBusinessStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityBusinessStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates mine_activity_business_staff through inflateInternal and returns the binding made
    // for it.
    return ViewDataBinding.<MineActivityBusinessStaffBinding>inflateInternal(inflater, R.layout.mine_activity_business_staff, root, attachToRoot, component);
  }

  /**
   * Builds a detached tree with the default component, so no parent layout parameters are applied.
   */
  @NonNull
  public static MineActivityBusinessStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityBusinessStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the caller places getRoot() itself.
    return ViewDataBinding.<MineActivityBusinessStaffBinding>inflateInternal(inflater, R.layout.mine_activity_business_staff, null, false, component);
  }

  /**
   * Binds a view that was inflated from mine_activity_business_staff earlier, using the default
   * component.
   */
  public static MineActivityBusinessStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityBusinessStaffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited bind result and throws ClassCastException if the view's
    // binding is of another type.
    return (MineActivityBusinessStaffBinding)bind(component, view, R.layout.mine_activity_business_staff);
  }
}
