/*
 * Typed references to the eight named views of common_dialog_trump_card, with the same inflate and
 * bind factories as the other dialog bindings. The layout binds no variables, so the class holds
 * only final view fields, which the subclass fills through the constructor. The non-deprecated
 * factories pass DataBindingUtil's default component to the deprecated ones, which resolve this
 * layout id to the concrete subclass.
 */
package com.valvator.commonlibrary.databinding;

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

import com.valvator.commonlibrary.R;

public abstract class CommonDialogTrumpCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvComfit;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceHint;

  /**
   * Three ImageViews and three TextViews share types, so the argument order must match the
   * subclass's casts exactly. A swap would compile and bind the wrong view.
   */
  protected CommonDialogTrumpCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAgree, ImageView ivBg, ImageView ivClose, LinearLayout llAgreement,
      TextView tvAgree, TextView tvComfit, TextView tvPrice, TextView tvPriceHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAgree = ivAgree;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.llAgreement = llAgreement;
    this.tvAgree = tvAgree;
    this.tvComfit = tvComfit;
    this.tvPrice = tvPrice;
    this.tvPriceHint = tvPriceHint;
  }

  @NonNull
  public static CommonDialogTrumpCardBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CommonDialogTrumpCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root and this binding is still
    // returned.
    return ViewDataBinding.<CommonDialogTrumpCardBinding>inflateInternal(inflater, R.layout.common_dialog_trump_card, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogTrumpCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add the returned root view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonDialogTrumpCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonDialogTrumpCardBinding>inflateInternal(inflater, R.layout.common_dialog_trump_card, null, false, component);
  }

  public static CommonDialogTrumpCardBinding bind(@NonNull View view) {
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
  public static CommonDialogTrumpCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type returned by ViewDataBinding.bind.
    return (CommonDialogTrumpCardBinding)bind(component, view, R.layout.common_dialog_trump_card);
  }
}
