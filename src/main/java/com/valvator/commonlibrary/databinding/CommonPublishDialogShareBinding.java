/*
 * Exposes the six views of common_publish_dialog_share as final fields and creates instances
 * through static inflate and bind factories. Each non-deprecated factory supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload asks
 * ViewDataBinding to inflate or bind against R.layout.common_publish_dialog_share. The views
 * arrive through the protected constructor and stay fixed from then on.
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

public abstract class CommonPublishDialogShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llHaoyou;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final LinearLayout llPengyou;

  @NonNull
  public final TextView tvLine3;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vwLine;

  /**
   * Three parameters are LinearLayouts, so swapping them would compile and still assign the wrong
   * views to llHaoyou, llLink and llPengyou.
   */
  protected CommonPublishDialogShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, LinearLayout llHaoyou, LinearLayout llLink,
      LinearLayout llPengyou, TextView tvLine3, View vwLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llHaoyou = llHaoyou;
    this.llLink = llLink;
    this.llPengyou = llPengyou;
    this.tvLine3 = tvLine3;
    this.vwLine = vwLine;
  }

  @NonNull
  public static CommonPublishDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters even when attachToRoot is false. Passing true also
    // adds the new tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonPublishDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonPublishDialogShareBinding>inflateInternal(inflater, R.layout.common_publish_dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static CommonPublishDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonPublishDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot set to false.
    return ViewDataBinding.<CommonPublishDialogShareBinding>inflateInternal(inflater, R.layout.common_publish_dialog_share, null, false, component);
  }

  @NonNull
  public static CommonPublishDialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonPublishDialogShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a common_publish_dialog_share layout.
    return (CommonPublishDialogShareBinding)bind(component, view, R.layout.common_publish_dialog_share);
  }
}
