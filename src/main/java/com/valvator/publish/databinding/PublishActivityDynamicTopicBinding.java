package com.valvator.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.publish.R;

public abstract class PublishActivityDynamicTopicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final ListView lvHome;

  protected PublishActivityDynamicTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llHome, ListView lvHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHome = llHome;
    this.lvHome = lvHome;
  }

  @NonNull
  public static PublishActivityDynamicTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishActivityDynamicTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PublishActivityDynamicTopicBinding>inflateInternal(inflater, R.layout.publish_activity_dynamic_topic, root, attachToRoot, component);
  }

  @NonNull
  public static PublishActivityDynamicTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishActivityDynamicTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PublishActivityDynamicTopicBinding>inflateInternal(inflater, R.layout.publish_activity_dynamic_topic, null, false, component);
  }

  public static PublishActivityDynamicTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishActivityDynamicTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (PublishActivityDynamicTopicBinding)bind(component, view, R.layout.publish_activity_dynamic_topic);
  }
}
