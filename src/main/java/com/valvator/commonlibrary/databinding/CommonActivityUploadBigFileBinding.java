package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.view.CommonScrollHomeZhishuTextView;
import com.valvator.commonlibrary.view.CommonRoundedImageView;

public abstract class CommonActivityUploadBigFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAddP;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final CommonRoundedImageView ivImg3;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llAgain;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUp;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final RelativeLayout rlVideo1;

  @NonNull
  public final RelativeLayout rlVideo2;

  @NonNull
  public final RelativeLayout rlVideo3;

  @NonNull
  public final RecyclerView rvSelectedImage;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBigHint;

  @NonNull
  public final TextView tvComfit;

  @NonNull
  public final CommonScrollHomeZhishuTextView tvHint;

  @NonNull
  public final TextView tvPhotoHint;

  protected CommonActivityUploadBigFileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAdd, ImageView ivAddP, ImageView ivAddPhoto, ImageView ivCancel, ImageView ivImg1, ImageView ivImg2, CommonRoundedImageView ivImg3, ImageView ivPhoto, LinearLayout llAdd, LinearLayout llAgain, LinearLayout llTop, LinearLayout llUp, ProgressBar progressBarLoading, RelativeLayout rlPhoto, RelativeLayout rlVideo1, RelativeLayout rlVideo2, RelativeLayout rlVideo3, RecyclerView rvSelectedImage, TextView tvAdd, TextView tvBigHint, TextView tvComfit, CommonScrollHomeZhishuTextView tvHint, TextView tvPhotoHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivAddP = ivAddP;
    this.ivAddPhoto = ivAddPhoto;
    this.ivCancel = ivCancel;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.ivPhoto = ivPhoto;
    this.llAdd = llAdd;
    this.llAgain = llAgain;
    this.llTop = llTop;
    this.llUp = llUp;
    this.progressBarLoading = progressBarLoading;
    this.rlPhoto = rlPhoto;
    this.rlVideo1 = rlVideo1;
    this.rlVideo2 = rlVideo2;
    this.rlVideo3 = rlVideo3;
    this.rvSelectedImage = rvSelectedImage;
    this.tvAdd = tvAdd;
    this.tvBigHint = tvBigHint;
    this.tvComfit = tvComfit;
    this.tvHint = tvHint;
    this.tvPhotoHint = tvPhotoHint;
  }

  @NonNull
  public static CommonActivityUploadBigFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityUploadBigFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityUploadBigFileBinding>inflateInternal(inflater, R.layout.common_activity_upload_big_file, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityUploadBigFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityUploadBigFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityUploadBigFileBinding>inflateInternal(inflater, R.layout.common_activity_upload_big_file, null, false, component);
  }

  public static CommonActivityUploadBigFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityUploadBigFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonActivityUploadBigFileBinding)bind(component, view, R.layout.common_activity_upload_big_file);
  }
}
