/*
 * Exposes the sixteen views with ids in the common_activity_specification layout as typed,
 * non-null fields. They include two EditTexts, five LinearLayouts, two RelativeLayouts, six
 * TextViews and a CommonEmptyView. The concrete subclass fills them from the view tree. There,
 * llInfo is the layout's root, so llInfo and getRoot() are the same view. Every inflate and bind
 * path ends in a ViewDataBinding helper with R.layout.common_activity_specification. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.view.CommonEmptyView;

@SuppressWarnings("unchecked")
public abstract class CommonActivitySpecificationBinding extends ViewDataBinding {
  /**
   * Typed as the library's CommonEmptyView, so the layout must declare that class for ell_no_data,
   * or the subclass cast fails.
   */
  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final EditText etMax;

  @NonNull
  public final EditText etMin;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Holds the root view of the layout; the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llSvInfo;

  @NonNull
  public final LinearLayout llTump;

  @NonNull
  public final RelativeLayout rlObject;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvObject;

  @NonNull
  public final TextView tvObjectHint;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeHint;

  /**
   * Arguments follow this class's field order. The subclass casts array slots into these
   * positions, so same-typed views swapped by mistake still compile. There are five LinearLayouts
   * and six TextViews here.
   */
  protected CommonActivitySpecificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonEmptyView ellNoData, EditText etMax, EditText etMin,
      LinearLayout llBtn, LinearLayout llInfo, LinearLayout llParent, LinearLayout llSvInfo,
      LinearLayout llTump, RelativeLayout rlObject, RelativeLayout rlTime, TextView tvCommit,
      TextView tvObject, TextView tvObjectHint, TextView tvReset, TextView tvTime,
      TextView tvTimeHint) {
    // _localFieldCount is the observable-field count for the base class; the subclass shown passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ellNoData = ellNoData;
    this.etMax = etMax;
    this.etMin = etMin;
    this.llBtn = llBtn;
    this.llInfo = llInfo;
    this.llParent = llParent;
    this.llSvInfo = llSvInfo;
    this.llTump = llTump;
    this.rlObject = rlObject;
    this.rlTime = rlTime;
    this.tvCommit = tvCommit;
    this.tvObject = tvObject;
    this.tvObjectHint = tvObjectHint;
    this.tvReset = tvReset;
    this.tvTime = tvTime;
    this.tvTimeHint = tvTimeHint;
  }

  @NonNull
  public static CommonActivitySpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivitySpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // true attaches the inflated tree to root. false only borrows root's layout params, and the
    // caller must add getRoot() itself.
    return ViewDataBinding.<CommonActivitySpecificationBinding>inflateInternal(inflater, R.layout.common_activity_specification, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommonActivitySpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivitySpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root receives no container layout params and stays detached.
    return ViewDataBinding.<CommonActivitySpecificationBinding>inflateInternal(inflater, R.layout.common_activity_specification, null, false, bindingComponent);
  }

  @NonNull
  public static CommonActivitySpecificationBinding bind(@NonNull View view) {
    // Wraps an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivitySpecificationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must root a common_activity_specification tree. The helper returns the binding made for
    // that layout id, and the cast narrows it.
    return (CommonActivitySpecificationBinding)bind(bindingComponent, view, R.layout.common_activity_specification);
  }
}
