package com.valvator.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.publish.R;

public abstract class PublishActivityVideoSelectBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  protected PublishActivityVideoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlClose, RecyclerView rvVideo, TextView tvHint, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlClose = rlClose;
    this.rvVideo = rvVideo;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PublishActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PublishActivityVideoSelectBinding>inflateInternal(inflater, R.layout.publish_activity_video_select, root, attachToRoot, component);
  }

  @NonNull
  public static PublishActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PublishActivityVideoSelectBinding>inflateInternal(inflater, R.layout.publish_activity_video_select, null, false, component);
  }

  public static PublishActivityVideoSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishActivityVideoSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (PublishActivityVideoSelectBinding)bind(component, view, R.layout.publish_activity_video_select);
  }
}
