package com.valvator.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.community.R;

public abstract class CommunityJoinTopicHeadViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTopic;

  protected CommunityJoinTopicHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTopic, TextView tvHint, TextView tvSort, TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopic = ivTopic;
    this.tvHint = tvHint;
    this.tvSort = tvSort;
    this.tvTopic = tvTopic;
  }

  @NonNull
  public static CommunityJoinTopicHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityJoinTopicHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityJoinTopicHeadViewBinding>inflateInternal(inflater, R.layout.community_join_topic_head_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityJoinTopicHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityJoinTopicHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommunityJoinTopicHeadViewBinding>inflateInternal(inflater, R.layout.community_join_topic_head_view, null, false, component);
  }

  public static CommunityJoinTopicHeadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityJoinTopicHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommunityJoinTopicHeadViewBinding)bind(component, view, R.layout.community_join_topic_head_view);
  }
}
