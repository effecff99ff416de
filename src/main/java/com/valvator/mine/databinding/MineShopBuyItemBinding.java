/*
 * Holds final typed references to the 22 views of the mine_shop_buy_item layout: five images,
 * three LinearLayouts, a RelativeLayout, eleven text views and two plain views. Callers get an
 * instance either by inflating that layout id or by binding an existing tree. The inflate and bind
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads. Only the protected constructor assigns the fields, and a subclass
 * must provide every view.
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

import com.valvator.mine.R;

public abstract class MineShopBuyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivKing;

  @NonNull
  public final ImageView ivKingTop;

  @NonNull
  public final ImageView ivQi;

  @NonNull
  public final ImageView ivZuan;

  @NonNull
  public final ImageView ivZxxb;

  @NonNull
  public final LinearLayout llInfo1;

  @NonNull
  public final LinearLayout llInfo2;

  @NonNull
  public final LinearLayout llInfo3;

  /**
   * Declared as a RelativeLayout, so the view with this id in the layout must be one for the cast
   * to succeed.
   */
  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvBaojia;

  @NonNull
  public final TextView tvBaojia1;

  @NonNull
  public final TextView tvBuyHint;

  @NonNull
  public final TextView tvCaigouAdress;

  @NonNull
  public final TextView tvCaigouSize;

  @NonNull
  public final TextView tvCaigoudan;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTou;

  @NonNull
  public final TextView tvVipbaojia;

  /**
   * Typed as plain View, since only generic View methods such as visibility are available through
   * it.
   */
  @NonNull
  public final View vwDistanceLine;

  @NonNull
  public final View vwLine;

  /**
   * All 22 views are passed in the alphabetical order of their field names, which does not follow
   * their position in the layout. A subclass that swaps two same-typed arguments, such as two
   * TextViews, compiles but fills the wrong fields.
   */
  protected MineShopBuyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivKing, ImageView ivKingTop, ImageView ivQi, ImageView ivZuan, ImageView ivZxxb,
      LinearLayout llInfo1, LinearLayout llInfo2, LinearLayout llInfo3, RelativeLayout rlInfo,
      TextView tvBaojia, TextView tvBaojia1, TextView tvBuyHint, TextView tvCaigouAdress,
      TextView tvCaigouSize, TextView tvCaigoudan, TextView tvDistance, TextView tvSpecification,
      TextView tvTime1, TextView tvTou, TextView tvVipbaojia, View vwDistanceLine, View vwLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivKing = ivKing;
    this.ivKingTop = ivKingTop;
    this.ivQi = ivQi;
    this.ivZuan = ivZuan;
    this.ivZxxb = ivZxxb;
    this.llInfo1 = llInfo1;
    this.llInfo2 = llInfo2;
    this.llInfo3 = llInfo3;
    this.rlInfo = rlInfo;
    this.tvBaojia = tvBaojia;
    this.tvBaojia1 = tvBaojia1;
    this.tvBuyHint = tvBuyHint;
    this.tvCaigouAdress = tvCaigouAdress;
    this.tvCaigouSize = tvCaigouSize;
    this.tvCaigoudan = tvCaigoudan;
    this.tvDistance = tvDistance;
    this.tvSpecification = tvSpecification;
    this.tvTime1 = tvTime1;
    this.tvTou = tvTou;
    this.tvVipbaojia = tvVipbaojia;
    this.vwDistanceLine = vwDistanceLine;
    this.vwLine = vwLine;
  }

  @NonNull
  public static MineShopBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A given parent supplies layout params for the root; attachToRoot decides whether the root is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineShopBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates mine_shop_buy_item and returns the binding whose fields point at
    // the new views.
    return ViewDataBinding.<MineShopBuyItemBinding>inflateInternal(inflater, R.layout.mine_shop_buy_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineShopBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the default component to the overload below, which uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineShopBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached root, which the caller must add to a hierarchy.
    return ViewDataBinding.<MineShopBuyItemBinding>inflateInternal(inflater, R.layout.mine_shop_buy_item, null, false, component);
  }

  @NonNull
  public static MineShopBuyItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineShopBuyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from mine_shop_buy_item.
    return (MineShopBuyItemBinding)bind(component, view, R.layout.mine_shop_buy_item);
  }
}
