package com.valvator.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.community.R;
import com.valvator.commonlibrary.view.CommonFlowTagLayout;

public abstract class CommunityActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final CommonFlowTagLayout ctyHot;

  @NonNull
  public final CommonFlowTagLayout ctyRecord;

  @NonNull
  public final EditText etAlertDialog;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSearch;

  protected CommunityActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonFlowTagLayout ctyHot, CommonFlowTagLayout ctyRecord, EditText etAlertDialog, ImageView ivBack, TextView tvRecord, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctyHot = ctyHot;
    this.ctyRecord = ctyRecord;
    this.etAlertDialog = etAlertDialog;
    this.ivBack = ivBack;
    this.tvRecord = tvRecord;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static CommunityActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityActivitySearchBinding>inflateInternal(inflater, R.layout.community_activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommunityActivitySearchBinding>inflateInternal(inflater, R.layout.community_activity_search, null, false, component);
  }

  public static CommunityActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommunityActivitySearchBinding)bind(component, view, R.layout.community_activity_search);
  }
}
