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

public abstract class ChatMessageReceivedOfferItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonSupplyImageView ivUserhead;

  @NonNull
  public final RelativeLayout rlBubble;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProaddress;

  @NonNull
  public final TextView tvProname;

  @NonNull
  public final TextView tvPronum;

  @NonNull
  public final TextView tvTimestamp;

  @NonNull
  public final TextView tvUnit;

  protected ChatMessageReceivedOfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonSupplyImageView ivUserhead, RelativeLayout rlBubble, TextView tvMoney, TextView tvPrice, TextView tvProaddress, TextView tvProname, TextView tvPronum, TextView tvTimestamp, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserhead = ivUserhead;
    this.rlBubble = rlBubble;
    this.tvMoney = tvMoney;
    this.tvPrice = tvPrice;
    this.tvProaddress = tvProaddress;
    this.tvProname = tvProname;
    this.tvPronum = tvPronum;
    this.tvTimestamp = tvTimestamp;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static ChatMessageReceivedOfferItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageReceivedOfferItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageReceivedOfferItemBinding>inflateInternal(inflater, R.layout.chat_message_received_offer_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMessageReceivedOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageReceivedOfferItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageReceivedOfferItemBinding>inflateInternal(inflater, R.layout.chat_message_received_offer_item, null, false, component);
  }

  public static ChatMessageReceivedOfferItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageReceivedOfferItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatMessageReceivedOfferItemBinding)bind(component, view, R.layout.chat_message_received_offer_item);
  }
}
