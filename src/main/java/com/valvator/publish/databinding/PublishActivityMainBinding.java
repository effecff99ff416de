/*
 * Gives typed access to the eight views of the publish_activity_main layout, and builds that
 * access either by inflating the layout or by attaching to a view tree that was already inflated.
 * Each inflate or bind entry point without a component argument forwards to its overload, passing
 * DataBindingUtil's default component. That overload hands the layout id to ViewDataBinding. A
 * concrete subclass then finds the views and passes them in through the protected constructor.
 */
package com.valvator.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.publish.R;

/**
 * The class is abstract, so callers get an instance only from inflate or bind; the fields are
 * final and are filled once, during construction.
 */
public abstract class PublishActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGongyin;

  @NonNull
  public final ImageView ivQiugou;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final RelativeLayout llQiugou;

  @NonNull
  public final RelativeLayout llQongyin;

  @NonNull
  public final RelativeLayout llVideo;

  /**
   * The views arrive already looked up and cast, so this only stores them. The base constructor
   * runs first and records the component, the root view and the number of observable local fields.
   */
  protected PublishActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivGongyin, ImageView ivQiugou, ImageView ivVideo,
      LinearLayout llClose, RelativeLayout llQiugou, RelativeLayout llQongyin,
      RelativeLayout llVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivGongyin = ivGongyin;
    this.ivQiugou = ivQiugou;
    this.ivVideo = ivVideo;
    this.llClose = llClose;
    this.llQiugou = llQiugou;
    this.llQongyin = llQongyin;
    this.llVideo = llVideo;
  }

  @NonNull
  public static PublishActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so every caller of this overload shares the same binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static PublishActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.publish_activity_main and returns the binding created for
    // it. When attachToRoot is true, the new tree is added to root. When it is false, root only
    // supplies layout params and may be null.
    return ViewDataBinding.<PublishActivityMainBinding>inflateInternal(inflater, R.layout.publish_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static PublishActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static PublishActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false leaves the new tree detached, without parent
    // layout params; the caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<PublishActivityMainBinding>inflateInternal(inflater, R.layout.publish_activity_main, null, false, component);
  }

  public static PublishActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static PublishActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for the given view under this layout id, and
    // the cast narrows the result to this type.
    return (PublishActivityMainBinding)bind(component, view, R.layout.publish_activity_main);
  }
}
