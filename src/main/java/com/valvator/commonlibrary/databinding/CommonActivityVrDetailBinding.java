/*
 * Holds an ImageView, a ProgressBar and a CommonWebView from the common_activity_vr_detail layout.
 * Callers get an instance either by inflating that layout or by binding a view already built from
 * it. Every factory ends in inflateInternal or the base bind call, and the library returns the
 * concrete subclass, which fills these final fields.
 */
package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.view.CommonWebView;

public abstract class CommonActivityVrDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Declared with the library's own CommonWebView type, so the layout must use that class for this
   * view.
   */
  @NonNull
  public final CommonWebView wvLinkDetail;

  /**
   * Only a subclass calls this, with views it has already located. The fields never change
   * afterwards.
   */
  protected CommonActivityVrDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ProgressBar progressBar, CommonWebView wvLinkDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.wvLinkDetail = wvLinkDetail;
  }

  @NonNull
  public static CommonActivityVrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityVrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return ViewDataBinding.<CommonActivityVrDetailBinding>inflateInternal(inflater, R.layout.common_activity_vr_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityVrDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityVrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<CommonActivityVrDetailBinding>inflateInternal(inflater, R.layout.common_activity_vr_detail, null, false, component);
  }

  public static CommonActivityVrDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityVrDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for a view inflated from this layout, and the layout id makes the cast
    // hold.
    return (CommonActivityVrDetailBinding)bind(component, view, R.layout.common_activity_vr_detail);
  }
}
