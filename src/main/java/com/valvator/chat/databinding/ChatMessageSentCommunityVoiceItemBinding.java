/*
 * Declares the binding type for the chat_message_sent_community_voice_item layout, exposing its
 * eight child views as final fields. Static factories either inflate the layout or bind an already
 * inflated root. All of them pass the layout id to ViewDataBinding.inflateInternal or bind and use
 * DataBindingUtil's default component when none is given. A subclass locates the views and hands
 * them to the protected constructor.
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

public abstract class ChatMessageSentCommunityVoiceItemBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView tvTopic;

  /**
   * Each view is stored once and never reassigned, so references held by callers stay valid for
   * the binding's life. _localFieldCount is passed on unchanged.
   */
  protected ChatMessageSentCommunityVoiceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonSupplyImageView ivImage, ImageView ivSendError,
      CommonSupplyImageView ivUserhead, ProgressBar progressBar, RelativeLayout rlBubble,
      TextView tvReadstatus, TextView tvTimestamp, TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivSendError = ivSendError;
    this.ivUserhead = ivUserhead;
    this.progressBar = progressBar;
    this.rlBubble = rlBubble;
    this.tvReadstatus = tvReadstatus;
    this.tvTimestamp = tvTimestamp;
    this.tvTopic = tvTopic;
  }

  /**
   * Delegates with the default component. attachToRoot true adds the inflated root to root, while
   * false only uses root for layout params.
   */
  @NonNull
  public static ChatMessageSentCommunityVoiceItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageSentCommunityVoiceItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal picks the binding from the layout id. The type argument only fixes the
    // return type.
    return ViewDataBinding.<ChatMessageSentCommunityVoiceItemBinding>inflateInternal(inflater, R.layout.chat_message_sent_community_voice_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static ChatMessageSentCommunityVoiceItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageSentCommunityVoiceItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root is inflated detached and without container layout
    // params.
    return ViewDataBinding.<ChatMessageSentCommunityVoiceItemBinding>inflateInternal(inflater, R.layout.chat_message_sent_community_voice_item, null, false, component);
  }

  /**
   * Binds a root view that is already inflated instead of creating a new one.
   */
  public static ChatMessageSentCommunityVoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageSentCommunityVoiceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding built for this layout id being this type or a subclass of it.
    return (ChatMessageSentCommunityVoiceItemBinding)bind(component, view, R.layout.chat_message_sent_community_voice_item);
  }
}
