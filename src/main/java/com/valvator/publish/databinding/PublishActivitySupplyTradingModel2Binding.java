/*
 * Holds typed references to the views of the publish_activity_supply_trading_model2 layout and
 * offers static factories that build this holder. The inflate overloads create a new copy of the
 * layout through ViewDataBinding.inflateInternal, while the bind overloads wrap a view tree that
 * already exists. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one. The constructor
 * receives every view already resolved and only stores it, so the fields are fixed for the life of
 * the binding.
 */
package com.valvator.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.publish.R;

/**
 * Abstract, so an instance always comes from a concrete subclass that looks the views up and
 * passes them to the protected constructor. Callers then use the public fields to read and change
 * the widgets directly.
 */
public abstract class PublishActivitySupplyTradingModel2Binding extends ViewDataBinding {
  public final EditText etNum;

  public final LinearLayout llModel;

  public final LinearLayout llSelect;

  public final LinearLayout llTop;

  public final RadioButton rbStyle1;

  public final RadioButton rbStyle2;

  public final RadioGroup rgStyle;

  public final TextView tvConfirm;

  public final TextView tvModel1;

  public final TextView tvModel2;

  public final TextView tvModelHint;

  public final TextView tvModelSelect1;

  public final TextView tvModelSelect2;

  public final TextView tvNumHint;

  public final TextView tvServiceSelect1;

  public final TextView tvServiceSelect2;

  public final TextView tvServiceSelect3;

  public final TextView tvServiceSelect4;

  public final TextView tvUnit;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track; the subclass
   * in this package passes 0. The view parameters must arrive in this exact order, because each
   * one is stored in the field of the same name.
   */
  protected PublishActivitySupplyTradingModel2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etNum, LinearLayout llModel, LinearLayout llSelect,
      LinearLayout llTop, RadioButton rbStyle1, RadioButton rbStyle2, RadioGroup rgStyle,
      TextView tvConfirm, TextView tvModel1, TextView tvModel2, TextView tvModelHint,
      TextView tvModelSelect1, TextView tvModelSelect2, TextView tvNumHint,
      TextView tvServiceSelect1, TextView tvServiceSelect2, TextView tvServiceSelect3,
      TextView tvServiceSelect4, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum = etNum;
    this.llModel = llModel;
    this.llSelect = llSelect;
    this.llTop = llTop;
    this.rbStyle1 = rbStyle1;
    this.rbStyle2 = rbStyle2;
    this.rgStyle = rgStyle;
    this.tvConfirm = tvConfirm;
    this.tvModel1 = tvModel1;
    this.tvModel2 = tvModel2;
    this.tvModelHint = tvModelHint;
    this.tvModelSelect1 = tvModelSelect1;
    this.tvModelSelect2 = tvModelSelect2;
    this.tvNumHint = tvNumHint;
    this.tvServiceSelect1 = tvServiceSelect1;
    this.tvServiceSelect2 = tvServiceSelect2;
    this.tvServiceSelect3 = tvServiceSelect3;
    this.tvServiceSelect4 = tvServiceSelect4;
    this.tvUnit = tvUnit;
  }

  /**
   * Inflates a new copy of the layout with root as its parent. When attachToRoot is false, root
   * only supplies layout parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static PublishActivitySupplyTradingModel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublishActivitySupplyTradingModel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding made for it, cast to
    // this type. A different layout id here would produce a binding for another layout.
    return ViewDataBinding.<PublishActivitySupplyTradingModel2Binding>inflateInternal(inflater, R.layout.publish_activity_supply_trading_model2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, so the root view starts detached and carries no parent layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static PublishActivitySupplyTradingModel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublishActivitySupplyTradingModel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PublishActivitySupplyTradingModel2Binding>inflateInternal(inflater, R.layout.publish_activity_supply_trading_model2, null, false, component);
  }

  /**
   * Wraps a view tree that was inflated elsewhere, for example by setContentView. The view passed
   * in is expected to be the root of this layout.
   */
  public static PublishActivitySupplyTradingModel2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishActivitySupplyTradingModel2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind helper returns the binding for this view and layout id. The cast holds
    // because that binding is made for this layout.
    return (PublishActivitySupplyTradingModel2Binding)bind(component, view, R.layout.publish_activity_supply_trading_model2);
  }
}
