/*
 * Declares the binding type for the chat_message_sent_buy_item layout and holds its ten child
 * views as final public fields. Every static inflate or bind overload passes that layout id to
 * ViewDataBinding.inflateInternal or bind. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent. A subclass finds the views and supplies them through the
 * protected constructor.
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

public abstract class ChatMessageSentBuyItemBinding extends ViewDataBinding {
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
  public final TextView tvProaddress;

  @NonNull
  public final TextView tvProname;

  @NonNull
  public final TextView tvPronum;

  @NonNull
  public final TextView tvReadstatus;

  @NonNull
  public final TextView tvTimestamp;

  /**
   * Views arrive already located and are assigned once, so callers can read these fields directly
   * after inflate or bind returns. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ChatMessageSentBuyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSendError, CommonSupplyImageView ivUserhead,
      ProgressBar progressBar, RelativeLayout rlBubble, TextView tvHint, TextView tvProaddress,
      TextView tvProname, TextView tvPronum, TextView tvReadstatus, TextView tvTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSendError = ivSendError;
    this.ivUserhead = ivUserhead;
    this.progressBar = progressBar;
    this.rlBubble = rlBubble;
    this.tvHint = tvHint;
    this.tvProaddress = tvProaddress;
    this.tvProname = tvProname;
    this.tvPronum = tvPronum;
    this.tvReadstatus = tvReadstatus;
    this.tvTimestamp = tvTimestamp;
  }

  /**
   * The root and attachToRoot arguments keep their usual LayoutInflater meaning. For example, a
   * RecyclerView parent with false gives layout params without attaching.
   */
  @NonNull
  public static ChatMessageSentBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageSentBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal builds. The generic argument only types
    // the result.
    return ViewDataBinding.<ChatMessageSentBuyItemBinding>inflateInternal(inflater, R.layout.chat_message_sent_buy_item, root, attachToRoot, component);
  }

  /**
   * A shortcut for inflating with no parent and the default component.
   */
  @NonNull
  public static ChatMessageSentBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageSentBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller has to attach the returned root itself.
    return ViewDataBinding.<ChatMessageSentBuyItemBinding>inflateInternal(inflater, R.layout.chat_message_sent_buy_item, null, false, component);
  }

  /**
   * Binds an existing root view of this layout instead of inflating a new one.
   */
  public static ChatMessageSentBuyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageSentBuyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding made for this layout id is this type or a subclass of it.
    return (ChatMessageSentBuyItemBinding)bind(component, view, R.layout.chat_message_sent_buy_item);
  }
}
