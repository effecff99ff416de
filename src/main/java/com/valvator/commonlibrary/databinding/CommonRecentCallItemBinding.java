package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonRecentCallItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadtype;

  @NonNull
  public final ImageView ivIscall;

  @NonNull
  public final ImageView ivPng;

  @NonNull
  public final RelativeLayout rlCallInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvNoCall;

  @NonNull
  public final TextView tvTime;

  protected CommonRecentCallItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHeadtype, ImageView ivIscall, ImageView ivPng, RelativeLayout rlCallInfo, TextView tvName, TextView tvName1, TextView tvNoCall, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadtype = ivHeadtype;
    this.ivIscall = ivIscall;
    this.ivPng = ivPng;
    this.rlCallInfo = rlCallInfo;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvNoCall = tvNoCall;
    this.tvTime = tvTime;
  }

  @NonNull
  public static CommonRecentCallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRecentCallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonRecentCallItemBinding>inflateInternal(inflater, R.layout.common_recent_call_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommonRecentCallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRecentCallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonRecentCallItemBinding>inflateInternal(inflater, R.layout.common_recent_call_item, null, false, component);
  }

  public static CommonRecentCallItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonRecentCallItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonRecentCallItemBinding)bind(component, view, R.layout.common_recent_call_item);
  }
}
