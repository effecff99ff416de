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

public abstract class ChatMessageReceivedSupplyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final CommonSupplyImageView ivUserhead;

  @NonNull
  public final RelativeLayout rlBubble;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvParam;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProname;

  @NonNull
  public final TextView tvTimestamp;

  @NonNull
  public final TextView tvUnit;

  protected ChatMessageReceivedSupplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg, CommonSupplyImageView ivUserhead, RelativeLayout rlBubble, TextView tvHint, TextView tvMoney, TextView tvParam, TextView tvPrice, TextView tvProname, TextView tvTimestamp, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivUserhead = ivUserhead;
    this.rlBubble = rlBubble;
    this.tvHint = tvHint;
    this.tvMoney = tvMoney;
    this.tvParam = tvParam;
    this.tvPrice = tvPrice;
    this.tvProname = tvProname;
    this.tvTimestamp = tvTimestamp;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static ChatMessageReceivedSupplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageReceivedSupplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageReceivedSupplyItemBinding>inflateInternal(inflater, R.layout.chat_message_received_supply_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMessageReceivedSupplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageReceivedSupplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageReceivedSupplyItemBinding>inflateInternal(inflater, R.layout.chat_message_received_supply_item, null, false, component);
  }

  public static ChatMessageReceivedSupplyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageReceivedSupplyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatMessageReceivedSupplyItemBinding)bind(component, view, R.layout.chat_message_received_supply_item);
  }
}
