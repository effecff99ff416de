package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineActivityShopVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final SeekBar sbAdjust;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final android.view.TextureView tvVideo;

  protected MineActivityShopVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivPlay, ImageView ivStart, RelativeLayout layoutTop, LinearLayout llBottom, ProgressBar progressBarLoading, SeekBar sbAdjust, TextView tvEnd, TextView tvStart, TextView tvTitle, android.view.TextureView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivPlay = ivPlay;
    this.ivStart = ivStart;
    this.layoutTop = layoutTop;
    this.llBottom = llBottom;
    this.progressBarLoading = progressBarLoading;
    this.sbAdjust = sbAdjust;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.tvVideo = tvVideo;
  }

  @NonNull
  public static MineActivityShopVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityShopVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityShopVideoBinding>inflateInternal(inflater, R.layout.mine_activity_shop_video, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityShopVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityShopVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityShopVideoBinding>inflateInternal(inflater, R.layout.mine_activity_shop_video, null, false, component);
  }

  public static MineActivityShopVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityShopVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityShopVideoBinding)bind(component, view, R.layout.mine_activity_shop_video);
  }
}
