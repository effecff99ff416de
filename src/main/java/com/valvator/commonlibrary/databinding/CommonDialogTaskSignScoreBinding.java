/*
 * Holds typed references to the named views of the common_dialog_task_sign_score layout and offers
 * static factories that inflate that layout or attach to a view already inflated from it. The
 * constructor takes each view from a subclass and stores it in a final field, so callers reach
 * views without looking them up. The non-deprecated inflate and bind overloads pass
 * DataBindingUtil's default component to their deprecated counterparts. Those call
 * ViewDataBinding.inflateInternal or bind with this layout id, and the library uses that id to
 * pick the concrete binding class. The layout declares no variables, so the type has only view
 * fields.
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

public abstract class CommonDialogTaskSignScoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivReceive;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final ImageView ivSign1;

  @NonNull
  public final ImageView ivSign2;

  @NonNull
  public final ImageView ivSign3;

  @NonNull
  public final RelativeLayout rlSign1;

  @NonNull
  public final RelativeLayout rlSign2;

  @NonNull
  public final RelativeLayout rlSign3;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayHint;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreHint;

  @NonNull
  public final TextView tvSign1;

  @NonNull
  public final TextView tvSign2;

  @NonNull
  public final TextView tvSign3;

  @NonNull
  public final View vwBg1;

  @NonNull
  public final View vwBg2;

  @NonNull
  public final View vwBg3;

  /**
   * _localFieldCount is passed on to ViewDataBinding to size its tracking of observed fields. The
   * views arrive by position, and many parameters share a type. The subclass must therefore pass
   * them in exactly this order, because a swapped pair still compiles and silently points a field
   * at the wrong view.
   */
  protected CommonDialogTaskSignScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGift, ImageView ivReceive, ImageView ivScore, ImageView ivSign1, ImageView ivSign2,
      ImageView ivSign3, RelativeLayout rlSign1, RelativeLayout rlSign2, RelativeLayout rlSign3,
      TextView tvDay, TextView tvDayHint, TextView tvHint, TextView tvNumber, TextView tvScore,
      TextView tvScoreHint, TextView tvSign1, TextView tvSign2, TextView tvSign3, View vwBg1,
      View vwBg2, View vwBg3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.ivReceive = ivReceive;
    this.ivScore = ivScore;
    this.ivSign1 = ivSign1;
    this.ivSign2 = ivSign2;
    this.ivSign3 = ivSign3;
    this.rlSign1 = rlSign1;
    this.rlSign2 = rlSign2;
    this.rlSign3 = rlSign3;
    this.tvDay = tvDay;
    this.tvDayHint = tvDayHint;
    this.tvHint = tvHint;
    this.tvNumber = tvNumber;
    this.tvScore = tvScore;
    this.tvScoreHint = tvScoreHint;
    this.tvSign1 = tvSign1;
    this.tvSign2 = tvSign2;
    this.tvSign3 = tvSign3;
    this.vwBg1 = vwBg1;
    this.vwBg2 = vwBg2;
    this.vwBg3 = vwBg3;
  }

  @NonNull
  public static CommonDialogTaskSignScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, so any binding adapters registered through
    // DataBindingUtil.setDefaultComponent are applied to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonDialogTaskSignScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root and this binding is still
    // returned. When it is false, root only supplies layout params.
    return ViewDataBinding.<CommonDialogTaskSignScoreBinding>inflateInternal(inflater, R.layout.common_dialog_task_sign_score, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogTaskSignScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view's XML layout params are not resolved until the
    // caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonDialogTaskSignScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned view detached.
    return ViewDataBinding.<CommonDialogTaskSignScoreBinding>inflateInternal(inflater, R.layout.common_dialog_task_sign_score, null, false, component);
  }

  /**
   * The view should be the root of an inflation of this layout. The library reads its tag to check
   * that it matches the layout.
   */
  public static CommonDialogTaskSignScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static CommonDialogTaskSignScoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (CommonDialogTaskSignScoreBinding)bind(component, view, R.layout.common_dialog_task_sign_score);
  }
}
