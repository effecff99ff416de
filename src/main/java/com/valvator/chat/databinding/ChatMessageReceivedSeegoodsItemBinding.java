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

public abstract class ChatMessageReceivedSeegoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final CommonSupplyImageView ivUserhead;

  @NonNull
  public final RelativeLayout rlBubble;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvParamName;

  @NonNull
  public final TextView tvParamNum;

  @NonNull
  public final TextView tvTimestamp;

  protected ChatMessageReceivedSeegoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg, CommonSupplyImageView ivUserhead, RelativeLayout rlBubble, TextView tvHint, TextView tvParamName, TextView tvParamNum, TextView tvTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivUserhead = ivUserhead;
    this.rlBubble = rlBubble;
    this.tvHint = tvHint;
    this.tvParamName = tvParamName;
    this.tvParamNum = tvParamNum;
    this.tvTimestamp = tvTimestamp;
  }

  @NonNull
  public static ChatMessageReceivedSeegoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageReceivedSeegoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageReceivedSeegoodsItemBinding>inflateInternal(inflater, R.layout.chat_message_received_seegoods_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMessageReceivedSeegoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageReceivedSeegoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageReceivedSeegoodsItemBinding>inflateInternal(inflater, R.layout.chat_message_received_seegoods_item, null, false, component);
  }

  public static ChatMessageReceivedSeegoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageReceivedSeegoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatMessageReceivedSeegoodsItemBinding)bind(component, view, R.layout.chat_message_received_seegoods_item);
  }
}
