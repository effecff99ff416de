/*
 * Declares the typed view handles of the home_main_supply_item layout and the static calls that
 * inflate it or bind to an existing tree. The constructor receives every view from a concrete
 * subclass and stores each in a public final field, so callers reach views directly through the
 * binding. All inflate variants end in inflateInternal with R.layout.home_main_supply_item, and
 * both bind variants end in the base bind lookup for that id. Variants without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class HomeMainSupplyItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonSupplyRoundImageView csImg;

  /**
   * Declared as a TextView despite its prefix, as are ivLiveShoot, ivOriginal and ivZxjy, so code
   * that treats them as ImageView will not compile.
   */
  @NonNull
  public final TextView ivKanhuo;

  @NonNull
  public final TextView ivLiveShoot;

  @NonNull
  public final TextView ivOriginal;

  @NonNull
  public final ImageView ivPlay;

  /**
   * ivShoutuCover, ivPlay and ivVip are the ImageView fields of this layout.
   */
  @NonNull
  public final ImageView ivShoutuCover;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView ivZxjy;

  /**
   * llHuo and tvHuoTitle, together with tvClearing and tvRank, appear only in this item layout and
   * not in the hot or item2 layouts.
   */
  @NonNull
  public final LinearLayout llHuo;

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
  public final TextView tvClearing;

  @NonNull
  public final TextView tvHuoTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * _localFieldCount goes to ViewDataBinding as the observable field count. The twenty-two view
   * arguments follow field-name order, from csImg to tvUnit, and are stored unchecked, so a
   * subclass must keep this exact order.
   */
  protected HomeMainSupplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonSupplyRoundImageView csImg, TextView ivKanhuo, TextView ivLiveShoot,
      TextView ivOriginal, ImageView ivPlay, ImageView ivShoutuCover, ImageView ivVip,
      TextView ivZxjy, LinearLayout llHuo, LinearLayout llInfo, LinearLayout llPrice,
      LinearLayout llState, RelativeLayout rlItem, RelativeLayout rlTop, TextView tvClearing,
      TextView tvHuoTitle, TextView tvMoney, TextView tvPrice, TextView tvRank, TextView tvSee,
      TextView tvTitle, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csImg = csImg;
    this.ivKanhuo = ivKanhuo;
    this.ivLiveShoot = ivLiveShoot;
    this.ivOriginal = ivOriginal;
    this.ivPlay = ivPlay;
    this.ivShoutuCover = ivShoutuCover;
    this.ivVip = ivVip;
    this.ivZxjy = ivZxjy;
    this.llHuo = llHuo;
    this.llInfo = llInfo;
    this.llPrice = llPrice;
    this.llState = llState;
    this.rlItem = rlItem;
    this.rlTop = rlTop;
    this.tvClearing = tvClearing;
    this.tvHuoTitle = tvHuoTitle;
    this.tvMoney = tvMoney;
    this.tvPrice = tvPrice;
    this.tvRank = tvRank;
    this.tvSee = tvSee;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  /**
   * Passes the default component to the two-argument form, which inflates with no parent and
   * returns the tree detached.
   */
  @NonNull
  public static HomeMainSupplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the tree to root. False uses root only for layout parameters. A null
   * root does neither.
   */
  @NonNull
  public static HomeMainSupplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts the component as Object and hands it, with this layout's id, to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static HomeMainSupplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeMainSupplyItemBinding>inflateInternal(inflater, R.layout.home_main_supply_item, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static HomeMainSupplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeMainSupplyItemBinding>inflateInternal(inflater, R.layout.home_main_supply_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one, using the default component.
   */
  public static HomeMainSupplyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Asks the base bind for the binding tied to R.layout.home_main_supply_item and casts it to this
   * class.
   */
  @Deprecated
  public static HomeMainSupplyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeMainSupplyItemBinding)bind(component, view, R.layout.home_main_supply_item);
  }
}
