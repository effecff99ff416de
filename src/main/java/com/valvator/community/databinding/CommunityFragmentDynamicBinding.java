package com.valvator.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.community.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.commonlibrary.view.CommonEmptyView;

public abstract class CommunityFragmentDynamicBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final ImageView ivUploadClose;

  @NonNull
  public final ImageView ivUploadReload;

  @NonNull
  public final LinearLayout llTopHint;

  @NonNull
  public final ListView lvHome;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlUpload;

  @NonNull
  public final TextView tvUpdate;

  protected CommunityFragmentDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonEmptyView ellNoData, ImageView ivUpload, ImageView ivUploadClose, ImageView ivUploadReload, LinearLayout llTopHint, ListView lvHome, ProgressBar pbProgress, SmartRefreshLayout refreshLayout, RelativeLayout rlUpload, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ellNoData = ellNoData;
    this.ivUpload = ivUpload;
    this.ivUploadClose = ivUploadClose;
    this.ivUploadReload = ivUploadReload;
    this.llTopHint = llTopHint;
    this.lvHome = lvHome;
    this.pbProgress = pbProgress;
    this.refreshLayout = refreshLayout;
    this.rlUpload = rlUpload;
    this.tvUpdate = tvUpdate;
  }

  @NonNull
  public static CommunityFragmentDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityFragmentDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityFragmentDynamicBinding>inflateInternal(inflater, R.layout.community_fragment_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityFragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityFragmentDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommunityFragmentDynamicBinding>inflateInternal(inflater, R.layout.community_fragment_dynamic, null, false, component);
  }

  public static CommunityFragmentDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityFragmentDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommunityFragmentDynamicBinding)bind(component, view, R.layout.community_fragment_dynamic);
  }
}
