package com.valvator.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.community.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CommunityActivityLiveTopicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvInfo;

  protected CommunityActivityLiveTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llInfo, LinearLayout llTopic, SmartRefreshLayout refreshLayout, RecyclerView rvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
    this.llTopic = llTopic;
    this.refreshLayout = refreshLayout;
    this.rvInfo = rvInfo;
  }

  @NonNull
  public static CommunityActivityLiveTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityActivityLiveTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityActivityLiveTopicBinding>inflateInternal(inflater, R.layout.community_activity_live_topic, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityActivityLiveTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityActivityLiveTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommunityActivityLiveTopicBinding>inflateInternal(inflater, R.layout.community_activity_live_topic, null, false, component);
  }

  public static CommunityActivityLiveTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityActivityLiveTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommunityActivityLiveTopicBinding)bind(component, view, R.layout.community_activity_live_topic);
  }
}
