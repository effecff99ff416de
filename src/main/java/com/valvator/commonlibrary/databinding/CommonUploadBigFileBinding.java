/*
 * Exposes typed references to four views of the common_upload_big_file layout: an image view, two
 * linear layouts and a progress bar. It also provides static factories that inflate the layout or
 * wrap an existing view of it. No variables are declared, so callers change these views directly
 * through the final fields.
 */
package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonUploadBigFileBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivGridaImage;

  @NonNull
  public final LinearLayout llAgain;

  @NonNull
  public final LinearLayout llPb;

  @NonNull
  public final ProgressBar pbUpload;

  /**
   * The subclass passes the views already cast from its bindings array. The root LinearLayout has
   * no field here.
   */
  protected CommonUploadBigFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGridaImage, LinearLayout llAgain, LinearLayout llPb, ProgressBar pbUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGridaImage = ivGridaImage;
    this.llAgain = llAgain;
    this.llPb = llPb;
    this.pbUpload = pbUpload;
  }

  @NonNull
  public static CommonUploadBigFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonUploadBigFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<CommonUploadBigFileBinding>inflateInternal(inflater, R.layout.common_upload_big_file, root, attachToRoot, component);
  }

  @NonNull
  public static CommonUploadBigFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonUploadBigFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<CommonUploadBigFileBinding>inflateInternal(inflater, R.layout.common_upload_big_file, null, false, component);
  }

  @NonNull
  public static CommonUploadBigFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonUploadBigFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from common_upload_big_file instead of inflating one. The
    // layout id selects the binding type.
    return (CommonUploadBigFileBinding)bind(component, view, R.layout.common_upload_big_file);
  }
}
