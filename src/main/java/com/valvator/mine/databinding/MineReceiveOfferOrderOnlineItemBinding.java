/*
 * Gives typed, non-null references to the twenty-two id-bearing views of the
 * mine_receive_offer_order_online_item layout. Compared with MineReceiveOfferOrderItemBinding, it
 * adds llGuarantee and tvTime and has no tvAssure, so code that handles both item types cannot
 * share the tvAssure reference. The inflate overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with this layout id. bind wraps an already inflated view from
 * the same layout. The final fields are set only in the protected constructor.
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

public abstract class MineReceiveOfferOrderOnlineItemBinding extends ViewDataBinding {
  /**
   * The subclass constructor casts this view to CommonCircleImageView, so the layout must declare
   * that type at iv_avatar.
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
  public final LinearLayout llGuarantee;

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

  @NonNull
  public final TextView tvTime;

  /**
   * The fields are filled in exactly this parameter order, with no checks. Several arguments share
   * the TextView type, so the compiler cannot catch two of them being swapped, and the swapped
   * views would silently land in the wrong fields.
   */
  protected MineReceiveOfferOrderOnlineItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonCircleImageView ivAvatar, ImageView ivBao, ImageView ivHuo,
      ImageView ivQi, ImageView ivVipLevel, LinearLayout llGuarantee, LinearLayout llInfo,
      LinearLayout llUser, RelativeLayout rlCheng, RelativeLayout rlUser, TextView tvAddress,
      TextView tvChakan, TextView tvCheng, TextView tvLyl, TextView tvName, TextView tvNote,
      TextView tvOrder, TextView tvPhone, TextView tvPrice, TextView tvRed, TextView tvStyle,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBao = ivBao;
    this.ivHuo = ivHuo;
    this.ivQi = ivQi;
    this.ivVipLevel = ivVipLevel;
    this.llGuarantee = llGuarantee;
    this.llInfo = llInfo;
    this.llUser = llUser;
    this.rlCheng = rlCheng;
    this.rlUser = rlUser;
    this.tvAddress = tvAddress;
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
    this.tvTime = tvTime;
  }

  @NonNull
  public static MineReceiveOfferOrderOnlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineReceiveOfferOrderOnlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept a caller-supplied component, which is passed straight
    // through to inflateInternal.
    return ViewDataBinding.<MineReceiveOfferOrderOnlineItemBinding>inflateInternal(inflater, R.layout.mine_receive_offer_order_online_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineReceiveOfferOrderOnlineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineReceiveOfferOrderOnlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned tree is detached.
    return ViewDataBinding.<MineReceiveOfferOrderOnlineItemBinding>inflateInternal(inflater, R.layout.mine_receive_offer_order_online_item, null, false, component);
  }

  public static MineReceiveOfferOrderOnlineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineReceiveOfferOrderOnlineItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that the view came from mine_receive_offer_order_online_item.
    return (MineReceiveOfferOrderOnlineItemBinding)bind(component, view, R.layout.mine_receive_offer_order_online_item);
  }
}
