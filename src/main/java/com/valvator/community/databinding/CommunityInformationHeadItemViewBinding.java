package com.valvator.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.community.R;

public abstract class CommunityInformationHeadItemViewBinding extends ViewDataBinding {
  protected CommunityInformationHeadItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommunityInformationHeadItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityInformationHeadItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityInformationHeadItemViewBinding>inflateInternal(inflater, R.layout.community_information_head_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityInformationHeadItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityInformationHeadItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommunityInformationHeadItemViewBinding>inflateInternal(inflater, R.layout.community_information_head_item_view, null, false, component);
  }

  public static CommunityInformationHeadItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityInformationHeadItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommunityInformationHeadItemViewBinding)bind(component, view, R.layout.community_information_head_item_view);
  }
}
