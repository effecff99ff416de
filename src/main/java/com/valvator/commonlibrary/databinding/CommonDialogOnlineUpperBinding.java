/*
 * Declares the view handles of the online-upper dialog layout, a background and an info
 * RelativeLayout plus cancel and complete TextViews, which the protected constructor assigns once.
 * Callers get an instance through inflate, which creates the views from
 * R.layout.common_dialog_online_upper via ViewDataBinding.inflateInternal, or through bind for a
 * tree already inflated. Overloads without a component use DataBindingUtil's default component.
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

public abstract class CommonDialogOnlineUpperBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  /**
   * _localFieldCount sizes the superclass's table of observed fields; the implementing class
   * passes 0 because it observes none.
   */
  protected CommonDialogOnlineUpperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlBg, RelativeLayout rlInfo, TextView tvCancel,
      TextView tvComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBg = rlBg;
    this.rlInfo = rlInfo;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
  }

  @NonNull
  public static CommonDialogOnlineUpperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet the non-deprecated overload above delegates here with the default
   * component.
   */
  @NonNull
  @Deprecated
  public static CommonDialogOnlineUpperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogOnlineUpperBinding>inflateInternal(inflater, R.layout.common_dialog_online_upper, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogOnlineUpperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogOnlineUpperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonDialogOnlineUpperBinding>inflateInternal(inflater, R.layout.common_dialog_online_upper, null, false, component);
  }

  public static CommonDialogOnlineUpperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding the library associates with this view and layout id to this type.
   */
  @Deprecated
  public static CommonDialogOnlineUpperBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonDialogOnlineUpperBinding)bind(component, view, R.layout.common_dialog_online_upper);
  }
}
