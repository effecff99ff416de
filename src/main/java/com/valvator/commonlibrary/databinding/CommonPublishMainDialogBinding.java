/*
 * Gives direct access to the eleven views of common_publish_main_dialog and creates instances
 * through static factories. The inflate overloads build the layout, and the bind overloads attach
 * to an existing root of it. Each overload without a component uses
 * DataBindingUtil.getDefaultComponent() and hands off to a deprecated overload that names
 * R.layout.common_publish_main_dialog. A subclass supplies every view to the protected
 * constructor, and the final fields never change.
 */
package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonPublishMainDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGongyin;

  @NonNull
  public final ImageView ivQiugou;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llClose;

  /**
   * Declared as a RelativeLayout despite its prefix, as are llQongyin and llVideo. Only llClose is
   * a LinearLayout.
   */
  @NonNull
  public final RelativeLayout llQiugou;

  @NonNull
  public final RelativeLayout llQongyin;

  @NonNull
  public final RelativeLayout llVideo;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDany;

  @NonNull
  public final TextView tvSupply;

  /**
   * There are four ImageView parameters, three RelativeLayouts and three TextViews. Arguments of
   * the same type in the wrong order would compile but bind, for example, ivGongyin to another
   * image.
   */
  protected CommonPublishMainDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivGongyin, ImageView ivQiugou,
      ImageView ivVideo, LinearLayout llClose, RelativeLayout llQiugou, RelativeLayout llQongyin,
      RelativeLayout llVideo, TextView tvBuy, TextView tvDany, TextView tvSupply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivGongyin = ivGongyin;
    this.ivQiugou = ivQiugou;
    this.ivVideo = ivVideo;
    this.llClose = llClose;
    this.llQiugou = llQiugou;
    this.llQongyin = llQongyin;
    this.llVideo = llVideo;
    this.tvBuy = tvBuy;
    this.tvDany = tvDany;
    this.tvSupply = tvSupply;
  }

  @NonNull
  public static CommonPublishMainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root, attaching only when attachToRoot is true, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonPublishMainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonPublishMainDialogBinding>inflateInternal(inflater, R.layout.common_publish_main_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonPublishMainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonPublishMainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonPublishMainDialogBinding>inflateInternal(inflater, R.layout.common_publish_main_dialog, null, false, component);
  }

  @NonNull
  public static CommonPublishMainDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from common_publish_main_dialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonPublishMainDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding by layout id makes the cast valid only for a root of common_publish_main_dialog.
    return (CommonPublishMainDialogBinding)bind(component, view, R.layout.common_publish_main_dialog);
  }
}
