package com.valvator.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.community.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CommunityFragmentMyVideoListBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvHome;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected CommunityFragmentMyVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView lvHome, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvHome = lvHome;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static CommunityFragmentMyVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityFragmentMyVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityFragmentMyVideoListBinding>inflateInternal(inflater, R.layout.community_fragment_my_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityFragmentMyVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityFragmentMyVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommunityFragmentMyVideoListBinding>inflateInternal(inflater, R.layout.community_fragment_my_video_list, null, false, component);
  }

  public static CommunityFragmentMyVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityFragmentMyVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommunityFragmentMyVideoListBinding)bind(component, view, R.layout.community_fragment_my_video_list);
  }
}
