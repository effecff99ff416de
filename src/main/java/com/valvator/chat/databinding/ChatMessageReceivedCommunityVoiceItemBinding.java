/*
 * Wraps the five views of the chat_message_received_community_voice_item layout in final fields
 * set by the protected constructor: two CommonSupplyImageView images, a RelativeLayout and two
 * TextViews. Every inflate overload resolves to ViewDataBinding.inflateInternal with this layout
 * id. The bind overloads build the binding around a view inflated elsewhere. Whenever a caller
 * leaves out the component, the default from DataBindingUtil is passed instead.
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

public abstract class ChatMessageReceivedCommunityVoiceItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonSupplyImageView ivImage;

  @NonNull
  public final CommonSupplyImageView ivUserhead;

  @NonNull
  public final RelativeLayout rlBubble;

  @NonNull
  public final TextView tvTimestamp;

  @NonNull
  public final TextView tvTopic;

  /**
   * The five views arrive in alphabetical field order, ivImage through tvTopic, after the
   * component, root and local field count.
   */
  protected ChatMessageReceivedCommunityVoiceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonSupplyImageView ivImage, CommonSupplyImageView ivUserhead,
      RelativeLayout rlBubble, TextView tvTimestamp, TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivUserhead = ivUserhead;
    this.rlBubble = rlBubble;
    this.tvTimestamp = tvTimestamp;
    this.tvTopic = tvTopic;
  }

  @NonNull
  public static ChatMessageReceivedCommunityVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot decides whether the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageReceivedCommunityVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageReceivedCommunityVoiceItemBinding>inflateInternal(inflater, R.layout.chat_message_received_community_voice_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMessageReceivedCommunityVoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageReceivedCommunityVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false always yields a detached view.
    return ViewDataBinding.<ChatMessageReceivedCommunityVoiceItemBinding>inflateInternal(inflater, R.layout.chat_message_received_community_voice_item, null, false, component);
  }

  public static ChatMessageReceivedCommunityVoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageReceivedCommunityVoiceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the shared bind lookup's result for this layout id, narrowed by a cast.
    return (ChatMessageReceivedCommunityVoiceItemBinding)bind(component, view, R.layout.chat_message_received_community_voice_item);
  }
}
