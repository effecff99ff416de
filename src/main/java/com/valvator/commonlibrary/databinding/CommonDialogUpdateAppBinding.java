/*
 * Typed references to three views of common_dialog_update_app (ivCancel, tvCommit and tvVersion),
 * with static factories to inflate that layout or bind an existing view. The constructor stores
 * the views passed in by the subclass. The factories go through DataBindingUtil's default
 * component to ViewDataBinding.inflateInternal or bind with this layout id, which selects the
 * concrete class. No variables are declared, so any text or listeners have to be set on the view
 * fields directly.
 */
package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonDialogUpdateAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvVersion;

  /**
   * tvCommit and tvVersion share a type, so the subclass must pass them in this order.
   */
  protected CommonDialogUpdateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, TextView tvCommit, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.tvCommit = tvCommit;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static CommonDialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so any binding adapters registered app-wide apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonDialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root and the binding is still
    // returned.
    return ViewDataBinding.<CommonDialogUpdateAppBinding>inflateInternal(inflater, R.layout.common_dialog_update_app, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the returned root view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonDialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonDialogUpdateAppBinding>inflateInternal(inflater, R.layout.common_dialog_update_app, null, false, component);
  }

  public static CommonDialogUpdateAppBinding bind(@NonNull View view) {
    // The view should be the root of an inflation of this layout, because the library checks its
    // tag against the layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static CommonDialogUpdateAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type returned by ViewDataBinding.bind.
    return (CommonDialogUpdateAppBinding)bind(component, view, R.layout.common_dialog_update_app);
  }
}
