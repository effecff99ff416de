package com.valvator.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.chat.R;
import com.valvator.commonlibrary.view.CommonSupplyImageView;

public abstract class ChatMessageSentSeegoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSendError;

  @NonNull
  public final CommonSupplyImageView ivUserhead;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBubble;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvParamName;

  @NonNull
  public final TextView tvParamNum;

  @NonNull
  public final TextView tvReadstatus;

  @NonNull
  public final TextView tvTimestamp;

  protected ChatMessageSentSeegoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg, ImageView ivSendError, CommonSupplyImageView ivUserhead, ProgressBar progressBar, RelativeLayout rlBubble, TextView tvHint, TextView tvParamName, TextView tvParamNum, TextView tvReadstatus, TextView tvTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivSendError = ivSendError;
    this.ivUserhead = ivUserhead;
    this.progressBar = progressBar;
    this.rlBubble = rlBubble;
    this.tvHint = tvHint;
    this.tvParamName = tvParamName;
    this.tvParamNum = tvParamNum;
    this.tvReadstatus = tvReadstatus;
    this.tvTimestamp = tvTimestamp;
  }

  @NonNull
  public static ChatMessageSentSeegoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageSentSeegoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageSentSeegoodsItemBinding>inflateInternal(inflater, R.layout.chat_message_sent_seegoods_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMessageSentSeegoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageSentSeegoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageSentSeegoodsItemBinding>inflateInternal(inflater, R.layout.chat_message_sent_seegoods_item, null, false, component);
  }

  public static ChatMessageSentSeegoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageSentSeegoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatMessageSentSeegoodsItemBinding)bind(component, view, R.layout.chat_message_sent_seegoods_item);
  }
}
