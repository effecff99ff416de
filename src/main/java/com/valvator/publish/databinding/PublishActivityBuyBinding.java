/*
 * Exposes typed, non-null references to the 25 views of the publish_activity_buy layout. These
 * include two EditTexts, a ScrollView, three ImageViews and a CommonEmptyView from the common
 * library. Instances come only from the static inflate and bind factories, which pass this
 * layout's ID to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass then passes
 * each located view into the protected constructor, which sets every final field exactly once.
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

import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.publish.R;

/**
 * Abstract so that callers hold this type and read its public fields, while a subclass supplies
 * the views.
 */
public abstract class PublishActivityBuyBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final EditText etBeizhu;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivAllPhoneOff;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivBuyPhoneOff;

  @NonNull
  public final LinearLayout llAddName;

  @NonNull
  public final LinearLayout llCaig;

  @NonNull
  public final LinearLayout llGuige;

  @NonNull
  public final LinearLayout llPicgroup;

  @NonNull
  public final LinearLayout llShouh;

  @NonNull
  public final LinearLayout llTim;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUnit;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlQueren;

  @NonNull
  public final ScrollView svParent;

  @NonNull
  public final TextView tvAddNameRight;

  @NonNull
  public final TextView tvCaig;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQueren;

  @NonNull
  public final TextView tvShouh;

  @NonNull
  public final TextView tvTim;

  @NonNull
  public final TextView tvUnit;

  /**
   * Parameters follow the alphabetical field order, and the subclass must match it. Runs of the
   * same type, such as the eight LinearLayouts and the eight TextViews, mean a swapped argument
   * still compiles but binds the wrong view.
   */
  protected PublishActivityBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonEmptyView ellNoData, EditText etBeizhu, EditText etNum, ImageView ivAllPhoneOff,
      ImageView ivArrowDown, ImageView ivBuyPhoneOff, LinearLayout llAddName, LinearLayout llCaig,
      LinearLayout llGuige, LinearLayout llPicgroup, LinearLayout llShouh, LinearLayout llTim,
      LinearLayout llTop, LinearLayout llUnit, RelativeLayout rlName, RelativeLayout rlQueren,
      ScrollView svParent, TextView tvAddNameRight, TextView tvCaig, TextView tvGuige, TextView tvName,
      TextView tvQueren, TextView tvShouh, TextView tvTim, TextView tvUnit) {
    // Gives ViewDataBinding the component, root and observable field count before the fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ellNoData = ellNoData;
    this.etBeizhu = etBeizhu;
    this.etNum = etNum;
    this.ivAllPhoneOff = ivAllPhoneOff;
    this.ivArrowDown = ivArrowDown;
    this.ivBuyPhoneOff = ivBuyPhoneOff;
    this.llAddName = llAddName;
    this.llCaig = llCaig;
    this.llGuige = llGuige;
    this.llPicgroup = llPicgroup;
    this.llShouh = llShouh;
    this.llTim = llTim;
    this.llTop = llTop;
    this.llUnit = llUnit;
    this.rlName = rlName;
    this.rlQueren = rlQueren;
    this.svParent = svParent;
    this.tvAddNameRight = tvAddNameRight;
    this.tvCaig = tvCaig;
    this.tvGuige = tvGuige;
    this.tvName = tvName;
    this.tvQueren = tvQueren;
    this.tvShouh = tvShouh;
    this.tvTim = tvTim;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static PublishActivityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null when none was set for the
    // app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishActivityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates publish_activity_buy. attachToRoot true adds the tree to root, while false only
    // uses root to build layout parameters.
    return ViewDataBinding.<PublishActivityBuyBinding>inflateInternal(inflater, R.layout.publish_activity_buy, root, attachToRoot, component);
  }

  @NonNull
  public static PublishActivityBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // For content that has no parent yet, such as an activity screen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishActivityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout_ attributes are not applied as layout
    // parameters.
    return ViewDataBinding.<PublishActivityBuyBinding>inflateInternal(inflater, R.layout.publish_activity_buy, null, false, component);
  }

  public static PublishActivityBuyBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishActivityBuyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from publish_activity_buy, because the binding class
    // is chosen by this layout ID.
    return (PublishActivityBuyBinding)bind(component, view, R.layout.publish_activity_buy);
  }
}
