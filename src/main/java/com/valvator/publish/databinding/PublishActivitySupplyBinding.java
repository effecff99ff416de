/*
 * Declares public, final, non-null references to the views of R.layout.publish_activity_supply,
 * plus static entry points that produce them. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Either way the result is a subclass such as PublishActivitySupplyBindingImpl, whose constructor
 * fills every field once. The shorter overloads pass DataBindingUtil.getDefaultComponent() on to
 * the deprecated overloads that take an explicit component. Callers read widgets straight from
 * these fields instead of searching the tree by id.
 */
package com.valvator.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.publish.R;
import com.valvator.publish.view.PublishSupplyCategoryView;

public abstract class PublishActivitySupplyBinding extends ViewDataBinding {
  /**
   * etNote, etPrice and etTitle are the only EditText inputs here; the other fields are labels,
   * icons, containers and one scroll container.
   */
  @NonNull
  public final EditText etNote;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivAddressRight;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivCategoryRight;

  @NonNull
  public final ImageView ivModelRight;

  @NonNull
  public final ImageView ivPngRight;

  @NonNull
  public final ImageView ivPriceArrowDown;

  @NonNull
  public final ImageView ivQicang;

  @NonNull
  public final ImageView ivSupplyParms;

  @NonNull
  public final LinearLayout llPicgroup;

  @NonNull
  public final LinearLayout llPriceSelect;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlColumn;

  @NonNull
  public final RelativeLayout rlDeleteSave;

  @NonNull
  public final RelativeLayout rlExample;

  @NonNull
  public final RelativeLayout rlPerfect;

  @NonNull
  public final RelativeLayout rlPricuteScore;

  @NonNull
  public final RelativeLayout rlQichang;

  @NonNull
  public final ScrollView svInfo;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddParamScore;

  @NonNull
  public final TextView tvAddPricuteScore;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryHint;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvGoodCase;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvModeScore;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvModelTitle;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvParamScoreHint;

  @NonNull
  public final TextView tvPerfectHint;

  @NonNull
  public final TextView tvPerfectScore;

  @NonNull
  public final TextView tvPerfectTotalScore;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceStyle;

  @NonNull
  public final TextView tvPricuteScore;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShelves;

  @NonNull
  public final TextView tvSpecificationTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Typed as a plain View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View vmCategoryLine;

  /**
   * A custom view from this module; the subclass casts the layout's view at this id to
   * PublishSupplyCategoryView, so the layout must declare that class or a subclass of it.
   */
  @NonNull
  public final PublishSupplyCategoryView vwCategoryList;

