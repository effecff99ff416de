/*
 * Declares the typed view handles for a list-item layout and the static entry points that build
 * them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.publish_buy_supply_item. Each bind overload ends in the library's bind for that same
 * layout. Both use DataBindingUtil's default component when none is given. The concrete subclass
 * does the field wiring through the protected constructor, and the class exposes views only, with
 * no bindable variables.
 */
package com.valvator.publish.databinding;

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
import com.valvator.publish.R;

public abstract class PublishBuySupplyItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonSupplyRoundImageView csImg;

  @NonNull
  public final TextView ivLiveShoot;

  @NonNull
  public final TextView ivOriginal;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecommended;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View vwLeft;

  @NonNull
  public final View vwRight;

  /**
   * The subclass fills these parameters by position from cast slots. Swapping two parameters of
   * the same type here, without matching the subclass, still compiles but silently puts views in
   * the wrong fields.
   */
  protected PublishBuySupplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonSupplyRoundImageView csImg, TextView ivLiveShoot, TextView ivOriginal, ImageView ivPlay,
      LinearLayout llInfo, LinearLayout llPrice, RelativeLayout rlItem, RelativeLayout rlTop,
      TextView tvAddress, TextView tvMoney, TextView tvPrice, TextView tvRecommended,
      TextView tvTitle, TextView tvUnit, View vwLeft, View vwRight) {
    // _localFieldCount sizes the parent's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.csImg = csImg;
    this.ivLiveShoot = ivLiveShoot;
    this.ivOriginal = ivOriginal;
    this.ivPlay = ivPlay;
    this.llInfo = llInfo;
    this.llPrice = llPrice;
    this.rlItem = rlItem;
    this.rlTop = rlTop;
    this.tvAddress = tvAddress;
    this.tvMoney = tvMoney;
    this.tvPrice = tvPrice;
    this.tvRecommended = tvRecommended;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.vwLeft = vwLeft;
    this.vwRight = vwRight;
  }

  @NonNull
  public static PublishBuySupplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublishBuySupplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what the library uses to pick the concrete binding class for this view
    // tree.
    return ViewDataBinding.<PublishBuySupplyItemBinding>inflateInternal(inflater, R.layout.publish_buy_supply_item, root, attachToRoot, component);
  }

  @NonNull
  public static PublishBuySupplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublishBuySupplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params from the root element are not applied until the caller adds
    // the view somewhere.
    return ViewDataBinding.<PublishBuySupplyItemBinding>inflateInternal(inflater, R.layout.publish_buy_supply_item, null, false, component);
  }

  public static PublishBuySupplyItemBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishBuySupplyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a publish_buy_supply_item inflation, or the lookup or this cast
    // fails.
    return (PublishBuySupplyItemBinding)bind(component, view, R.layout.publish_buy_supply_item);
  }
}
