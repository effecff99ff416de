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

public abstract class ChatMessageRiskRemindItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvHint;

  protected ChatMessageRiskRemindItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llInfo, TextView tvGo, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
    this.tvGo = tvGo;
    this.tvHint = tvHint;
  }

  @NonNull
  public static ChatMessageRiskRemindItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageRiskRemindItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageRiskRemindItemBinding>inflateInternal(inflater, R.layout.chat_message_risk_remind_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMessageRiskRemindItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageRiskRemindItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageRiskRemindItemBinding>inflateInternal(inflater, R.layout.chat_message_risk_remind_item, null, false, component);
  }

  public static ChatMessageRiskRemindItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageRiskRemindItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatMessageRiskRemindItemBinding)bind(component, view, R.layout.chat_message_risk_remind_item);
  }
}
