package com.valvator.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valvator.community.R;

public abstract class CommunityFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivYsg;

  @NonNull
  public final ImageView ivYsgClose;

  @NonNull
  public final LinearLayout llPenyou;

  @NonNull
  public final RelativeLayout llWeixin;

  @NonNull
  public final LinearLayout llYsg;

  @NonNull
  public final LinearLayout llZp;

  @NonNull
  public final RelativeLayout rlShareInfo;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvGzLine;

  @NonNull
  public final TextView tvTj;

  @NonNull
  public final TextView tvTjLine;

  @NonNull
  public final TextView tvZp;

  @NonNull
  public final TextView tvZpLine;

  @NonNull
  public final TextView tvZx;

  @NonNull
  public final TextView tvZxLine;

  @NonNull
  public final android.view.View view;

  @NonNull
  public final ViewPager viewPager;

  protected CommunityFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSearch, ImageView ivYsg, ImageView ivYsgClose, LinearLayout llPenyou, RelativeLayout llWeixin, LinearLayout llYsg, LinearLayout llZp, RelativeLayout rlShareInfo, TextView tvGz, TextView tvGzLine, TextView tvTj, TextView tvTjLine, TextView tvZp, TextView tvZpLine, TextView tvZx, TextView tvZxLine, android.view.View view, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.ivYsg = ivYsg;
    this.ivYsgClose = ivYsgClose;
    this.llPenyou = llPenyou;
    this.llWeixin = llWeixin;
    this.llYsg = llYsg;
    this.llZp = llZp;
    this.rlShareInfo = rlShareInfo;
    this.tvGz = tvGz;
    this.tvGzLine = tvGzLine;
    this.tvTj = tvTj;
    this.tvTjLine = tvTjLine;
    this.tvZp = tvZp;
    this.tvZpLine = tvZpLine;
    this.tvZx = tvZx;
    this.tvZxLine = tvZxLine;
    this.view = view;
    this.viewPager = viewPager;
  }

  @NonNull
  public static CommunityFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityFragmentMainBinding>inflateInternal(inflater, R.layout.community_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommunityFragmentMainBinding>inflateInternal(inflater, R.layout.community_fragment_main, null, false, component);
  }

  public static CommunityFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommunityFragmentMainBinding)bind(component, view, R.layout.community_fragment_main);
  }
}
