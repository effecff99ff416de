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
import com.valvator.commonlibrary.view.CommonSupplyImageView;

public abstract class ChatMessageReceivedVoiceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUnreadVoice;

  @NonNull
  public final CommonSupplyImageView ivUserhead;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final RelativeLayout rlBubble;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvTimestamp;

  protected ChatMessageReceivedVoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivUnreadVoice, CommonSupplyImageView ivUserhead, ImageView ivVoice, RelativeLayout rlBubble, TextView tvLength, TextView tvTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUnreadVoice = ivUnreadVoice;
    this.ivUserhead = ivUserhead;
    this.ivVoice = ivVoice;
    this.rlBubble = rlBubble;
    this.tvLength = tvLength;
    this.tvTimestamp = tvTimestamp;
  }

  @NonNull
  public static ChatMessageReceivedVoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageReceivedVoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageReceivedVoiceItemBinding>inflateInternal(inflater, R.layout.chat_message_received_voice_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMessageReceivedVoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageReceivedVoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageReceivedVoiceItemBinding>inflateInternal(inflater, R.layout.chat_message_received_voice_item, null, false, component);
  }

  public static ChatMessageReceivedVoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageReceivedVoiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatMessageReceivedVoiceItemBinding)bind(component, view, R.layout.chat_message_received_voice_item);
  }
}
