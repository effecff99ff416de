/*
 * Exposes the views of the online-complete dialog layout, two RelativeLayouts plus cancel and
 * complete TextViews, as final fields set once in the constructor. The static inflate overloads
 * create a new view tree from R.layout.common_dialog_online_complete through
 * ViewDataBinding.inflateInternal; the ones without a component argument pass DataBindingUtil's
 * default. bind instead wraps a view already inflated from that layout.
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

public abstract class CommonDialogOnlineCompleteBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  /**
   * Fields are assigned in parameter order, so callers must pass tvCancel before tvComplete;
   * swapping them would still compile but wire the wrong views.
   */
  protected CommonDialogOnlineCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlBg, RelativeLayout rlInfo, TextView tvCancel,
      TextView tvComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBg = rlBg;
    this.rlInfo = rlInfo;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
  }

  @NonNull
  public static CommonDialogOnlineCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogOnlineCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogOnlineCompleteBinding>inflateInternal(inflater, R.layout.common_dialog_online_complete, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogOnlineCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add getRoot() to a window or
   * container itself.
   */
  @NonNull
  @Deprecated
  public static CommonDialogOnlineCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonDialogOnlineCompleteBinding>inflateInternal(inflater, R.layout.common_dialog_online_complete, null, false, component);
  }

  public static CommonDialogOnlineCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding tied to view for this layout id, cast to this type.
   */
  @Deprecated
  public static CommonDialogOnlineCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonDialogOnlineCompleteBinding)bind(component, view, R.layout.common_dialog_online_complete);
  }
}
