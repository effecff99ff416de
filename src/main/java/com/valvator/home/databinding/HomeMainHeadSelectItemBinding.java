/*
 * Exposes the container, text and line views of the home_main_head_select_item layout, and creates
 * the binding by inflating the layout or wrapping an inflated view. The factories without a
 * component add DataBindingUtil's default component and forward to the deprecated overloads, which
 * pass this layout's resource id to ViewDataBinding. The three fields are final and are set once
 * by the protected constructor.
 */
package com.valvator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.home.R;

public abstract class HomeMainHeadSelectItemBinding extends ViewDataBinding {
  /**
   * This field holds a RelativeLayout, so any layout params or casts applied to it must suit that
   * type.
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final TextView tvItem;

  /**
   * Typed as a plain View, so only the base View API applies to it.
   */
  @NonNull
  public final View vwLine;

  /**
   * A subclass passes the views in field order: llItem, tvItem, vwLine.
   */
  protected HomeMainHeadSelectItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout llItem, TextView tvItem, View vwLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.tvItem = tvItem;
    this.vwLine = vwLine;
  }

  @NonNull
  public static HomeMainHeadSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attachment choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMainHeadSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding
    // created for the new root.
    return ViewDataBinding.<HomeMainHeadSelectItemBinding>inflateInternal(inflater, R.layout.home_main_head_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMainHeadSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMainHeadSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and false, so the caller must attach the returned root.
    return ViewDataBinding.<HomeMainHeadSelectItemBinding>inflateInternal(inflater, R.layout.home_main_head_select_item, null, false, component);
  }

  public static HomeMainHeadSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMainHeadSelectItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from home_main_head_select_item.
    return (HomeMainHeadSelectItemBinding)bind(component, view, R.layout.home_main_head_select_item);
  }
}
