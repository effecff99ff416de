package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonDialogCameraPhotoSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectPhoto;

  @NonNull
  public final TextView tvTakePhoto;

  @NonNull
  public final android.view.View vwLine;

  @Bindable
  protected String mCancel;

  @Bindable
  protected String mSelect;

  @Bindable
  protected String mTake;

  protected CommonDialogCameraPhotoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llInfo, TextView tvCancel, TextView tvSelectPhoto, TextView tvTakePhoto, android.view.View vwLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
    this.tvCancel = tvCancel;
    this.tvSelectPhoto = tvSelectPhoto;
    this.tvTakePhoto = tvTakePhoto;
    this.vwLine = vwLine;
  }

  public abstract void setCancel(@Nullable String cancel);

  @Nullable
  public String getCancel() {
    return mCancel;
  }

  public abstract void setSelect(@Nullable String select);

  @Nullable
  public String getSelect() {
    return mSelect;
  }

  public abstract void setTake(@Nullable String take);

  @Nullable
  public String getTake() {
    return mTake;
  }

  @NonNull
  public static CommonDialogCameraPhotoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogCameraPhotoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogCameraPhotoSelectBinding>inflateInternal(inflater, R.layout.common_dialog_camera_photo_select, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogCameraPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogCameraPhotoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogCameraPhotoSelectBinding>inflateInternal(inflater, R.layout.common_dialog_camera_photo_select, null, false, component);
  }

  public static CommonDialogCameraPhotoSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogCameraPhotoSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogCameraPhotoSelectBinding)bind(component, view, R.layout.common_dialog_camera_photo_select);
  }
}
