/*
 * Gives typed, non-null references to the twelve views with ids in the common_activity_shooting
 * layout: six ImageViews, three LinearLayouts, two SurfaceViews and one TextView. Each static
 * inflate or bind method passes R.layout.common_activity_shooting to a ViewDataBinding helper.
 * That helper builds the concrete subclass, which hands the found views to the protected
 * constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to a deprecated overload. So the three deprecated
 * overloads are the only places that use the layout id.
 */
package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

@SuppressWarnings("unchecked")
public abstract class CommonActivityShootingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivLamp;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivQiehuan;

  @NonNull
  public final LinearLayout llLamp;

  @NonNull
  public final LinearLayout llQiehuan;

  @NonNull
  public final LinearLayout llShoot;

  @NonNull
  public final SurfaceView svPlay;

  @NonNull
  public final SurfaceView svShoot;

  @NonNull
  public final TextView tvHint;

  /**
   * Parameters follow this class's field order, not the layout's order. The subclass casts array
   * slots into these positions. All six ImageView parameters share one type, so swapping two still
   * compiles but leaves a field pointing at the wrong view.
   */
  protected CommonActivityShootingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivCancle, ImageView ivConfirm, ImageView ivLamp, ImageView ivPhoto,
      ImageView ivQiehuan, LinearLayout llLamp, LinearLayout llQiehuan, LinearLayout llShoot,
      SurfaceView svPlay, SurfaceView svShoot, TextView tvHint) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCancle = ivCancle;
    this.ivConfirm = ivConfirm;
    this.ivLamp = ivLamp;
    this.ivPhoto = ivPhoto;
    this.ivQiehuan = ivQiehuan;
    this.llLamp = llLamp;
    this.llQiehuan = llQiehuan;
    this.llShoot = llShoot;
    this.svPlay = svPlay;
    this.svShoot = svShoot;
    this.tvHint = tvHint;
  }

  @NonNull
  public static CommonActivityShootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers get the component set through DataBindingUtil
    // without passing one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityShootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params, and the caller must add getRoot() itself.
    return ViewDataBinding.<CommonActivityShootingBinding>inflateInternal(inflater, R.layout.common_activity_shooting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommonActivityShootingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityShootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and no attachment, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<CommonActivityShootingBinding>inflateInternal(inflater, R.layout.common_activity_shooting, null, false, bindingComponent);
  }

  @NonNull
  public static CommonActivityShootingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityShootingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of a common_activity_shooting tree. The base helper builds the binding
    // registered for that layout id, and the cast narrows its ViewDataBinding result to this type.
    return (CommonActivityShootingBinding)bind(bindingComponent, view, R.layout.common_activity_shooting);
  }
}