  /**
   * Parameters run in alphabetical order of field name, from etNote to vwCategoryList. The
   * subclass must pass its array slots in exactly this order: swapping two views of the same type
   * would still compile but bind the wrong widget to the field. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected PublishActivitySupplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNote, EditText etPrice, EditText etTitle, ImageView ivAddressRight,
      ImageView ivArrowDown, ImageView ivCategoryRight, ImageView ivModelRight,
      ImageView ivPngRight, ImageView ivPriceArrowDown, ImageView ivQicang,
      ImageView ivSupplyParms, LinearLayout llPicgroup, LinearLayout llPriceSelect,
      LinearLayout llSelect, LinearLayout llTop, RelativeLayout rlColumn,
      RelativeLayout rlDeleteSave, RelativeLayout rlExample, RelativeLayout rlPerfect,
      RelativeLayout rlPricuteScore, RelativeLayout rlQichang, ScrollView svInfo, TextView tvAdd,
      TextView tvAddParamScore, TextView tvAddPricuteScore, TextView tvAddress,
      TextView tvAddressTitle, TextView tvCategory, TextView tvCategoryHint,
      TextView tvCategoryTitle, TextView tvDelete, TextView tvExample, TextView tvGoodCase,
      TextView tvGuige, TextView tvModeScore, TextView tvModel, TextView tvModelTitle,
      TextView tvNote, TextView tvParamScoreHint, TextView tvPerfectHint, TextView tvPerfectScore,
      TextView tvPerfectTotalScore, TextView tvPrice, TextView tvPriceStyle, TextView tvPricuteScore,
      TextView tvPublish, TextView tvSave, TextView tvShelves, TextView tvSpecificationTitle,
      TextView tvTitle, TextView tvUnit, View vmCategoryLine, PublishSupplyCategoryView vwCategoryList) {
    // The superclass records the component and root before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once here and, being final, can never be pointed at another view.
    this.etNote = etNote;
    this.etPrice = etPrice;
    this.etTitle = etTitle;
    this.ivAddressRight = ivAddressRight;
    this.ivArrowDown = ivArrowDown;
    this.ivCategoryRight = ivCategoryRight;
    this.ivModelRight = ivModelRight;
    this.ivPngRight = ivPngRight;
    this.ivPriceArrowDown = ivPriceArrowDown;
    this.ivQicang = ivQicang;
    this.ivSupplyParms = ivSupplyParms;
    this.llPicgroup = llPicgroup;
    this.llPriceSelect = llPriceSelect;
    this.llSelect = llSelect;
    this.llTop = llTop;
    this.rlColumn = rlColumn;
    this.rlDeleteSave = rlDeleteSave;
    this.rlExample = rlExample;
    this.rlPerfect = rlPerfect;
    this.rlPricuteScore = rlPricuteScore;
    this.rlQichang = rlQichang;
    this.svInfo = svInfo;
    this.tvAdd = tvAdd;
    this.tvAddParamScore = tvAddParamScore;
    this.tvAddPricuteScore = tvAddPricuteScore;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvCategory = tvCategory;
    this.tvCategoryHint = tvCategoryHint;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvDelete = tvDelete;
    this.tvExample = tvExample;
    this.tvGoodCase = tvGoodCase;
    this.tvGuige = tvGuige;
    this.tvModeScore = tvModeScore;
    this.tvModel = tvModel;
    this.tvModelTitle = tvModelTitle;
    this.tvNote = tvNote;
    this.tvParamScoreHint = tvParamScoreHint;
    this.tvPerfectHint = tvPerfectHint;
    this.tvPerfectScore = tvPerfectScore;
    this.tvPerfectTotalScore = tvPerfectTotalScore;
    this.tvPrice = tvPrice;
    this.tvPriceStyle = tvPriceStyle;
    this.tvPricuteScore = tvPricuteScore;
    this.tvPublish = tvPublish;
    this.tvSave = tvSave;
    this.tvShelves = tvShelves;
    this.tvSpecificationTitle = tvSpecificationTitle;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.vmCategoryLine = vmCategoryLine;
    this.vwCategoryList = vwCategoryList;
  }

  /**
   * Uses the default component. When attachToRoot is true the inflated layout is added to root;
   * otherwise root only supplies layout params for the layout's top element.
   */
  @NonNull
  public static PublishActivitySupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishActivitySupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates publish_activity_supply through the library and returns the binding built for that
    // layout, typed by the explicit generic argument.
    return ViewDataBinding.<PublishActivitySupplyBinding>inflateInternal(inflater, R.layout.publish_activity_supply, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static PublishActivitySupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishActivitySupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater has no parent to turn the top
    // element's layout attributes into layout params, so those attributes are dropped.
    return ViewDataBinding.<PublishActivitySupplyBinding>inflateInternal(inflater, R.layout.publish_activity_supply, null, false, component);
  }

  /**
   * Wraps a view already inflated from publish_activity_supply, using the default component.
   */
  public static PublishActivitySupplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishActivitySupplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a general ViewDataBinding for the given layout id, so the result is
    // narrowed here; the view passed should be the root of this layout.
    return (PublishActivitySupplyBinding)bind(component, view, R.layout.publish_activity_supply);
  }
}
