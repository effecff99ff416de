package com.valvator.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.chat.R;
import com.valvator.commonlibrary.view.CommonRoundedImageView;
import com.valvator.commonlibrary.view.CommonSupplyImageView;

public abstract class ChatMessageReceivedLocationItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonRoundedImageView ivLocation;

  @NonNull
  public final CommonSupplyImageView ivUserhead;

  @NonNull
  public final LinearLayout llBubble;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTimestamp;

  protected ChatMessageReceivedLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonRoundedImageView ivLocation, CommonSupplyImageView ivUserhead, LinearLayout llBubble, TextView tvAddress, TextView tvDescription, TextView tvTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocation = ivLocation;
    this.ivUserhead = ivUserhead;
    this.llBubble = llBubble;
    this.tvAddress = tvAddress;
    this.tvDescription = tvDescription;
    this.tvTimestamp = tvTimestamp;
  }

  @NonNull
  public static ChatMessageReceivedLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageReceivedLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageReceivedLocationItemBinding>inflateInternal(inflater, R.layout.chat_message_received_location_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMessageReceivedLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageReceivedLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageReceivedLocationItemBinding>inflateInternal(inflater, R.layout.chat_message_received_location_item, null, false, component);
  }

  public static ChatMessageReceivedLocationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageReceivedLocationItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatMessageReceivedLocationItemBinding)bind(component, view, R.layout.chat_message_received_location_item);
  }
}
