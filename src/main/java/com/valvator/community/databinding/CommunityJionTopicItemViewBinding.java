package com.valvator.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.community.R;

public abstract class CommunityJionTopicItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlImg;

  protected CommunityJionTopicItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg, RelativeLayout rlImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.rlImg = rlImg;
  }

  @NonNull
  public static CommunityJionTopicItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityJionTopicItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityJionTopicItemViewBinding>inflateInternal(inflater, R.layout.community_jion_topic_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityJionTopicItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityJionTopicItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommunityJionTopicItemViewBinding>inflateInternal(inflater, R.layout.community_jion_topic_item_view, null, false, component);
  }

  public static CommunityJionTopicItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityJionTopicItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommunityJionTopicItemViewBinding)bind(component, view, R.layout.community_jion_topic_item_view);
  }
}
