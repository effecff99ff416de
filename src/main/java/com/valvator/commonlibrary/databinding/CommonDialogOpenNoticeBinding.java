/*
 * Holds the views of the open-notice dialog layout, two ImageViews and two TextViews for title and
 * message, as final fields set once by the protected constructor. The static inflate overloads
 * create the tree from R.layout.common_dialog_open_notice through ViewDataBinding.inflateInternal,
 * and bind wraps an existing tree. The overloads without a component supply DataBindingUtil's
 * default one.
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

public abstract class CommonDialogOpenNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoOpen;

  @NonNull
  public final ImageView ivNoOpen;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order decides which view lands in which field: ivGoOpen, ivNoOpen, tvMessage,
   * tvTitle; a subclass that passed them in another order would swap the handles.
   */
  protected CommonDialogOpenNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGoOpen, ImageView ivNoOpen, TextView tvMessage,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoOpen = ivGoOpen;
    this.ivNoOpen = ivNoOpen;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonDialogOpenNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogOpenNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogOpenNoticeBinding>inflateInternal(inflater, R.layout.common_dialog_open_notice, root, attachToRoot, component);
  }

  /**
   * Returns an unattached tree; add getRoot() to a dialog or container to show it.
   */
  @NonNull
  public static CommonDialogOpenNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogOpenNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonDialogOpenNoticeBinding>inflateInternal(inflater, R.layout.common_dialog_open_notice, null, false, component);
  }

  /**
   * The view must come from common_dialog_open_notice for the cast to this type to hold.
   */
  public static CommonDialogOpenNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogOpenNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonDialogOpenNoticeBinding)bind(component, view, R.layout.common_dialog_open_notice);
  }
}
