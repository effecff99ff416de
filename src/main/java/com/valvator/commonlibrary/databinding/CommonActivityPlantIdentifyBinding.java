package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvator.commonlibrary.R;

/**
 * Holds the views of R.layout.common_activity_plant_identify. Each final field is set once in the
 * constructor and points at the view with the matching id.
 */
public abstract class CommonActivityPlantIdentifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCurrentImg;

  @NonNull
  public final ImageView ivImgClose;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final LinearLayout llProductinfo;

  @NonNull
  public final LinearLayout llRecognitionfaild;

  @NonNull
  public final LinearLayout llRecognitioning;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final SurfaceView svShoot;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvContinuePlant;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSimilarity;

  protected CommonActivityPlantIdentifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivCurrentImg, ImageView ivImgClose, ImageView ivTakePhoto, LinearLayout llProductinfo, LinearLayout llRecognitionfaild, LinearLayout llRecognitioning, LinearLayout llResult, LinearLayout llStart, SurfaceView svShoot, TextView tvAlbum, TextView tvChange, TextView tvContinue, TextView tvContinuePlant, TextView tvName, TextView tvResult, TextView tvSimilarity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivCurrentImg = ivCurrentImg;
    this.ivImgClose = ivImgClose;
    this.ivTakePhoto = ivTakePhoto;
    this.llProductinfo = llProductinfo;
    this.llRecognitionfaild = llRecognitionfaild;
    this.llRecognitioning = llRecognitioning;
    this.llResult = llResult;
    this.llStart = llStart;
    this.svShoot = svShoot;
    this.tvAlbum = tvAlbum;
    this.tvChange = tvChange;
    this.tvContinue = tvContinue;
    this.tvContinuePlant = tvContinuePlant;
    this.tvName = tvName;
    this.tvResult = tvResult;
    this.tvSimilarity = tvSimilarity;
  }

  @NonNull
  public static CommonActivityPlantIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityPlantIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityPlantIdentifyBinding>inflateInternal(inflater, R.layout.common_activity_plant_identify, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityPlantIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityPlantIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonActivityPlantIdentifyBinding>inflateInternal(inflater, R.layout.common_activity_plant_identify, null, false, component);
  }

  @NonNull
  public static CommonActivityPlantIdentifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityPlantIdentifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonActivityPlantIdentifyBinding)bind(component, view, R.layout.common_activity_plant_identify);
  }
}
