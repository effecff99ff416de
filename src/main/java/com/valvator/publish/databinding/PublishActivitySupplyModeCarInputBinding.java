/*
 * Exposes the two views of R.layout.publish_activity_supply_mode_car_input, the root LinearLayout
 * and its RecyclerView, as public final fields. It also provides the static inflate and bind entry
 * points that create a binding for that layout. As in the other bindings, the shorter overloads
 * forward DataBindingUtil.getDefaultComponent() to the deprecated overloads that take any
 * component object.
 */
package com.valvator.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.publish.R;

public abstract class PublishActivitySupplyModeCarInputBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RecyclerView rvCarInput;

  /**
   * Parameter order is llItem then rvCarInput, and the subclass passes array slots 0 and 1 in that
   * order.
   */
  protected PublishActivitySupplyModeCarInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llItem, RecyclerView rvCarInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.rvCarInput = rvCarInput;
  }

  @NonNull
  public static PublishActivitySupplyModeCarInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishActivitySupplyModeCarInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through the library, which returns the binding created for this layout
    // id.
    return ViewDataBinding.<PublishActivitySupplyModeCarInputBinding>inflateInternal(inflater, R.layout.publish_activity_supply_mode_car_input, root, attachToRoot, component);
  }

  @NonNull
  public static PublishActivitySupplyModeCarInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishActivitySupplyModeCarInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root element's layout attributes do
    // not become layout params.
    return ViewDataBinding.<PublishActivitySupplyModeCarInputBinding>inflateInternal(inflater, R.layout.publish_activity_supply_mode_car_input, null, false, component);
  }

  public static PublishActivitySupplyModeCarInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishActivitySupplyModeCarInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the library's general ViewDataBinding result; the view should be the root of this
    // layout.
    return (PublishActivitySupplyModeCarInputBinding)bind(component, view, R.layout.publish_activity_supply_mode_car_input);
  }
}
