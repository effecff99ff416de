/*
 * Exposes the video-item layout's views (ivPlay, ivVideoImg, progressBarLoading and the
 * TextureView tvVideo) as final typed fields, and provides the static ways to obtain an instance.
 * Every inflate overload goes through ViewDataBinding.inflateInternal with
 * R.layout.common_view_video_item. The bind overloads wrap a view that already exists. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The protected
 * constructor is how a subclass hands over the views it found.
 */
package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonViewVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVideoImg;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final TextureView tvVideo;

  /**
   * Parameter order matters to subclasses: the four views must arrive in exactly this order,
   * because two are ImageViews and a swap would still compile.
   */
  protected CommonViewVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, ImageView ivVideoImg, ProgressBar progressBarLoading,
      TextureView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.ivVideoImg = ivVideoImg;
    this.progressBarLoading = progressBarLoading;
    this.tvVideo = tvVideo;
  }

  @NonNull
  public static CommonViewVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonViewVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and attachToRoot decides whether the inflated tree is
    // added to root or returned detached.
    return ViewDataBinding.<CommonViewVideoItemBinding>inflateInternal(inflater, R.layout.common_view_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommonViewVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonViewVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<CommonViewVideoItemBinding>inflateInternal(inflater, R.layout.common_view_video_item, null, false, component);
  }

  public static CommonViewVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonViewVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by common_view_video_item, and the cast assumes the view was inflated
    // from that layout.
    return (CommonViewVideoItemBinding)bind(component, view, R.layout.common_view_video_item);
  }
}
