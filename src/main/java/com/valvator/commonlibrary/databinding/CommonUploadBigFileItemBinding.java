/*
 * Exposes typed references to the seven views of the common_upload_big_file_item layout, plus
 * static factories that inflate it or wrap an existing view of it. The views include two
 * CommonRoundedImageView images, a cancel image, a retry layout, a CommonCircularProgressView, a
 * progress text view and the root RelativeLayout. No variables are declared, so callers update
 * these views directly through the final fields.
 */
package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.view.CommonCircularProgressView;
import com.valvator.commonlibrary.view.CommonRoundedImageView;

public abstract class CommonUploadBigFileItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CommonRoundedImageView ivBg;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final CommonRoundedImageView ivImg;

  @NonNull
  public final LinearLayout llAgain;

  @NonNull
  public final CommonCircularProgressView pbUpload;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvProgress;

  /**
   * Each field is assigned once. The subclass supplies the views already cast from its bindings
   * array, in this parameter order, with the root passed as rlItem.
   */
  protected CommonUploadBigFileItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonRoundedImageView ivBg, ImageView ivCancel,
      CommonRoundedImageView ivImg, LinearLayout llAgain, CommonCircularProgressView pbUpload,
      RelativeLayout rlItem, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivCancel = ivCancel;
    this.ivImg = ivImg;
    this.llAgain = llAgain;
    this.pbUpload = pbUpload;
    this.rlItem = rlItem;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static CommonUploadBigFileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonUploadBigFileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding. With attachToRoot true the view
    // joins root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<CommonUploadBigFileItemBinding>inflateInternal(inflater, R.layout.common_upload_big_file_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommonUploadBigFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonUploadBigFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller, for example a list adapter, must attach getRoot()
    // itself.
    return ViewDataBinding.<CommonUploadBigFileItemBinding>inflateInternal(inflater, R.layout.common_upload_big_file_item, null, false, component);
  }

  @NonNull
  public static CommonUploadBigFileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonUploadBigFileItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view inflated from common_upload_big_file_item. The layout id decides which binding
    // type the library returns before this cast.
    return (CommonUploadBigFileItemBinding)bind(component, view, R.layout.common_upload_big_file_item);
  }
}
