package com.valvator.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.chat.R;
import com.valvator.commonlibrary.view.CommonSupplyImageView;

public abstract class ChatMessageReceivedOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonSupplyImageView ivUserhead;

  @NonNull
  public final RelativeLayout rlBubble;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvParam;

  @NonNull
  public final TextView tvProname;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimestamp;

  protected ChatMessageReceivedOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonSupplyImageView ivUserhead, RelativeLayout rlBubble, TextView tvHint, TextView tvParam, TextView tvProname, TextView tvStatus, TextView tvTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserhead = ivUserhead;
    this.rlBubble = rlBubble;
    this.tvHint = tvHint;
    this.tvParam = tvParam;
    this.tvProname = tvProname;
    this.tvStatus = tvStatus;
    this.tvTimestamp = tvTimestamp;
  }

  @NonNull
  public static ChatMessageReceivedOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageReceivedOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageReceivedOrderItemBinding>inflateInternal(inflater, R.layout.chat_message_received_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMessageReceivedOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageReceivedOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageReceivedOrderItemBinding>inflateInternal(inflater, R.layout.chat_message_received_order_item, null, false, component);
  }

  public static ChatMessageReceivedOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageReceivedOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatMessageReceivedOrderItemBinding)bind(component, view, R.layout.chat_message_received_order_item);
  }
}
