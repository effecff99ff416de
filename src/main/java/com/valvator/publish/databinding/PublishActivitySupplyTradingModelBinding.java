/*
 * Gives typed access to each view that has an id in the publish_activity_supply_trading_model
 * layout. These include check boxes, image views, linear and relative layouts, a NestedScrollView
 * and plain View fields. The static inflate overloads create a fresh copy of the layout, and the
 * bind overloads attach to a tree that is already inflated. The overloads without a component
 * delegate to their component-taking twins with DataBindingUtil.getDefaultComponent(). The
 * protected constructor only stores views that a subclass has already found, so no lookup happens
 * here.
 */
package com.valvator.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.publish.R;

/**
 * Abstract, so callers receive a concrete subclass from inflate or bind and work with the widgets
 * only through these final fields.
 */
public abstract class PublishActivitySupplyTradingModelBinding extends ViewDataBinding {
  public final CheckBox cb1;

  public final CheckBox cb2;

  public final CheckBox cb3;

  public final EditText etNum;

  public final ImageView iv1;

  public final ImageView iv2;

  public final ImageView iv3;

  public final ImageView ivModelOff;

  public final ImageView ivStyleOff;

  public final LinearLayout llCarInput;

  public final LinearLayout llCenter;

  public final LinearLayout llNormalCar;

  public final LinearLayout llTop;

  public final LinearLayout myLinearLayout;

  public final RelativeLayout rlCarType;

  public final RelativeLayout rlGood;

  public final RelativeLayout rlMode;

  public final RelativeLayout rlQueren;

  public final NestedScrollView svParent;

  public final TextView tv1;

  public final TextView tvConfirm;

  public final TextView tvModelHint;

  public final TextView tvModelSelect1;

  public final TextView tvModelSelect2;

  public final TextView tvNomodeHint;

  public final TextView tvQiHint;

  public final TextView tvUnit;

  public final View vwMode;

  public final View vwTop;

  /**
   * The parameter order must match the order the subclass passes its array slots in; a mismatch
   * would store a view under the wrong field. _localFieldCount goes to ViewDataBinding as the
   * number of observable fields to track, and the subclass passes 0.
   */
  protected PublishActivitySupplyTradingModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cb1, CheckBox cb2, CheckBox cb3, EditText etNum, ImageView iv1,
      ImageView iv2, ImageView iv3, ImageView ivModelOff, ImageView ivStyleOff,
      LinearLayout llCarInput, LinearLayout llCenter, LinearLayout llNormalCar, LinearLayout llTop,
      LinearLayout myLinearLayout, RelativeLayout rlCarType, RelativeLayout rlGood,
      RelativeLayout rlMode, RelativeLayout rlQueren, NestedScrollView svParent, TextView tv1,
      TextView tvConfirm, TextView tvModelHint, TextView tvModelSelect1, TextView tvModelSelect2,
      TextView tvNomodeHint, TextView tvQiHint, TextView tvUnit, View vwMode, View vwTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.etNum = etNum;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivModelOff = ivModelOff;
    this.ivStyleOff = ivStyleOff;
    this.llCarInput = llCarInput;
    this.llCenter = llCenter;
    this.llNormalCar = llNormalCar;
    this.llTop = llTop;
    this.myLinearLayout = myLinearLayout;
    this.rlCarType = rlCarType;
    this.rlGood = rlGood;
    this.rlMode = rlMode;
    this.rlQueren = rlQueren;
    this.svParent = svParent;
    this.tv1 = tv1;
    this.tvConfirm = tvConfirm;
    this.tvModelHint = tvModelHint;
    this.tvModelSelect1 = tvModelSelect1;
    this.tvModelSelect2 = tvModelSelect2;
    this.tvNomodeHint = tvNomodeHint;
    this.tvQiHint = tvQiHint;
    this.tvUnit = tvUnit;
    this.vwMode = vwMode;
    this.vwTop = vwTop;
  }

  /**
   * Inflates under root. With attachToRoot true the layout root is added to root right away; with
   * false, root only provides layout parameters.
   */
  @NonNull
  public static PublishActivitySupplyTradingModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublishActivitySupplyTradingModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always uses the publish_activity_supply_trading_model layout id, so the object returned is a
    // binding for that layout, cast to this type.
    return ViewDataBinding.<PublishActivitySupplyTradingModelBinding>inflateInternal(inflater, R.layout.publish_activity_supply_trading_model, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false. The returned root view therefore has no
   * parent and no parent layout parameters.
   */
  @NonNull
  public static PublishActivitySupplyTradingModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublishActivitySupplyTradingModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for the parent, which gives the same detached result as the overload
    // above but with an explicit component.
    return ViewDataBinding.<PublishActivitySupplyTradingModelBinding>inflateInternal(inflater, R.layout.publish_activity_supply_trading_model, null, false, component);
  }

  /**
   * For a view tree created elsewhere, such as through setContentView, whose root is this layout.
   */
  public static PublishActivitySupplyTradingModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishActivitySupplyTradingModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or builds the binding for this view and layout id; the cast relies on that binding
    // being made for this same layout.
    return (PublishActivitySupplyTradingModelBinding)bind(component, view, R.layout.publish_activity_supply_trading_model);
  }
}
