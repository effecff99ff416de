package com.valvator.chat.databinding;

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

import com.valvator.chat.R;

public abstract class ChatAttentionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivHeadtype;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivPng;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvName;

  protected ChatAttentionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCall, ImageView ivHeadtype, ImageView ivMessage, ImageView ivPng, LinearLayout llInfo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCall = ivCall;
    this.ivHeadtype = ivHeadtype;
    this.ivMessage = ivMessage;
    this.ivPng = ivPng;
    this.llInfo = llInfo;
    this.tvName = tvName;
  }

  @NonNull
  public static ChatAttentionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatAttentionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatAttentionItemBinding>inflateInternal(inflater, R.layout.chat_attention_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatAttentionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatAttentionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatAttentionItemBinding>inflateInternal(inflater, R.layout.chat_attention_item, null, false, component);
  }

  public static ChatAttentionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatAttentionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatAttentionItemBinding)bind(component, view, R.layout.chat_attention_item);
  }
}
