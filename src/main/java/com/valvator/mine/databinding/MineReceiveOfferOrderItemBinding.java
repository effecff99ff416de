/*
 * Gives typed, non-null references to the twenty-one id-bearing views of the
 * mine_receive_offer_order_item layout. One of them, ivAvatar, is a CommonCircleImageView from the
 * common library module. As in the other item bindings, the inflate overloads without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads,
 * which call ViewDataBinding.inflateInternal with this layout id. bind wraps a view already
 * inflated from the same layout. The protected constructor is the only place the final fields are
 * set, so a subclass must locate and cast every view before calling it.
 */
package com.valvator.mine.databinding;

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

import com.valvator.commonlibrary.view.CommonCircleImageView;
import com.valvator.mine.R;

public abstract class MineReceiveOfferOrderItemBinding extends ViewDataBinding {
  /**
   * The subclass constructor casts this view to CommonCircleImageView, so the layout must declare
   * that type at iv_avatar, or that cast throws ClassCastException.
   */
  @NonNull
  public final CommonCircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBao;

  @NonNull
  public final ImageView ivHuo;

  @NonNull
  public final ImageView ivQi;

  @NonNull
  public final ImageView ivVipLevel;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RelativeLayout rlCheng;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAssure;

  @NonNull
  public final TextView tvChakan;

  @NonNull
  public final TextView tvCheng;

  @NonNull
  public final TextView tvLyl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvStyle;

  /**
   * The views are assigned to the same-named fields strictly in this parameter order, with no null
   * or type check. Twenty-one views follow the three base arguments, and a caller that swaps two
   * views of the same type would bind them to the wrong fields without any error.
   */
  protected MineReceiveOfferOrderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonCircleImageView ivAvatar, ImageView ivBao, ImageView ivHuo,
      ImageView ivQi, ImageView ivVipLevel, LinearLayout llInfo, LinearLayout llUser,
      RelativeLayout rlCheng, RelativeLayout rlUser, TextView tvAddress, TextView tvAssure,
      TextView tvChakan, TextView tvCheng, TextView tvLyl, TextView tvName, TextView tvNote,
      TextView tvOrder, TextView tvPhone, TextView tvPrice, TextView tvRed, TextView tvStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBao = ivBao;
    this.ivHuo = ivHuo;
    this.ivQi = ivQi;
    this.ivVipLevel = ivVipLevel;
    this.llInfo = llInfo;
    this.llUser = llUser;
    this.rlCheng = rlCheng;
    this.rlUser = rlUser;
    this.tvAddress = tvAddress;
    this.tvAssure = tvAssure;
    this.tvChakan = tvChakan;
    this.tvCheng = tvCheng;
    this.tvLyl = tvLyl;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvOrder = tvOrder;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvRed = tvRed;
    this.tvStyle = tvStyle;
  }

  @NonNull
  public static MineReceiveOfferOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload for the inflation
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineReceiveOfferOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineReceiveOfferOrderItemBinding>inflateInternal(inflater, R.layout.mine_receive_offer_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineReceiveOfferOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and defers to the two-argument overload, which inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineReceiveOfferOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, which the caller must attach
    // itself.
    return ViewDataBinding.<MineReceiveOfferOrderItemBinding>inflateInternal(inflater, R.layout.mine_receive_offer_order_item, null, false, component);
  }

  public static MineReceiveOfferOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineReceiveOfferOrderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from mine_receive_offer_order_item.
    return (MineReceiveOfferOrderItemBinding)bind(component, view, R.layout.mine_receive_offer_order_item);
  }
}
