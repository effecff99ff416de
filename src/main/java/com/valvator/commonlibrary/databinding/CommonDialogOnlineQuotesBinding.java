/*
 * Gives typed access to the five views of the online-quotes dialog layout, three RelativeLayouts
 * and two TextViews, which the protected constructor stores in final fields. The static inflate
 * methods build a fresh tree from R.layout.common_dialog_online_quotes via
 * ViewDataBinding.inflateInternal, and bind wraps a tree inflated earlier. The overloads without a
 * component forward with DataBindingUtil's default component.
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

public abstract class CommonDialogOnlineQuotesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlOnlineQuotes;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvTitle1;

  /**
   * The fields are final and assigned here once, so a binding always points at the views it was
   * built with; to show a fresh tree, inflate a new binding.
   */
  protected CommonDialogOnlineQuotesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlBg, RelativeLayout rlInfo,
      RelativeLayout rlOnlineQuotes, TextView tvNormal, TextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBg = rlBg;
    this.rlInfo = rlInfo;
    this.rlOnlineQuotes = rlOnlineQuotes;
    this.tvNormal = tvNormal;
    this.tvTitle1 = tvTitle1;
  }

  /**
   * With a null root the new views get no parent layout parameters, and attachToRoot has no
   * effect.
   */
  @NonNull
  public static CommonDialogOnlineQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogOnlineQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogOnlineQuotesBinding>inflateInternal(inflater, R.layout.common_dialog_online_quotes, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogOnlineQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogOnlineQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonDialogOnlineQuotesBinding>inflateInternal(inflater, R.layout.common_dialog_online_quotes, null, false, component);
  }

  /**
   * Uses the default component, so it matches bindings made by the inflate methods that take no
   * component.
   */
  public static CommonDialogOnlineQuotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogOnlineQuotesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonDialogOnlineQuotesBinding)bind(component, view, R.layout.common_dialog_online_quotes);
  }
}
