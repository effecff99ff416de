/*
 * Exposes the eight views of the mine_hot_promotion_price_item layout as final fields: two images,
 * a LinearLayout and five text views. The inflate and bind factories hand the layout id to
 * ViewDataBinding, and the subclass it builds passes the views through the protected constructor.
 * The fields are fixed once construction finishes.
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

/**
 * Abstract, so it cannot be created directly. Every view reference is final and set only by the
 * constructor.
 */
public abstract class MineHotPromotionPriceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecommended;

  @NonNull
  public final ImageView ivSelectbg;

  @NonNull
  public final LinearLayout llSheng;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiscounts;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSheng;

  /**
   * Calls ViewDataBinding's constructor before storing the views. The subclass's super call must
   * list the views in exactly this parameter order.
   */
  protected MineHotPromotionPriceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRecommended, ImageView ivSelectbg, LinearLayout llSheng,
      TextView tvDate, TextView tvDiscounts, TextView tvOriginalPrice, TextView tvPrice,
      TextView tvSheng) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecommended = ivRecommended;
    this.ivSelectbg = ivSelectbg;
    this.llSheng = llSheng;
    this.tvDate = tvDate;
    this.tvDiscounts = tvDiscounts;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvSheng = tvSheng;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless the app set one, and
   * forwards to the four-argument overload.
   */
  @NonNull
  public static MineHotPromotionPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates this layout under root, attaching it only when attachToRoot is true,
   * and returns the typed binding.
   */
  @Deprecated
  @NonNull
  public static MineHotPromotionPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineHotPromotionPriceItemBinding>inflateInternal(inflater, R.layout.mine_hot_promotion_price_item, root, attachToRoot, component);
  }

  /**
   * Creates the item with no parent, so its root has no parent-derived layout params yet.
   */
  @NonNull
  public static MineHotPromotionPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineHotPromotionPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineHotPromotionPriceItemBinding>inflateInternal(inflater, R.layout.mine_hot_promotion_price_item, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static MineHotPromotionPriceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the default bind but with an explicit component. The generic result is cast to this
   * type.
   */
  @Deprecated
  public static MineHotPromotionPriceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineHotPromotionPriceItemBinding)bind(component, view, R.layout.mine_hot_promotion_price_item);
  }
}
