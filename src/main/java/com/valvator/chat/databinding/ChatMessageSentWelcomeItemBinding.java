package com.valvator.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.chat.R;
import com.valvator.commonlibrary.view.CommonSupplyImageView;

public abstract class ChatMessageSentWelcomeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSendError;

  @NonNull
  public final CommonSupplyImageView ivUserhead;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvQuestion1;

  @NonNull
  public final TextView tvQuestion2;

  @NonNull
  public final TextView tvQuestion3;

  @NonNull
  public final TextView tvQuestion4;

  @NonNull
  public final TextView tvQuestion5;

  @NonNull
  public final TextView tvReadstatus;

  @NonNull
  public final TextView tvTimestamp;

  protected ChatMessageSentWelcomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSendError, CommonSupplyImageView ivUserhead, ProgressBar progressBar, TextView tvChatcontent, TextView tvQuestion1, TextView tvQuestion2, TextView tvQuestion3, TextView tvQuestion4, TextView tvQuestion5, TextView tvReadstatus, TextView tvTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSendError = ivSendError;
    this.ivUserhead = ivUserhead;
    this.progressBar = progressBar;
    this.tvChatcontent = tvChatcontent;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion2 = tvQuestion2;
    this.tvQuestion3 = tvQuestion3;
    this.tvQuestion4 = tvQuestion4;
    this.tvQuestion5 = tvQuestion5;
    this.tvReadstatus = tvReadstatus;
    this.tvTimestamp = tvTimestamp;
  }

  @NonNull
  public static ChatMessageSentWelcomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageSentWelcomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageSentWelcomeItemBinding>inflateInternal(inflater, R.layout.chat_message_sent_welcome_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMessageSentWelcomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageSentWelcomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageSentWelcomeItemBinding>inflateInternal(inflater, R.layout.chat_message_sent_welcome_item, null, false, component);
  }

  public static ChatMessageSentWelcomeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageSentWelcomeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatMessageSentWelcomeItemBinding)bind(component, view, R.layout.chat_message_sent_welcome_item);
  }
}
