/*
 * Holds typed references to the views of the common_plant_supply_item layout and offers static
 * factories that create them. The inflate overloads build a new view tree for that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that already shows the layout.
 * In each pair, the overload without a component passes DataBindingUtil.getDefaultComponent() on
 * to the deprecated overload, which does the work. A subclass constructor supplies the resolved
 * views, and the fields never change after that.
 */
package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.view.CommonRoundedImageView;

public abstract class CommonPlantSupplyItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonRoundedImageView ivSupply;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Assigns each view exactly once. Five parameters share the TextView type, so passing them in
   * the wrong order would still compile but wire tvTitle, tvPrice and the others to the wrong
   * views.
   */
  protected CommonPlantSupplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRoundedImageView ivSupply, LinearLayout llPrice, RelativeLayout rlItem,
      TextView tvAddress, TextView tvMoney, TextView tvPrice, TextView tvTitle, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSupply = ivSupply;
    this.llPrice = llPrice;
    this.rlItem = rlItem;
    this.tvAddress = tvAddress;
    this.tvMoney = tvMoney;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static CommonPlantSupplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonPlantSupplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonPlantSupplyItemBinding>inflateInternal(inflater, R.layout.common_plant_supply_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommonPlantSupplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view carries no layout parameters until it is
    // added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonPlantSupplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonPlantSupplyItemBinding>inflateInternal(inflater, R.layout.common_plant_supply_item, null, false, component);
  }

  @NonNull
  public static CommonPlantSupplyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonPlantSupplyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout id. The cast holds only when view is the root of an
    // inflated common_plant_supply_item layout.
    return (CommonPlantSupplyItemBinding)bind(component, view, R.layout.common_plant_supply_item);
  }
}
