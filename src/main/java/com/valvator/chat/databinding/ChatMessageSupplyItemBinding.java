package com.valvator.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.chat.R;

public abstract class ChatMessageSupplyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llBubble;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvParam;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProname;

  @NonNull
  public final TextView tvReadstatus;

  @NonNull
  public final TextView tvTimestamp;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVideo;

  protected ChatMessageSupplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg, LinearLayout llBubble, TextView tvHint, TextView tvParam, TextView tvPrice, TextView tvProname, TextView tvReadstatus, TextView tvTimestamp, TextView tvUnit, TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.llBubble = llBubble;
    this.tvHint = tvHint;
    this.tvParam = tvParam;
    this.tvPrice = tvPrice;
    this.tvProname = tvProname;
    this.tvReadstatus = tvReadstatus;
    this.tvTimestamp = tvTimestamp;
    this.tvUnit = tvUnit;
    this.tvVideo = tvVideo;
  }

  @NonNull
  public static ChatMessageSupplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageSupplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageSupplyItemBinding>inflateInternal(inflater, R.layout.chat_message_supply_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMessageSupplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageSupplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageSupplyItemBinding>inflateInternal(inflater, R.layout.chat_message_supply_item, null, false, component);
  }

  public static ChatMessageSupplyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageSupplyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatMessageSupplyItemBinding)bind(component, view, R.layout.chat_message_supply_item);
  }
}
