package com.valvator.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.community.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CommunityActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearchHint;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final TextView tvAlertDialog;

  @NonNull
  public final TextView tvGoSupply;

  @NonNull
  public final TextView tvSearch;

  protected CommunityActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, LinearLayout llSearchHint, SmartRefreshLayout refreshLayout, RecyclerView rvInfo, TextView tvAlertDialog, TextView tvGoSupply, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llSearchHint = llSearchHint;
    this.refreshLayout = refreshLayout;
    this.rvInfo = rvInfo;
    this.tvAlertDialog = tvAlertDialog;
    this.tvGoSupply = tvGoSupply;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static CommunityActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityActivitySearchResultBinding>inflateInternal(inflater, R.layout.community_activity_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommunityActivitySearchResultBinding>inflateInternal(inflater, R.layout.community_activity_search_result, null, false, component);
  }

  public static CommunityActivitySearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityActivitySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommunityActivitySearchResultBinding)bind(component, view, R.layout.community_activity_search_result);
  }
}
