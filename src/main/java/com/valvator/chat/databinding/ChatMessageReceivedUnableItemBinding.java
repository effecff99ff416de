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

public abstract class ChatMessageReceivedUnableItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonSupplyImageView ivUserhead;

  @NonNull
  public final TextView tvTimestamp;

  protected ChatMessageReceivedUnableItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonSupplyImageView ivUserhead, TextView tvTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserhead = ivUserhead;
    this.tvTimestamp = tvTimestamp;
  }

  @NonNull
  public static ChatMessageReceivedUnableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageReceivedUnableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageReceivedUnableItemBinding>inflateInternal(inflater, R.layout.chat_message_received_unable_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMessageReceivedUnableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageReceivedUnableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageReceivedUnableItemBinding>inflateInternal(inflater, R.layout.chat_message_received_unable_item, null, false, component);
  }

  public static ChatMessageReceivedUnableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageReceivedUnableItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatMessageReceivedUnableItemBinding)bind(component, view, R.layout.chat_message_received_unable_item);
  }
}
