package com.valvator.publish.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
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

import com.valvator.publish.R;
import com.valvator.commonlibrary.view.CommonCircularShootView;

public abstract class PublishActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final SurfaceView aliyunPreview;

  @NonNull
  public final CommonCircularShootView csPai;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPase;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llQiehuan;

  @NonNull
  public final LinearLayout llQuedin;

  @NonNull
  public final LinearLayout llQuxiao;

  @NonNull
  public final RelativeLayout rlTopic;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideo;

  protected PublishActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, SurfaceView aliyunPreview, CommonCircularShootView csPai, ImageView ivClose, ImageView ivPase, ImageView ivPlay, LinearLayout llQiehuan, LinearLayout llQuedin, LinearLayout llQuxiao, RelativeLayout rlTopic, TextView tvLine, TextView tvPhoto, TextView tvTime, TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliyunPreview = aliyunPreview;
    this.csPai = csPai;
    this.ivClose = ivClose;
    this.ivPase = ivPase;
    this.ivPlay = ivPlay;
    this.llQiehuan = llQiehuan;
    this.llQuedin = llQuedin;
    this.llQuxiao = llQuxiao;
    this.rlTopic = rlTopic;
    this.tvLine = tvLine;
    this.tvPhoto = tvPhoto;
    this.tvTime = tvTime;
    this.tvVideo = tvVideo;
  }

  @NonNull
  public static PublishActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PublishActivityCameraBinding>inflateInternal(inflater, R.layout.publish_activity_camera, root, attachToRoot, component);
  }

  @NonNull
  public static PublishActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PublishActivityCameraBinding>inflateInternal(inflater, R.layout.publish_activity_camera, null, false, component);
  }

  public static PublishActivityCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (PublishActivityCameraBinding)bind(component, view, R.layout.publish_activity_camera);
  }
}
