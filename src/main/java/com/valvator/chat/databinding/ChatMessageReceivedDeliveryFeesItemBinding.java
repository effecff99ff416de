/*
 * Provides typed references to the four views of the chat_message_received_delivery_fees_item
 * layout: two CommonSupplyImageView images, a RelativeLayout and a timestamp TextView, set once by
 * the protected constructor. Inflating goes through ViewDataBinding.inflateInternal with this
 * layout id, and binding an existing view goes through the inherited bind lookup. The
 * component-free overloads fetch DataBindingUtil's default component and forward it.
 */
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

public abstract class ChatMessageReceivedDeliveryFeesItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonSupplyImageView ivImage;

  @NonNull
  public final CommonSupplyImageView ivUserhead;

  @NonNull
  public final RelativeLayout rlBubble;

  @NonNull
  public final TextView tvTimestamp;

  /**
   * Takes the views in alphabetical field order after handing the component, root and local field
   * count to ViewDataBinding.
   */
  protected ChatMessageReceivedDeliveryFeesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonSupplyImageView ivImage, CommonSupplyImageView ivUserhead,
      RelativeLayout rlBubble, TextView tvTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivUserhead = ivUserhead;
    this.rlBubble = rlBubble;
    this.tvTimestamp = tvTimestamp;
  }

  @NonNull
  public static ChatMessageReceivedDeliveryFeesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass through unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageReceivedDeliveryFeesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageReceivedDeliveryFeesItemBinding>inflateInternal(inflater, R.layout.chat_message_received_delivery_fees_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMessageReceivedDeliveryFeesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageReceivedDeliveryFeesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no layout params from its XML.
    return ViewDataBinding.<ChatMessageReceivedDeliveryFeesItemBinding>inflateInternal(inflater, R.layout.chat_message_received_delivery_fees_item, null, false, component);
  }

  public static ChatMessageReceivedDeliveryFeesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageReceivedDeliveryFeesItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding.
    return (ChatMessageReceivedDeliveryFeesItemBinding)bind(component, view, R.layout.chat_message_received_delivery_fees_item);
  }
}
