/*
 * Exposes the seventeen views of the common_buy_item layout as public final fields and offers
 * static inflate and bind methods that produce a CommonBuyItemBinding for that layout. Each
 * inflate or bind overload without a component forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those twins call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.common_buy_item. Subclasses supply the views through the
 * protected constructor, which stores each argument in the field of the same name.
 */
package com.valvator.commonlibrary.databinding;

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

import com.valvator.commonlibrary.R;

public abstract class CommonBuyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivKingTop;

  @NonNull
  public final LinearLayout llInfo1;

  @NonNull
  public final LinearLayout llInfo2;

  @NonNull
  public final LinearLayout llInfo3;

  @NonNull
  public final LinearLayout llMemberGrade;

  /**
   * In the subclass, rlInfo is the layout's root view, filled from slot 0 of its bindings array.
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
  public final TextView tvCaigouTime;

  @NonNull
  public final TextView tvCaigoudan;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTou;

  @NonNull
  public final TextView tvVipbaojia;

  @NonNull
  public final View vwLine;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
   * passes 0. Arguments must come in exactly this order, because views of the same type, such as
   * the ten TextViews, would be swapped without any type error.
   */
  protected CommonBuyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivKingTop, LinearLayout llInfo1, LinearLayout llInfo2,
      LinearLayout llInfo3, LinearLayout llMemberGrade, RelativeLayout rlInfo, TextView tvBaojia,
      TextView tvBaojia1, TextView tvBuyHint, TextView tvCaigouAdress, TextView tvCaigouSize,
      TextView tvCaigouTime, TextView tvCaigoudan, TextView tvTime1, TextView tvTou,
      TextView tvVipbaojia, View vwLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivKingTop = ivKingTop;
    this.llInfo1 = llInfo1;
    this.llInfo2 = llInfo2;
    this.llInfo3 = llInfo3;
    this.llMemberGrade = llMemberGrade;
    this.rlInfo = rlInfo;
    this.tvBaojia = tvBaojia;
    this.tvBaojia1 = tvBaojia1;
    this.tvBuyHint = tvBuyHint;
    this.tvCaigouAdress = tvCaigouAdress;
    this.tvCaigouSize = tvCaigouSize;
    this.tvCaigouTime = tvCaigouTime;
    this.tvCaigoudan = tvCaigoudan;
    this.tvTime1 = tvTime1;
    this.tvTou = tvTou;
    this.tvVipbaojia = tvVipbaojia;
    this.vwLine = vwLine;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. When it is false, root only
   * supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static CommonBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonBuyItemBinding>inflateInternal(inflater, R.layout.common_buy_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and no parent layout parameters are
   * applied.
   */
  @NonNull
  public static CommonBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonBuyItemBinding>inflateInternal(inflater, R.layout.common_buy_item, null, false, component);
  }

  /**
   * Binds to an existing view tree, looked up by the R.layout.common_buy_item id, and casts the
   * result to this type.
   */
  @NonNull
  public static CommonBuyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonBuyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonBuyItemBinding)bind(component, view, R.layout.common_buy_item);
  }
}
