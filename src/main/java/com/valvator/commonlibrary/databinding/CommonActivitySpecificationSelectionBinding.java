/*
 * Provides typed, non-null fields for the seventeen views with ids in the
 * common_activity_specification_selection layout. They include two EditTexts, a ScrollView, six
 * LinearLayouts, two RelativeLayouts, five TextViews and a CommonEmptyView. A concrete subclass
 * passes the views it finds into the protected constructor. The static inflate and bind methods
 * reach a ViewDataBinding helper with R.layout.common_activity_specification_selection. That
 * helper chooses which subclass to build. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
 */
package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.view.CommonEmptyView;

@SuppressWarnings("unchecked")
public abstract class CommonActivitySpecificationSelectionBinding extends ViewDataBinding {
  /**
   * An EditText reference only; any text entered stays in the view until a caller reads it.
   */
  @NonNull
  public final EditText edValue12;

  @NonNull
  public final EditText edValue13;

  /**
   * Declared as the library's CommonEmptyView, so the view with id ell_no_data must be of that
   * class for the subclass's cast to hold.
   */
  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llCore;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llXinli;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlShou;

  /**
   * Typed as ScrollView, so the view with this id must be a ScrollView or subclass when the
   * binding is built.
   */
  @NonNull
  public final ScrollView svInfo;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvShou;

  @NonNull
  public final TextView tvUnit1;

  /**
   * Parameters must arrive in field order. There are six LinearLayouts and five TextViews, so a
   * subclass that swaps two of the same type compiles but binds fields to the wrong views.
   */
  protected CommonActivitySpecificationSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edValue12, EditText edValue13, CommonEmptyView ellNoData,
      LinearLayout llBtn, LinearLayout llCore, LinearLayout llMore, LinearLayout llThree,
      LinearLayout llTop, LinearLayout llXinli, RelativeLayout rlMore, RelativeLayout rlShou,
      ScrollView svInfo, TextView tvCommit, TextView tvMore, TextView tvReset, TextView tvShou,
      TextView tvUnit1) {
    // _localFieldCount tells the base class how many observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.edValue12 = edValue12;
    this.edValue13 = edValue13;
    this.ellNoData = ellNoData;
    this.llBtn = llBtn;
    this.llCore = llCore;
    this.llMore = llMore;
    this.llThree = llThree;
    this.llTop = llTop;
    this.llXinli = llXinli;
    this.rlMore = rlMore;
    this.rlShou = rlShou;
    this.svInfo = svInfo;
    this.tvCommit = tvCommit;
    this.tvMore = tvMore;
    this.tvReset = tvReset;
    this.tvShou = tvShou;
    this.tvUnit1 = tvUnit1;
  }

  @NonNull
  public static CommonActivitySpecificationSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivitySpecificationSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the tree joins root. With false, root only provides layout params and
    // the caller adds getRoot() itself.
    return ViewDataBinding.<CommonActivitySpecificationSelectionBinding>inflateInternal(inflater, R.layout.common_activity_specification_selection, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommonActivitySpecificationSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Default component, no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivitySpecificationSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Null parent and no attachment, so the returned tree is detached and gets no container layout
    // params.
    return ViewDataBinding.<CommonActivitySpecificationSelectionBinding>inflateInternal(inflater, R.layout.common_activity_specification_selection, null, false, bindingComponent);
  }

  @NonNull
  public static CommonActivitySpecificationSelectionBinding bind(@NonNull View view) {
    // For a tree already inflated from this layout; forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivitySpecificationSelectionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The helper builds the binding for this layout id around view, and the cast narrows its
    // ViewDataBinding result. view must be the root of a common_activity_specification_selection
    // tree.
    return (CommonActivitySpecificationSelectionBinding)bind(bindingComponent, view, R.layout.common_activity_specification_selection);
  }
}
