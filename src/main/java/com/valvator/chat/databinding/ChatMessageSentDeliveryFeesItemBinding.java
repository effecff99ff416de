/*
 * Exposes the seven views of the sent delivery-fees chat row as public final fields and offers
 * static factories that inflate or bind the chat_message_sent_delivery_fees_item layout. Each
 * factory ends in the superclass's inflateInternal or bind with that layout id, which picks the
 * concrete binding to build. The shorter overloads only add the default binding component, or a
 * null parent that is not attached.
 */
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

public abstract class ChatMessageSentDeliveryFeesItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonSupplyImageView ivImage;

  @NonNull
  public final ImageView ivSendError;

  @NonNull
  public final CommonSupplyImageView ivUserhead;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBubble;

  @NonNull
  public final TextView tvReadstatus;

  @NonNull
  public final TextView tvTimestamp;

  /**
   * Receives views that the concrete subclass has already looked up and cast. _localFieldCount
   * tells the superclass how many observable fields to watch.
   */
  protected ChatMessageSentDeliveryFeesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonSupplyImageView ivImage, ImageView ivSendError,
      CommonSupplyImageView ivUserhead, ProgressBar progressBar, RelativeLayout rlBubble,
      TextView tvReadstatus, TextView tvTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivSendError = ivSendError;
    this.ivUserhead = ivUserhead;
    this.progressBar = progressBar;
    this.rlBubble = rlBubble;
    this.tvReadstatus = tvReadstatus;
    this.tvTimestamp = tvTimestamp;
  }

  @NonNull
  public static ChatMessageSentDeliveryFeesItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passes the component registered through DataBindingUtil, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatMessageSentDeliveryFeesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. When it is false, parent
    // only supplies the layout parameters for the root.
    return ViewDataBinding.<ChatMessageSentDeliveryFeesItemBinding>inflateInternal(inflater, R.layout.chat_message_sent_delivery_fees_item, parent, attachToParent, component);
  }

  @NonNull
  public static ChatMessageSentDeliveryFeesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatMessageSentDeliveryFeesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against a container
    // until the caller adds the view.
    return ViewDataBinding.<ChatMessageSentDeliveryFeesItemBinding>inflateInternal(inflater, R.layout.chat_message_sent_delivery_fees_item, null, false, component);
  }

  @NonNull
  public static ChatMessageSentDeliveryFeesItemBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatMessageSentDeliveryFeesItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout. The cast relies on the superclass returning a
    // binding made for this layout id.
    return (ChatMessageSentDeliveryFeesItemBinding)bind(component, view, R.layout.chat_message_sent_delivery_fees_item);
  }
}
