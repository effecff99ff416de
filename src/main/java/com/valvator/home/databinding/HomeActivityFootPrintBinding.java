/*
 * Gives typed, final access to the eleven views of home_activity_foot_print, among them the
 * ViewPager vpInfo. Static factories either inflate that layout or wrap a view already inflated
 * from it. They delegate to ViewDataBinding with the layout id, and overloads without a component
 * use DataBindingUtil's default.
 */
package com.valvator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valvator.home.R;

public abstract class HomeActivityFootPrintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLine1;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final ImageView ivLine3;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final LinearLayout llTab3;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final TextView tvTxt2;

  @NonNull
  public final TextView tvTxt3;

  @NonNull
  public final ViewPager vpInfo;

  /**
   * A subclass must pass views in exactly this order, since neighbouring parameters share a type
   * and a swap would still compile.
   */
  protected HomeActivityFootPrintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLine1, ImageView ivLine2, ImageView ivLine3,
      LinearLayout llInfo, LinearLayout llTab1, LinearLayout llTab2, LinearLayout llTab3,
      TextView tvTxt1, TextView tvTxt2, TextView tvTxt3, ViewPager vpInfo) {
    // Root and component are stored by the base class before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLine1 = ivLine1;
    this.ivLine2 = ivLine2;
    this.ivLine3 = ivLine3;
    this.llInfo = llInfo;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.tvTxt1 = tvTxt1;
    this.tvTxt2 = tvTxt2;
    this.tvTxt3 = tvTxt3;
    this.vpInfo = vpInfo;
  }

  @NonNull
  public static HomeActivityFootPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityFootPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step.
    return ViewDataBinding.<HomeActivityFootPrintBinding>inflateInternal(inflater, R.layout.home_activity_foot_print, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityFootPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityFootPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is added to a parent; the caller places getRoot() itself.
    return ViewDataBinding.<HomeActivityFootPrintBinding>inflateInternal(inflater, R.layout.home_activity_foot_print, null, false, component);
  }

  public static HomeActivityFootPrintBinding bind(@NonNull View view) {
    // The view is expected to be the root inflated from home_activity_foot_print.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityFootPrintBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind selects the binding class by this layout id, and its result is cast here.
    return (HomeActivityFootPrintBinding)bind(component, view, R.layout.home_activity_foot_print);
  }
}
