/*
 * Exposes typed, non-null references to the 21 views of the publish_activity_buy_address layout.
 * These form three parallel sets numbered 1 to 3, each made of an llAddress, ivRemove, tvAddress,
 * tvUpdata and vwLine view. There are also llAdd with ivAdd and tvAdd, plus llInfo, llTop and
 * tvQueren. Instances come only from the static inflate and bind factories, which pass this
 * layout's ID to ViewDataBinding, after which a subclass supplies each view to the protected
 * constructor.
 */
package com.valvator.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.publish.R;

/**
 * Abstract so that callers keep this type, while the subclass does the view lookup.
 */
public abstract class PublishActivityBuyAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivRemove1;

  @NonNull
  public final ImageView ivRemove2;

  @NonNull
  public final ImageView ivRemove3;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llAddress1;

  @NonNull
  public final LinearLayout llAddress2;

  @NonNull
  public final LinearLayout llAddress3;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final TextView tvAddress3;

  @NonNull
  public final TextView tvQueren;

  @NonNull
  public final TextView tvUpdata1;

  @NonNull
  public final TextView tvUpdata2;

  @NonNull
  public final TextView tvUpdata3;

  /**
   * The vwLine fields are plain View, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View vwLine1;

  @NonNull
  public final View vwLine2;

  @NonNull
  public final View vwLine3;

  /**
   * A subclass must pass its views in this parameter order. The numbered sets share types, so
   * swapping ivRemove1 and ivRemove2 still compiles but ties one set's field to another set's
   * view.
   */
  protected PublishActivityBuyAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdd, ImageView ivRemove1, ImageView ivRemove2,
      ImageView ivRemove3, LinearLayout llAdd, LinearLayout llAddress1, LinearLayout llAddress2,
      LinearLayout llAddress3, LinearLayout llInfo, LinearLayout llTop, TextView tvAdd,
      TextView tvAddress1, TextView tvAddress2, TextView tvAddress3, TextView tvQueren,
      TextView tvUpdata1, TextView tvUpdata2, TextView tvUpdata3, View vwLine1, View vwLine2,
      View vwLine3) {
    // Hands the component, root and observable field count to ViewDataBinding before the view
    // fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivRemove1 = ivRemove1;
    this.ivRemove2 = ivRemove2;
    this.ivRemove3 = ivRemove3;
    this.llAdd = llAdd;
    this.llAddress1 = llAddress1;
    this.llAddress2 = llAddress2;
    this.llAddress3 = llAddress3;
    this.llInfo = llInfo;
    this.llTop = llTop;
    this.tvAdd = tvAdd;
    this.tvAddress1 = tvAddress1;
    this.tvAddress2 = tvAddress2;
    this.tvAddress3 = tvAddress3;
    this.tvQueren = tvQueren;
    this.tvUpdata1 = tvUpdata1;
    this.tvUpdata2 = tvUpdata2;
    this.tvUpdata3 = tvUpdata3;
    this.vwLine1 = vwLine1;
    this.vwLine2 = vwLine2;
    this.vwLine3 = vwLine3;
  }

  @NonNull
  public static PublishActivityBuyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null if none was set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishActivityBuyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates publish_activity_buy_address. attachToRoot true adds the tree to root, while false
    // only uses root for layout parameters.
    return ViewDataBinding.<PublishActivityBuyAddressBinding>inflateInternal(inflater, R.layout.publish_activity_buy_address, root, attachToRoot, component);
  }

  @NonNull
  public static PublishActivityBuyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // For content that has no parent yet, such as an activity screen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishActivityBuyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout_ attributes are not applied as layout
    // parameters.
    return ViewDataBinding.<PublishActivityBuyAddressBinding>inflateInternal(inflater, R.layout.publish_activity_buy_address, null, false, component);
  }

  public static PublishActivityBuyAddressBinding bind(@NonNull View view) {
    // Wraps a tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishActivityBuyAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from publish_activity_buy_address, because the
    // binding class is chosen by this layout ID.
    return (PublishActivityBuyAddressBinding)bind(component, view, R.layout.publish_activity_buy_address);
  }
}
