/*
 * Declares the typed view handles of the home_main_supply_hot_item layout and the static entry
 * points that return a binding for it. Each public final field is filled once by the constructor
 * from arguments that a concrete subclass supplies, so callers read views straight from the fields
 * instead of looking them up by ID. The inflate overloads create a new view tree, and the bind
 * overloads wrap a tree that already exists. Every overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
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

import com.valvator.commonlibrary.view.CommonSupplyRoundImageView;
import com.valvator.home.R;

public abstract class HomeMainSupplyHotItemBinding extends ViewDataBinding {
  /**
   * Typed as the project's CommonSupplyRoundImageView rather than a plain ImageView, so a subclass
   * must pass a view of that class in this position.
   */
  @NonNull
  public final CommonSupplyRoundImageView csImg;

  @NonNull
  public final ImageView ivBao;

  @NonNull
  public final ImageView ivKanhuo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivQi;

  @NonNull
  public final ImageView ivShi;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final View vwBg;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the binding can
   * track. The view parameters are sorted by field name, not by layout position, so a subclass
   * must pass its views in exactly this order or the handles end up on the wrong views.
   */
  protected HomeMainSupplyHotItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonSupplyRoundImageView csImg, ImageView ivBao, ImageView ivKanhuo, ImageView ivPlay,
      ImageView ivQi, ImageView ivShi, ImageView ivVip, LinearLayout llInfo, LinearLayout llPrice,
      LinearLayout llState, RelativeLayout rlItem, RelativeLayout rlTop, TextView tvAddress,
      TextView tvLevel, TextView tvMoney, TextView tvPrice, TextView tvSee, TextView tvTitle,
      TextView tvUnit, TextView tvVideo, View vwBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csImg = csImg;
    this.ivBao = ivBao;
    this.ivKanhuo = ivKanhuo;
    this.ivPlay = ivPlay;
    this.ivQi = ivQi;
    this.ivShi = ivShi;
    this.ivVip = ivVip;
    this.llInfo = llInfo;
    this.llPrice = llPrice;
    this.llState = llState;
    this.rlItem = rlItem;
    this.rlTop = rlTop;
    this.tvAddress = tvAddress;
    this.tvLevel = tvLevel;
    this.tvMoney = tvMoney;
    this.tvPrice = tvPrice;
    this.tvSee = tvSee;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvVideo = tvVideo;
    this.vwBg = vwBg;
  }

  @NonNull
  public static HomeMainSupplyHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the new tree is added to root. With false, root only supplies layout
   * parameters. A null root gives neither.
   */
  @NonNull
  public static HomeMainSupplyHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * End point of the three-argument overload. The component travels as a plain Object, and
   * inflateInternal receives it together with this layout's resource id.
   */
  @Deprecated
  @NonNull
  public static HomeMainSupplyHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeMainSupplyHotItemBinding>inflateInternal(inflater, R.layout.home_main_supply_hot_item, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root fixed to null and attachToRoot to false.
   */
  @Deprecated
  @NonNull
  public static HomeMainSupplyHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeMainSupplyHotItemBinding>inflateInternal(inflater, R.layout.home_main_supply_hot_item, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated, using the default component, instead of inflating
   * a new one.
   */
  public static HomeMainSupplyHotItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls the base bind lookup keyed by this layout's id and casts the result to this class.
   */
  @Deprecated
  public static HomeMainSupplyHotItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeMainSupplyHotItemBinding)bind(component, view, R.layout.home_main_supply_hot_item);
  }
}
