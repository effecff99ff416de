/*
 * Exposes the ten views of the sent order chat row as public final fields. These include product
 * name, parameter, status and hint texts, the bubble, the progress bar and the error icon. Static
 * factories inflate or bind the chat_message_sent_order_item layout through the superclass's
 * inflateInternal or bind, passing that layout id so the matching concrete binding is built. The
 * overloads without a component use DataBindingUtil's default, and those without a parent inflate
 * the root unattached.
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

public abstract class ChatMessageSentOrderItemBinding extends ViewDataBinding {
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
  public final TextView tvParam;

  @NonNull
  public final TextView tvProname;

  @NonNull
  public final TextView tvReadstatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimestamp;

  /**
   * Parameters are in field-name order. A concrete subclass has to cast each layout slot to the
   * listed type before passing it. _localFieldCount sets how many observable fields the superclass
   * tracks.
   */
  protected ChatMessageSentOrderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSendError, CommonSupplyImageView ivUserhead,
      ProgressBar progressBar, RelativeLayout rlBubble, TextView tvHint, TextView tvParam,
      TextView tvProname, TextView tvReadstatus, TextView tvStatus, TextView tvTimestamp) {
    // Must run first. The superclass stores the component, the root and the field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSendError = ivSendError;
    this.ivUserhead = ivUserhead;
    this.progressBar = progressBar;
    this.rlBubble = rlBubble;
    this.tvHint = tvHint;
    this.tvParam = tvParam;
    this.tvProname = tvProname;
    this.tvReadstatus = tvReadstatus;
    this.tvStatus = tvStatus;
    this.tvTimestamp = tvTimestamp;
  }

  @NonNull
  public static ChatMessageSentOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the default component registered through DataBindingUtil, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatMessageSentOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only shapes the root's layout parameters. When it is
    // true, the root is also added as a child.
    return ViewDataBinding.<ChatMessageSentOrderItemBinding>inflateInternal(inflater, R.layout.chat_message_sent_order_item, parent, attachToParent, component);
  }

  @NonNull
  public static ChatMessageSentOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatMessageSentOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout attributes wait until the caller inserts the view.
    return ViewDataBinding.<ChatMessageSentOrderItemBinding>inflateInternal(inflater, R.layout.chat_message_sent_order_item, null, false, component);
  }

  @NonNull
  public static ChatMessageSentOrderItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatMessageSentOrderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root. The cast assumes the superclass builds a binding for
    // this layout id.
    return (ChatMessageSentOrderItemBinding)bind(component, view, R.layout.chat_message_sent_order_item);
  }
}
