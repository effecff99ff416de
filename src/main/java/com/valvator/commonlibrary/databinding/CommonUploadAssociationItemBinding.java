/*
 * Exposes typed references to the eight views of the common_upload_association_item layout, plus
 * static factories that either inflate that layout or wrap a view already inflated from it. The
 * binding declares no variables. Callers reach the image views, progress bar, text view and linear
 * layouts directly through the final fields and change them in their own code.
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

public abstract class CommonUploadAssociationItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivGridaImage;

  @NonNull
  public final LinearLayout llAgain;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llPb;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final ProgressBar pbUpload;

  @NonNull
  public final TextView tvImgSelect;

  /**
   * Each field is set once here. The subclass supplies every view already cast from its bindings
   * array, in the order of this parameter list.
   */
  protected CommonUploadAssociationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFirst, ImageView ivGridaImage, LinearLayout llAgain,
      LinearLayout llInfo, LinearLayout llPb, LinearLayout llVideo, ProgressBar pbUpload,
      TextView tvImgSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirst = ivFirst;
    this.ivGridaImage = ivGridaImage;
    this.llAgain = llAgain;
    this.llInfo = llInfo;
    this.llPb = llPb;
    this.llVideo = llVideo;
    this.pbUpload = pbUpload;
    this.tvImgSelect = tvImgSelect;
  }

  @NonNull
  public static CommonUploadAssociationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the component registered through
    // DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonUploadAssociationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding. With attachToRoot true the new
    // view is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<CommonUploadAssociationItemBinding>inflateInternal(inflater, R.layout.common_upload_association_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommonUploadAssociationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonUploadAssociationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<CommonUploadAssociationItemBinding>inflateInternal(inflater, R.layout.common_upload_association_item, null, false, component);
  }

  @NonNull
  public static CommonUploadAssociationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonUploadAssociationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view already inflated from common_upload_association_item. The library chooses the
    // binding type by that layout id before this cast.
    return (CommonUploadAssociationItemBinding)bind(component, view, R.layout.common_upload_association_item);
  }
}
