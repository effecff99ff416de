/*
 * Exposes typed, non-null references to the 29 views of the publish_activity_ai_buy layout, so
 * callers can reach them without looking them up by ID. Instances come only from the static
 * inflate and bind factories. These pass this layout's ID to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and a subclass then locates each view and passes it into the protected
 * constructor. Every field is final and set once in that constructor, so each one points at the
 * same view, inside one inflated tree, for the life of the binding.
 */
package com.valvator.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.view.CommonGridView;
import com.valvator.publish.R;

/**
 * Abstract so that callers hold this type and read its public fields, while the subclass that
 * builds it does the view lookup.
 */
public abstract class PublishActivityAiBuyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBeizhu;

  @NonNull
  public final EditText etClass;

  @NonNull
  public final EditText etNum;

  /**
   * Typed as CommonGridView from the common library, so callers can use that class's own methods
   * without casting.
   */
  @NonNull
  public final CommonGridView gvHistory;

  @NonNull
  public final CommonGridView gvHot;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivPicOff;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayout llGuige;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUnit;

  @NonNull
  public final ListView lvSous;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlGuige;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final ScrollView svParent;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMoreBuyInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvQueren;

  @NonNull
  public final TextView tvUnit;

  /**
   * Parameters follow the alphabetical order of the fields, and a subclass must pass its views in
   * exactly this order. Many neighbouring parameters share a type, such as the eight
   * LinearLayouts, so a swapped argument still compiles but wires a field to the wrong view.
   */
  protected PublishActivityAiBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBeizhu, EditText etClass, EditText etNum, CommonGridView gvHistory,
      CommonGridView gvHot, ImageView ivArrowDown, ImageView ivPicOff, LinearLayout llAddress,
      LinearLayout llClass, LinearLayout llGuige, LinearLayout llHistory, LinearLayout llHot,
      LinearLayout llNum, LinearLayout llTop, LinearLayout llUnit, ListView lvSous,
      RelativeLayout rlAddress, RelativeLayout rlGuige, RelativeLayout rlName,
      RelativeLayout rlPic, ScrollView svParent, TextView tv2, TextView tvAddress,
      TextView tvMoreBuyInfo, TextView tvName, TextView tvName1, TextView tvNum, TextView tvQueren,
      TextView tvUnit) {
    // Hands the component, the root view and the count of observable local fields to
    // ViewDataBinding, which keeps them for the rebind cycle.
    super(_bindingComponent, _root, _localFieldCount);
    this.etBeizhu = etBeizhu;
    this.etClass = etClass;
    this.etNum = etNum;
    this.gvHistory = gvHistory;
    this.gvHot = gvHot;
    this.ivArrowDown = ivArrowDown;
    this.ivPicOff = ivPicOff;
    this.llAddress = llAddress;
    this.llClass = llClass;
    this.llGuige = llGuige;
    this.llHistory = llHistory;
    this.llHot = llHot;
    this.llNum = llNum;
    this.llTop = llTop;
    this.llUnit = llUnit;
    this.lvSous = lvSous;
    this.rlAddress = rlAddress;
    this.rlGuige = rlGuige;
    this.rlName = rlName;
    this.rlPic = rlPic;
    this.svParent = svParent;
    this.tv2 = tv2;
    this.tvAddress = tvAddress;
    this.tvMoreBuyInfo = tvMoreBuyInfo;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvNum = tvNum;
    this.tvQueren = tvQueren;
    this.tvUnit = tvUnit;
  }

  /**
   * Fills in DataBindingUtil's default component, which is whatever was last set for the whole app
   * and may be null.
   */
  @NonNull
  public static PublishActivityAiBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishActivityAiBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates publish_activity_ai_buy and returns the binding built for it. As with
    // LayoutInflater, attachToRoot true adds the new tree to root, while false only uses root to
    // resolve layout parameters.
    return ViewDataBinding.<PublishActivityAiBuyBinding>inflateInternal(inflater, R.layout.publish_activity_ai_buy, root, attachToRoot, component);
  }

  @NonNull
  public static PublishActivityAiBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // For content that has no parent yet, such as an activity screen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishActivityAiBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root element's layout_ attributes are not turned
    // into layout parameters against any container.
    return ViewDataBinding.<PublishActivityAiBuyBinding>inflateInternal(inflater, R.layout.publish_activity_ai_buy, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated, for example one set as an activity's content.
   */
  public static PublishActivityAiBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishActivityAiBuyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from publish_activity_ai_buy, because the
    // binding class is chosen by the layout ID passed here.
    return (PublishActivityAiBuyBinding)bind(component, view, R.layout.publish_activity_ai_buy);
  }
}
