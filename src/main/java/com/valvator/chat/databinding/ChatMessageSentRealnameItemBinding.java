package com.valvator.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.chat.R;
import com.valvator.commonlibrary.view.CommonSupplyImageView;

public abstract class ChatMessageSentRealnameItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSendError;

  @NonNull
  public final CommonSupplyImageView ivUserhead;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvParam;

  @NonNull
  public final TextView tvProname;

  @NonNull
  public final TextView tvReadstatus;

  @NonNull
  public final TextView tvTimestamp;

  protected ChatMessageSentRealnameItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bubble, ImageView ivImg, ImageView ivSendError, CommonSupplyImageView ivUserhead, ProgressBar progressBar, TextView tvParam, TextView tvProname, TextView tvReadstatus, TextView tvTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubble = bubble;
    this.ivImg = ivImg;
    this.ivSendError = ivSendError;
    this.ivUserhead = ivUserhead;
    this.progressBar = progressBar;
    this.tvParam = tvParam;
    this.tvProname = tvProname;
    this.tvReadstatus = tvReadstatus;
    this.tvTimestamp = tvTimestamp;
  }

  @NonNull
  public static ChatMessageSentRealnameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageSentRealnameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageSentRealnameItemBinding>inflateInternal(inflater, R.layout.chat_message_sent_realname_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMessageSentRealnameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageSentRealnameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageSentRealnameItemBinding>inflateInternal(inflater, R.layout.chat_message_sent_realname_item, null, false, component);
  }

  public static ChatMessageSentRealnameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageSentRealnameItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatMessageSentRealnameItemBinding)bind(component, view, R.layout.chat_message_sent_realname_item);
  }
}
