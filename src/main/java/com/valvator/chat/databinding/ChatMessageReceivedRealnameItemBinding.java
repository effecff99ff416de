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

public abstract class ChatMessageReceivedRealnameItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final CommonSupplyImageView ivUserhead;

  @NonNull
  public final RelativeLayout rlBubble;

  @NonNull
  public final TextView tvParam;

  @NonNull
  public final TextView tvProname;

  @NonNull
  public final TextView tvTimestamp;

  protected ChatMessageReceivedRealnameItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg, CommonSupplyImageView ivUserhead, RelativeLayout rlBubble, TextView tvParam, TextView tvProname, TextView tvTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivUserhead = ivUserhead;
    this.rlBubble = rlBubble;
    this.tvParam = tvParam;
    this.tvProname = tvProname;
    this.tvTimestamp = tvTimestamp;
  }

  @NonNull
  public static ChatMessageReceivedRealnameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageReceivedRealnameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageReceivedRealnameItemBinding>inflateInternal(inflater, R.layout.chat_message_received_realname_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMessageReceivedRealnameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageReceivedRealnameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageReceivedRealnameItemBinding>inflateInternal(inflater, R.layout.chat_message_received_realname_item, null, false, component);
  }

  public static ChatMessageReceivedRealnameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageReceivedRealnameItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatMessageReceivedRealnameItemBinding)bind(component, view, R.layout.chat_message_received_realname_item);
  }
}
