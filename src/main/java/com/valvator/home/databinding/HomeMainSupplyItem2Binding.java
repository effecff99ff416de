/*
 * Declares the typed view handles of the home_main_supply_item2 layout and the static ways to
 * obtain a binding for it. A concrete subclass passes every view into the constructor, which
 * stores each one in a public final field, so each view is fixed for the binding's lifetime. The
 * inflate overloads build a new tree from R.layout.home_main_supply_item2 through inflateInternal.
 * The bind overloads wrap an existing tree through the base lookup. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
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

public abstract class HomeMainSupplyItem2Binding extends ViewDataBinding {
  /**
   * Held as the project's CommonSupplyRoundImageView, so the view in this position must be of that
   * class for the subclass cast to succeed.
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

  /**
   * Compared with the hot item layout, this layout adds ivTuijian, tvOriginal, vwLine and vwSan,
   * and has no tvLevel, tvVideo or vwBg.
   */
  @NonNull
  public final ImageView ivTuijian;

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
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * vwLine and vwSan are held as plain View, so only base View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View vwLine;

  @NonNull
  public final View vwSan;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields. The
   * twenty-two view parameters are in field-name order, from csImg through vwSan, and a subclass
   * must pass them in that order because each is stored without any check.
   */
  protected HomeMainSupplyItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonSupplyRoundImageView csImg, ImageView ivBao, ImageView ivKanhuo, ImageView ivPlay,
      ImageView ivQi, ImageView ivShi, ImageView ivTuijian, ImageView ivVip, LinearLayout llInfo,
      LinearLayout llPrice, LinearLayout llState, RelativeLayout rlItem, RelativeLayout rlTop,
      TextView tvAddress, TextView tvMoney, TextView tvOriginal, TextView tvPrice, TextView tvSee,
      TextView tvTitle, TextView tvUnit, View vwLine, View vwSan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csImg = csImg;
    this.ivBao = ivBao;
    this.ivKanhuo = ivKanhuo;
    this.ivPlay = ivPlay;
    this.ivQi = ivQi;
    this.ivShi = ivShi;
    this.ivTuijian = ivTuijian;
    this.ivVip = ivVip;
    this.llInfo = llInfo;
    this.llPrice = llPrice;
    this.llState = llState;
    this.rlItem = rlItem;
    this.rlTop = rlTop;
    this.tvAddress = tvAddress;
    this.tvMoney = tvMoney;
    this.tvOriginal = tvOriginal;
    this.tvPrice = tvPrice;
    this.tvSee = tvSee;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.vwLine = vwLine;
    this.vwSan = vwSan;
  }

  /**
   * Delegates with the default component to the two-argument form, which inflates with no parent
   * and without attaching.
   */
  @NonNull
  public static HomeMainSupplyItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot true adds the new tree to root. With false, root only shapes
   * the layout parameters.
   */
  @NonNull
  public static HomeMainSupplyItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is accepted as Object and passed unchanged to inflateInternal along with the
   * item2 layout id.
   */
  @Deprecated
  @NonNull
  public static HomeMainSupplyItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeMainSupplyItem2Binding>inflateInternal(inflater, R.layout.home_main_supply_item2, root, attachToRoot, component);
  }

  /**
   * Fixes root to null and attachToRoot to false, so the tree is returned detached.
   */
  @Deprecated
  @NonNull
  public static HomeMainSupplyItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeMainSupplyItem2Binding>inflateInternal(inflater, R.layout.home_main_supply_item2, null, false, component);
  }

  /**
   * Uses the default component to wrap an already inflated view rather than creating one.
   */
  public static HomeMainSupplyItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the base bind keyed by R.layout.home_main_supply_item2 and casts the returned
   * binding to this type.
   */
  @Deprecated
  public static HomeMainSupplyItem2Binding bind(@NonNull View view, @Nullable Object component) {
    return (HomeMainSupplyItem2Binding)bind(component, view, R.layout.home_main_supply_item2);
  }
}
