/*
 * Declares the binding type for the chat_message_sent_contraband_item layout, exposing its four
 * child views as final fields. Static inflate and bind overloads send the layout id to
 * ViewDataBinding.inflateInternal or bind and use DataBindingUtil's default component when none is
 * given. A subclass finds the views and passes them into the protected constructor.
 */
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

public abstract class ChatMessageSentContrabandItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonSupplyImageView ivUserhead;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvReadstatus;

  @NonNull
  public final TextView tvTimestamp;

  /**
   * Stores views that a subclass has already located. Each field is assigned once, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ChatMessageSentContrabandItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonSupplyImageView ivUserhead, TextView tvChatcontent,
      TextView tvReadstatus, TextView tvTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserhead = ivUserhead;
    this.tvChatcontent = tvChatcontent;
    this.tvReadstatus = tvReadstatus;
    this.tvTimestamp = tvTimestamp;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated root is added to root or
   * only takes its layout params.
   */
  @NonNull
  public static ChatMessageSentContrabandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageSentContrabandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which binding inflateInternal creates. The type argument only shapes
    // the return type.
    return ViewDataBinding.<ChatMessageSentContrabandItemBinding>inflateInternal(inflater, R.layout.chat_message_sent_contraband_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached, using the default component.
   */
  @NonNull
  public static ChatMessageSentContrabandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageSentContrabandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the caller must add the returned root to a container.
    return ViewDataBinding.<ChatMessageSentContrabandItemBinding>inflateInternal(inflater, R.layout.chat_message_sent_contraband_item, null, false, component);
  }

  /**
   * Wraps an existing root view of this layout instead of inflating a new one.
   */
  public static ChatMessageSentContrabandItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageSentContrabandItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding made for this layout id is this type or a subclass of it.
    return (ChatMessageSentContrabandItemBinding)bind(component, view, R.layout.chat_message_sent_contraband_item);
  }
}
