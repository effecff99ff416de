package com.valvator.chat.databinding;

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

import com.valvator.chat.R;

public abstract class ChatRecentCallItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadtype;

  @NonNull
  public final ImageView ivPng;

  @NonNull
  public final RelativeLayout rlBo;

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

  @NonNull
  public final TextView tvTime1;

  protected ChatRecentCallItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHeadtype, ImageView ivPng, RelativeLayout rlBo, RelativeLayout rlCallInfo, TextView tvName, TextView tvName1, TextView tvNoCall, TextView tvTime, TextView tvTime1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadtype = ivHeadtype;
    this.ivPng = ivPng;
    this.rlBo = rlBo;
    this.rlCallInfo = rlCallInfo;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvNoCall = tvNoCall;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
  }

  @NonNull
  public static ChatRecentCallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRecentCallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatRecentCallItemBinding>inflateInternal(inflater, R.layout.chat_recent_call_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatRecentCallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRecentCallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatRecentCallItemBinding>inflateInternal(inflater, R.layout.chat_recent_call_item, null, false, component);
  }

  public static ChatRecentCallItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRecentCallItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatRecentCallItemBinding)bind(component, view, R.layout.chat_recent_call_item);
  }
}
