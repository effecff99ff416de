/*
 * Declares eleven final view references for the common_publish_uploadprogress_item layout, along
 * with static factories that inflate that layout or bind an existing instance of it. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and delegate to deprecated
 * overloads that take the component as Object. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.common_publish_uploadprogress_item. A
 * subclass constructor fills every field exactly once, and the binding then only hands out the
 * views.
 */
package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonPublishUploadprogressItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivGridaImage;

  @NonNull
  public final ImageView ivShoutuCover;

  @NonNull
  public final LinearLayout llAgain;

  @NonNull
  public final LinearLayout llPb;

  @NonNull
  public final LinearLayout llPicItem;

  @NonNull
  public final LinearLayout llVideo;

  /**
   * pbUpload is the layout's only ProgressBar.
   */
  @NonNull
  public final ProgressBar pbUpload;

  @NonNull
  public final TextView tvFirstScore;

  @NonNull
  public final TextView tvImgSelect;

  /**
   * There are four ImageView parameters followed by four LinearLayouts, then a ProgressBar and two
   * TextViews. Reordering arguments of the same type would compile but point fields such as
   * ivFirst or llAgain at other views.
   */
  protected CommonPublishUploadprogressItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivFirst, ImageView ivGridaImage,
      ImageView ivShoutuCover, LinearLayout llAgain, LinearLayout llPb, LinearLayout llPicItem,
      LinearLayout llVideo, ProgressBar pbUpload, TextView tvFirstScore, TextView tvImgSelect) {
    // The parent receives the component, the root and the count of observed local fields before
    // any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivFirst = ivFirst;
    this.ivGridaImage = ivGridaImage;
    this.ivShoutuCover = ivShoutuCover;
    this.llAgain = llAgain;
    this.llPb = llPb;
    this.llPicItem = llPicItem;
    this.llVideo = llVideo;
    this.pbUpload = pbUpload;
    this.tvFirstScore = tvFirstScore;
    this.tvImgSelect = tvImgSelect;
  }

  @NonNull
  public static CommonPublishUploadprogressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree joins root. When it is false, root only provides layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonPublishUploadprogressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonPublishUploadprogressItemBinding>inflateInternal(inflater, R.layout.common_publish_uploadprogress_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommonPublishUploadprogressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonPublishUploadprogressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonPublishUploadprogressItemBinding>inflateInternal(inflater, R.layout.common_publish_uploadprogress_item, null, false, component);
  }

  @NonNull
  public static CommonPublishUploadprogressItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from common_publish_uploadprogress_item using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonPublishUploadprogressItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding by layout id means the cast succeeds only when view is the root of a
    // common_publish_uploadprogress_item layout.
    return (CommonPublishUploadprogressItemBinding)bind(component, view, R.layout.common_publish_uploadprogress_item);
  }
}
