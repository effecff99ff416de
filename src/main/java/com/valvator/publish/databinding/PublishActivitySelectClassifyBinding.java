/*
 * Gives typed access to the root LinearLayout llClassify of publish_activity_select_classify and
 * its seven inner views. Those include a CommonClearableEditText input, a ListView, a GridView and
 * a CommonEmptyView. Construction goes through the static inflate or bind entry points, which
 * resolve the layout id via ViewDataBinding. The concrete subclass passes the views in through the
 * protected constructor. Overloads without a component forward to DataBindingUtil's default
 * component.
 */
package com.valvator.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.view.CommonClearableEditText;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.publish.R;

/**
 * Holds only view references; list and grid content must come from adapters that the caller sets
 * on lvSous and gvChangy.
 */
public abstract class PublishActivitySelectClassifyBinding extends ViewDataBinding {
  /**
   * CommonEmptyView and CommonClearableEditText come from com.valvator.commonlibrary.view, so this
   * binding depends on that library's classes.
   */
  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final CommonClearableEditText etAlert;

  @NonNull
  public final GridView gvChangy;

  /**
   * llClassify is the layout's root. The concrete binding fills it from slot 0, so getRoot() and
   * this field refer to the same view.
   */
  @NonNull
  public final LinearLayout llClassify;

  @NonNull
  public final LinearLayout llFbmc;

  @NonNull
  public final ListView lvSous;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final TextView tvHint;

  /**
   * The order of the view parameters must match the casts in the concrete subclass exactly; the
   * three container types are distinct, but swapped LinearLayouts would compile.
   */
  protected PublishActivitySelectClassifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonEmptyView ellNoData, CommonClearableEditText etAlert,
      GridView gvChangy, LinearLayout llClassify, LinearLayout llFbmc, ListView lvSous,
      RelativeLayout rlHint, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ellNoData = ellNoData;
    this.etAlert = etAlert;
    this.gvChangy = gvChangy;
    this.llClassify = llClassify;
    this.llFbmc = llFbmc;
    this.lvSous = lvSous;
    this.rlHint = rlHint;
    this.tvHint = tvHint;
  }

  @NonNull
  public static PublishActivitySelectClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static PublishActivitySelectClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.publish_activity_select_classify. When attachToRoot is true the tree is
    // added to root; when it is false, root only supplies layout params.
    return ViewDataBinding.<PublishActivitySelectClassifyBinding>inflateInternal(inflater, R.layout.publish_activity_select_classify, root, attachToRoot, component);
  }

  @NonNull
  public static PublishActivitySelectClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller must add getRoot() to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static PublishActivitySelectClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root means no parent layout params are applied while inflating.
    return ViewDataBinding.<PublishActivitySelectClassifyBinding>inflateInternal(inflater, R.layout.publish_activity_select_classify, null, false, component);
  }

  public static PublishActivitySelectClassifyBinding bind(@NonNull View view) {
    // Binds an existing llClassify tree, such as one set by setContentView, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static PublishActivitySelectClassifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up or creates the binding for the view under this layout id; the cast
    // returns it as this class.
    return (PublishActivitySelectClassifyBinding)bind(component, view, R.layout.publish_activity_select_classify);
  }
}
