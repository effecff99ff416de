package com.valvator.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.community.R;

public abstract class CommunityActivityTopicLiveListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  protected CommunityActivityTopicLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  @NonNull
  public static CommunityActivityTopicLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityActivityTopicLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityActivityTopicLiveListBinding>inflateInternal(inflater, R.layout.community_activity_topic_live_list, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityActivityTopicLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityActivityTopicLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommunityActivityTopicLiveListBinding>inflateInternal(inflater, R.layout.community_activity_topic_live_list, null, false, component);
  }

  public static CommunityActivityTopicLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityActivityTopicLiveListBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommunityActivityTopicLiveListBinding)bind(component, view, R.layout.community_activity_topic_live_list);
  }
}
