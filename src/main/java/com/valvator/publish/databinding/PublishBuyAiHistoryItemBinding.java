package com.valvator.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.publish.R;

public abstract class PublishBuyAiHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  protected PublishBuyAiHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @NonNull
  public static PublishBuyAiHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishBuyAiHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PublishBuyAiHistoryItemBinding>inflateInternal(inflater, R.layout.publish_buy_ai_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static PublishBuyAiHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishBuyAiHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PublishBuyAiHistoryItemBinding>inflateInternal(inflater, R.layout.publish_buy_ai_history_item, null, false, component);
  }

  public static PublishBuyAiHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishBuyAiHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PublishBuyAiHistoryItemBinding)bind(component, view, R.layout.publish_buy_ai_history_item);
  }
}
