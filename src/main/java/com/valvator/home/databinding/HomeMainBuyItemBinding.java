/*
 * Gives typed access to the nineteen views of the home_main_buy_item layout: four ImageViews,
 * three LinearLayouts, one RelativeLayout, ten TextViews and one plain View. The static factories
 * either inflate that layout or bind a view tree that is already inflated. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated variants, which call
 * ViewDataBinding with this layout's resource id. All fields are final and set once in the
 * protected constructor, so the views a caller reads never change for the life of the binding.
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

import com.valvator.home.R;

public abstract class HomeMainBuyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivKing;

  @NonNull
  public final ImageView ivKingTop;

  @NonNull
  public final ImageView ivQi;

  @NonNull
  public final ImageView ivZuan;

  @NonNull
  public final LinearLayout llInfo1;

  @NonNull
  public final LinearLayout llInfo2;

  @NonNull
  public final LinearLayout llInfo3;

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
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTou;

  @NonNull
  public final TextView tvVipbaojia;

  /**
   * This field is typed as a plain View, so only the base View API is available on it.
   */
  @NonNull
  public final View vwLine;

  /**
   * The arguments follow the field order, which is alphabetical, not the index order of the
   * bindings array. A subclass must put each view in its matching slot. If two TextViews were
   * swapped, the code would still compile but would fill the wrong fields.
   */
  protected HomeMainBuyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivKing, ImageView ivKingTop, ImageView ivQi, ImageView ivZuan, LinearLayout llInfo1,
      LinearLayout llInfo2, LinearLayout llInfo3, RelativeLayout rlInfo, TextView tvBaojia,
      TextView tvBaojia1, TextView tvBuyHint, TextView tvCaigouAdress, TextView tvCaigouSize,
      TextView tvCaigoudan, TextView tvSpecification, TextView tvTime1, TextView tvTou,
      TextView tvVipbaojia, View vwLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivKing = ivKing;
    this.ivKingTop = ivKingTop;
    this.ivQi = ivQi;
    this.ivZuan = ivZuan;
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
    this.tvSpecification = tvSpecification;
    this.tvTime1 = tvTime1;
    this.tvTou = tvTou;
    this.tvVipbaojia = tvVipbaojia;
    this.vwLine = vwLine;
  }

  @NonNull
  public static HomeMainBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component and keeps the caller's choice of parent and
    // attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMainBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root. The root
    // is attached to root only when attachToRoot is true.
    return ViewDataBinding.<HomeMainBuyItemBinding>inflateInternal(inflater, R.layout.home_main_buy_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMainBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMainBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and false, so the returned root is detached and must be added to a container
    // by the caller.
    return ViewDataBinding.<HomeMainBuyItemBinding>inflateInternal(inflater, R.layout.home_main_buy_item, null, false, component);
  }

  public static HomeMainBuyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMainBuyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated earlier. The cast assumes the view came from home_main_buy_item.
    return (HomeMainBuyItemBinding)bind(component, view, R.layout.home_main_buy_item);
  }
}
