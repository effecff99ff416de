package com.valvator.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.chat.R;
import com.valvator.commonlibrary.view.CommonSupplyImageView;

public abstract class ChatMessageReceivedWelcomeItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonSupplyImageView ivUserhead;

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
  public final TextView tvTimestamp;

  protected ChatMessageReceivedWelcomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonSupplyImageView ivUserhead, TextView tvChatcontent, TextView tvQuestion1, TextView tvQuestion2, TextView tvQuestion3, TextView tvQuestion4, TextView tvQuestion5, TextView tvTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserhead = ivUserhead;
    this.tvChatcontent = tvChatcontent;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion2 = tvQuestion2;
    this.tvQuestion3 = tvQuestion3;
    this.tvQuestion4 = tvQuestion4;
    this.tvQuestion5 = tvQuestion5;
    this.tvTimestamp = tvTimestamp;
  }

  @NonNull
  public static ChatMessageReceivedWelcomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageReceivedWelcomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageReceivedWelcomeItemBinding>inflateInternal(inflater, R.layout.chat_message_received_welcome_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMessageReceivedWelcomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageReceivedWelcomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageReceivedWelcomeItemBinding>inflateInternal(inflater, R.layout.chat_message_received_welcome_item, null, false, component);
  }

  public static ChatMessageReceivedWelcomeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageReceivedWelcomeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatMessageReceivedWelcomeItemBinding)bind(component, view, R.layout.chat_message_received_welcome_item);
  }
}
