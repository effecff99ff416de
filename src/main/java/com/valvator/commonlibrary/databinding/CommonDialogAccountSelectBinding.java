/*
 * Exposes the eleven views of the common_dialog_account_select layout as public final fields: five
 * ImageViews, three RelativeLayouts, two TextViews and a View. Static inflate overloads build the
 * view tree through ViewDataBinding.inflateInternal with R.layout.common_dialog_account_select,
 * and bind attaches to an existing tree through ViewDataBinding.bind. The variants without a
 * component use DataBindingUtil.getDefaultComponent(). A subclass passes every view to the
 * protected constructor, which only stores them.
 */
package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonDialogAccountSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBankSelect;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivZfbSelect;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlBank;

  @NonNull
  public final RelativeLayout rlZfb;

  @NonNull
  public final TextView tvBank1;

  @NonNull
  public final TextView tvBank2;

  /**
   * vwLine is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vwLine;

  /**
   * The five ImageView and three RelativeLayout parameters are matched by position only. Swapping
   * two of the same type still compiles but binds the wrong views.
   */
  protected CommonDialogAccountSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBankSelect, ImageView ivClose, ImageView ivImg1,
      ImageView ivImg2, ImageView ivZfbSelect, RelativeLayout rlAccount, RelativeLayout rlBank,
      RelativeLayout rlZfb, TextView tvBank1, TextView tvBank2, View vwLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBankSelect = ivBankSelect;
    this.ivClose = ivClose;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivZfbSelect = ivZfbSelect;
    this.rlAccount = rlAccount;
    this.rlBank = rlBank;
    this.rlZfb = rlZfb;
    this.tvBank1 = tvBank1;
    this.tvBank2 = tvBank2;
    this.vwLine = vwLine;
  }

  /**
   * Uses the default component, and attachToRoot decides whether the inflated tree is added to
   * root.
   */
  @NonNull
  public static CommonDialogAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogAccountSelectBinding>inflateInternal(inflater, R.layout.common_dialog_account_select, root, attachToRoot, component);
  }

  /**
   * Returns a detached tree, because root is null and attachToRoot is false.
   */
  @NonNull
  public static CommonDialogAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonDialogAccountSelectBinding>inflateInternal(inflater, R.layout.common_dialog_account_select, null, false, component);
  }

  /**
   * Takes a tree already inflated from this layout and casts the result to this type.
   */
  @NonNull
  public static CommonDialogAccountSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogAccountSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonDialogAccountSelectBinding)bind(component, view, R.layout.common_dialog_account_select);
  }
}
