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

public abstract class ChatMessageReceivedPictureItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonSupplyImageView ivImage;

  @NonNull
  public final CommonSupplyImageView ivUserhead;

  @NonNull
  public final TextView tvTimestamp;

  protected ChatMessageReceivedPictureItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonSupplyImageView ivImage, CommonSupplyImageView ivUserhead, TextView tvTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivUserhead = ivUserhead;
    this.tvTimestamp = tvTimestamp;
  }

  @NonNull
  public static ChatMessageReceivedPictureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageReceivedPictureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageReceivedPictureItemBinding>inflateInternal(inflater, R.layout.chat_message_received_picture_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMessageReceivedPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageReceivedPictureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageReceivedPictureItemBinding>inflateInternal(inflater, R.layout.chat_message_received_picture_item, null, false, component);
  }

  public static ChatMessageReceivedPictureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageReceivedPictureItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatMessageReceivedPictureItemBinding)bind(component, view, R.layout.chat_message_received_picture_item);
  }
}
