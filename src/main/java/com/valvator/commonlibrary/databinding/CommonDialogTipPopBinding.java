/*
 * Typed view references for common_dialog_tip_pop, plus four String variables (content, confirm,
 * title and cancel) that the layout binds into text views. Getters read the protected @Bindable
 * fields directly. Setters are abstract, so the concrete subclass can mark dirty bits and schedule
 * a rebind when a value changes. Static inflate and bind factories match the other dialog
 * bindings. The non-deprecated overloads pass DataBindingUtil's default component to the
 * deprecated ones, which inflate or bind using this layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonDialogTipPopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Change these only through the setters. Assigning a field directly skips the dirty bit and the
   * rebind, so the TextView keeps its old text.
   */
  @Bindable
  protected String mContent;

  @Bindable
  protected String mConfirm;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mCancel;

  /**
   * Five TextViews share one type. The subclass must pass them in exactly this order, or text
   * would be written into the wrong view with no error.
   */
  protected CommonDialogTipPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAgree, LinearLayout llAgreement, LinearLayout llBg, LinearLayout llBtn,
      RelativeLayout rlInfo, TextView tvAgree, TextView tvContent, TextView tvContinue,
      TextView tvExit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAgree = ivAgree;
    this.llAgreement = llAgreement;
    this.llBg = llBg;
    this.llBtn = llBtn;
    this.rlInfo = rlInfo;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvContinue = tvContinue;
    this.tvExit = tvExit;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the value and requests a rebind. The text reaches the view on the
   * next scheduled pass or on executePendingBindings, not during this call.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    // Returns the last value passed to setContent, or null before any call. It never reads back
    // from the TextView.
    return mContent;
  }

  public abstract void setConfirm(@Nullable String confirm);

  @Nullable
  public String getConfirm() {
    return mConfirm;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setCancel(@Nullable String cancel);

  @Nullable
  public String getCancel() {
    return mCancel;
  }

  @NonNull
  public static CommonDialogTipPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that any binding adapters registered app-wide apply to
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonDialogTipPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root and the binding is still
    // returned.
    return ViewDataBinding.<CommonDialogTipPopBinding>inflateInternal(inflater, R.layout.common_dialog_tip_pop, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogTipPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonDialogTipPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonDialogTipPopBinding>inflateInternal(inflater, R.layout.common_dialog_tip_pop, null, false, component);
  }

  public static CommonDialogTipPopBinding bind(@NonNull View view) {
    // The view should be the root of an inflation of this layout, because the library reads its
    // tag to check that the layout matches.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static CommonDialogTipPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type returned by ViewDataBinding.bind.
    return (CommonDialogTipPopBinding)bind(component, view, R.layout.common_dialog_tip_pop);
  }
}
