/*
 * Gives typed access to the views of the chat_message_sent_voice_item layout, and each public
 * field holds one view set once by the protected constructor. The inflate overloads build the tree
 * from the layout resource, and bind wraps one that already exists. The overloads without a
 * component fall back to the default component and delegate to the deprecated ones, which pass the
 * layout id to ViewDataBinding.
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

public abstract class ChatMessageSentVoiceItemBinding extends ViewDataBinding {
  /**
   * The eight view fields are final, so the binding keeps the same view objects for its whole
   * life.
   */
  @NonNull
  public final ImageView ivSendError;

  @NonNull
  public final CommonSupplyImageView ivUserhead;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBubble;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvReadstatus;

  @NonNull
  public final TextView tvTimestamp;

  /**
   * The views come in alphabetical field order, not layout order, which a subclass must follow
   * when passing them in.
   */
  protected ChatMessageSentVoiceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSendError, CommonSupplyImageView ivUserhead,
      ImageView ivVoice, ProgressBar progressBar, RelativeLayout rlBubble, TextView tvLength,
      TextView tvReadstatus, TextView tvTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSendError = ivSendError;
    this.ivUserhead = ivUserhead;
    this.ivVoice = ivVoice;
    this.progressBar = progressBar;
    this.rlBubble = rlBubble;
    this.tvLength = tvLength;
    this.tvReadstatus = tvReadstatus;
    this.tvTimestamp = tvTimestamp;
  }

  @NonNull
  public static ChatMessageSentVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageSentVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root may be null and only supplies layout parameters. With it true,
    // the tree is added to root.
    return ViewDataBinding.<ChatMessageSentVoiceItemBinding>inflateInternal(inflater, R.layout.chat_message_sent_voice_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMessageSentVoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageSentVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must insert the returned root view
    // into a hierarchy.
    return ViewDataBinding.<ChatMessageSentVoiceItemBinding>inflateInternal(inflater, R.layout.chat_message_sent_voice_item, null, false, component);
  }

  public static ChatMessageSentVoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageSentVoiceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from this same layout.
    return (ChatMessageSentVoiceItemBinding)bind(component, view, R.layout.chat_message_sent_voice_item);
  }
}
