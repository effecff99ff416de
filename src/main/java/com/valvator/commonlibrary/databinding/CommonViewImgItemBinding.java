/*
 * Exposes the image-item layout's views (ivPhoto, ivVr, ivVrBg, progressBarLoading and the
 * CommonTouchImageView pvPhoto) as final typed fields, and provides the static ways to obtain an
 * instance. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.common_view_img_item. The bind overloads attach to a view that already exists.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). Subclasses
 * fill the fields through the protected constructor, in the parameter order shown there.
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
import com.valvator.commonlibrary.view.CommonTouchImageView;

public abstract class CommonViewImgItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivVr;

  @NonNull
  public final ImageView ivVrBg;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final CommonTouchImageView pvPhoto;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the concrete
   * subclass passes 0.
   */
  protected CommonViewImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, ImageView ivVr, ImageView ivVrBg, ProgressBar progressBarLoading,
      CommonTouchImageView pvPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.ivVr = ivVr;
    this.ivVrBg = ivVrBg;
    this.progressBarLoading = progressBarLoading;
    this.pvPhoto = pvPhoto;
  }

  @NonNull
  public static CommonViewImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonViewImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and attachToRoot decides whether the inflated tree is
    // added to root or returned detached.
    return ViewDataBinding.<CommonViewImgItemBinding>inflateInternal(inflater, R.layout.common_view_img_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommonViewImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonViewImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<CommonViewImgItemBinding>inflateInternal(inflater, R.layout.common_view_img_item, null, false, component);
  }

  public static CommonViewImgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonViewImgItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by common_view_img_item, and the cast assumes the view was inflated from
    // that layout.
    return (CommonViewImgItemBinding)bind(component, view, R.layout.common_view_img_item);
  }
}
