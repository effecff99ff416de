/*
 * Wraps the four views of common_publish_supply_guide in final fields and offers static inflate
 * and bind factories. Factories without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads. Those overloads call ViewDataBinding with
 * R.layout.common_publish_supply_guide. The subclass constructor sets every field once.
 */
package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonPublishSupplyGuideBinding extends ViewDataBinding {
  /**
   * CommonPublishSupplyGuideBindingImpl passes the layout's root as this view.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvNoQuote;

  @NonNull
  public final TextView tvPubSupplyFree;

  /**
   * The parameters come in pairs of the same type: two RelativeLayouts, then two TextViews. Each
   * pair must stay in this order, or rlBg and rlInfo, or the two text views, would be swapped
   * without a compile error.
   */
  protected CommonPublishSupplyGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlBg, RelativeLayout rlInfo, TextView tvNoQuote,
      TextView tvPubSupplyFree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBg = rlBg;
    this.rlInfo = rlInfo;
    this.tvNoQuote = tvNoQuote;
    this.tvPubSupplyFree = tvPubSupplyFree;
  }

  @NonNull
  public static CommonPublishSupplyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the tree to root only when attachToRoot is true. Otherwise root only shapes the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonPublishSupplyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonPublishSupplyGuideBinding>inflateInternal(inflater, R.layout.common_publish_supply_guide, root, attachToRoot, component);
  }

  @NonNull
  public static CommonPublishSupplyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent or attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonPublishSupplyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonPublishSupplyGuideBinding>inflateInternal(inflater, R.layout.common_publish_supply_guide, null, false, component);
  }

  @NonNull
  public static CommonPublishSupplyGuideBinding bind(@NonNull View view) {
    // Wraps an existing common_publish_supply_guide root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonPublishSupplyGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds by layout id, so the cast holds only for a view inflated from
    // common_publish_supply_guide.
    return (CommonPublishSupplyGuideBinding)bind(component, view, R.layout.common_publish_supply_guide);
  }
}
