/*
 * Declares the typed view holder for the hot promotion layout, with one public final field per
 * view, each set once by the protected constructor. Static factories inflate or bind that layout:
 * inflate goes through ViewDataBinding.inflateInternal and bind goes through ViewDataBinding.bind,
 * both keyed by R.layout.mine_activity_supply_hot_promotion. The concrete subclass fills the
 * fields from the inflated tree. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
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

import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.commonlibrary.view.CommonGridView;
import com.valvator.mine.R;

public abstract class MineActivitySupplyHotPromotionBinding extends ViewDataBinding {
  /**
   * Every field refers to a view already in the inflated tree and never changes afterwards. llInfo
   * is filled with the layout's root view, not with a child found by id.
   */
  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final CommonGridView gvProduct;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivOgSupply;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llMorediscount;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llRenewals;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecommendedTitle;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTophint;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVideo;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. Each view argument
   * lands in the field of the same name, so subclasses must pass them in this exact order.
   */
  protected MineActivitySupplyHotPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonEmptyView ellNoData, CommonGridView gvProduct,
      ImageView ivImg, ImageView ivOgSupply, LinearLayout llChange, LinearLayout llInfo,
      LinearLayout llMore, LinearLayout llMorediscount, LinearLayout llParent,
      LinearLayout llRenewals, TextView tvChange, TextView tvName, TextView tvNotice, TextView tvPay,
      TextView tvPrice, TextView tvRecommendedTitle, TextView tvSpecification, TextView tvTime,
      TextView tvTophint, TextView tvUnit, TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ellNoData = ellNoData;
    this.gvProduct = gvProduct;
    this.ivImg = ivImg;
    this.ivOgSupply = ivOgSupply;
    this.llChange = llChange;
    this.llInfo = llInfo;
    this.llMore = llMore;
    this.llMorediscount = llMorediscount;
    this.llParent = llParent;
    this.llRenewals = llRenewals;
    this.tvChange = tvChange;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvRecommendedTitle = tvRecommendedTitle;
    this.tvSpecification = tvSpecification;
    this.tvTime = tvTime;
    this.tvTophint = tvTophint;
    this.tvUnit = tvUnit;
    this.tvVideo = tvVideo;
  }

  @NonNull
  public static MineActivitySupplyHotPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root, yet the returned binding
    // still refers to the inflated layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivitySupplyHotPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object here and is handed on unchanged to inflateInternal.
    return ViewDataBinding.<MineActivitySupplyHotPromotionBinding>inflateInternal(inflater, R.layout.mine_activity_supply_hot_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivitySupplyHotPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_ attributes on the layout root get no parent
    // LayoutParams until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivitySupplyHotPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching are LayoutInflater's detached inflation.
    return ViewDataBinding.<MineActivitySupplyHotPromotionBinding>inflateInternal(inflater, R.layout.mine_activity_supply_hot_promotion, null, false, component);
  }

  public static MineActivitySupplyHotPromotionBinding bind(@NonNull View view) {
    // view must be the root of a view tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivitySupplyHotPromotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the binding found for view belongs to this layout id.
    return (MineActivitySupplyHotPromotionBinding)bind(component, view, R.layout.mine_activity_supply_hot_promotion);
  }
}
