package com.valvator.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.publish.R;

public abstract class PublishActivityDynamicTopicItemBinding extends ViewDataBinding {
  protected PublishActivityDynamicTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PublishActivityDynamicTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishActivityDynamicTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PublishActivityDynamicTopicItemBinding>inflateInternal(inflater, R.layout.publish_activity_dynamic_topic_item, root, attachToRoot, component);
  }

  @NonNull
  public static PublishActivityDynamicTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishActivityDynamicTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PublishActivityDynamicTopicItemBinding>inflateInternal(inflater, R.layout.publish_activity_dynamic_topic_item, null, false, component);
  }

  public static PublishActivityDynamicTopicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishActivityDynamicTopicItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PublishActivityDynamicTopicItemBinding)bind(component, view, R.layout.publish_activity_dynamic_topic_item);
  }
}
