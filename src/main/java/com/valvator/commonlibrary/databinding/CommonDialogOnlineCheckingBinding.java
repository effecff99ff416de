/*
 * Holds typed references to the views of the online-checking dialog layout and offers static
 * factories that create them or attach to them. Each inflate overload without a component forwards
 * to its twin with DataBindingUtil's default component, and that twin calls
 * ViewDataBinding.inflateInternal with R.layout.common_dialog_online_checking. bind wraps a view
 * that was already inflated from that layout.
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

public abstract class CommonDialogOnlineCheckingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvComplete;

  /**
   * Only subclasses call this; it stores the three views after the superclass has recorded the
   * root and the count of observable local fields.
   */
  protected CommonDialogOnlineCheckingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlBg, RelativeLayout rlInfo, TextView tvComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBg = rlBg;
    this.rlInfo = rlInfo;
    this.tvComplete = tvComplete;
  }

  /**
   * When attachToRoot is true the new view is added to root; when it is false, root only supplies
   * layout parameters, and a null root supplies none.
   */
  @NonNull
  public static CommonDialogOnlineCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogOnlineCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogOnlineCheckingBinding>inflateInternal(inflater, R.layout.common_dialog_online_checking, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogOnlineCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogOnlineCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonDialogOnlineCheckingBinding>inflateInternal(inflater, R.layout.common_dialog_online_checking, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout; the result is cast to this
   * type.
   */
  public static CommonDialogOnlineCheckingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogOnlineCheckingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonDialogOnlineCheckingBinding)bind(component, view, R.layout.common_dialog_online_checking);
  }
}
