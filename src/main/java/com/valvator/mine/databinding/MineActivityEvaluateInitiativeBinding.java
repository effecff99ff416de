/*
 * Declares typed view handles for the evaluate-initiative layout and the static entry points that
 * produce them. The inflate overloads build R.layout.mine_activity_evaluate_initiative through
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a view tree already inflated from
 * that layout. Overloads without a component use DataBindingUtil's default one. A concrete
 * subclass resolves the views and passes them to the protected constructor, which stores each one
 * in its final field.
 */
package com.valvator.mine.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.valvator.mine.R;

public abstract class MineActivityEvaluateInitiativeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLine1;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final RelativeLayout rlEvaluate;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final TextView tvTxt2;

  @NonNull
  public final ViewPager vpView;

  /**
   * Parameters arrive in the same order as the fields; _localFieldCount, the number of observable
   * fields the subclass watches, goes straight to ViewDataBinding.
   */
  protected MineActivityEvaluateInitiativeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLine1, ImageView ivLine2, LinearLayout llInfo,
      LinearLayout llTab1, LinearLayout llTab2, RelativeLayout rlEvaluate, TextView tvNum1,
      TextView tvNum2, TextView tvTxt1, TextView tvTxt2, ViewPager vpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLine1 = ivLine1;
    this.ivLine2 = ivLine2;
    this.llInfo = llInfo;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.rlEvaluate = rlEvaluate;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvTxt1 = tvTxt1;
    this.tvTxt2 = tvTxt2;
    this.vpView = vpView;
  }

  @NonNull
  public static MineActivityEvaluateInitiativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up inflating with a null parent and attachToRoot false, so the returned root view has
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityEvaluateInitiativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityEvaluateInitiativeBinding>inflateInternal(inflater, R.layout.mine_activity_evaluate_initiative, null, false, component);
  }

  @NonNull
  public static MineActivityEvaluateInitiativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityEvaluateInitiativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityEvaluateInitiativeBinding>inflateInternal(inflater, R.layout.mine_activity_evaluate_initiative, root, attachToRoot, component);
  }

  public static MineActivityEvaluateInitiativeBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityEvaluateInitiativeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for view belongs to this layout.
    return (MineActivityEvaluateInitiativeBinding)bind(component, view, R.layout.mine_activity_evaluate_initiative);
  }
}
