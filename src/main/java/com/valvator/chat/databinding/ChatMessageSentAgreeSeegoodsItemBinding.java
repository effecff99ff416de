/*
 * Declares the binding type for the chat_message_sent_agree_seegoods_item layout, exposing its ten
 * child views as final fields and offering static factories that inflate that layout or bind an
 * existing view of it. Every factory passes the layout id to ViewDataBinding.inflateInternal or
 * bind, using DataBindingUtil's default component when none is given. A subclass locates the views
 * and passes them into the protected constructor.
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

public abstract class ChatMessageSentAgreeSeegoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonSupplyImageView ivImg;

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
  public final TextView tvParamName;

  @NonNull
  public final TextView tvParamNum;

  @NonNull
  public final TextView tvReadstatus;

  @NonNull
  public final TextView tvTimestamp;

  /**
   * Stores views that a subclass has already located, so every field is set once and never
   * reassigned. _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected ChatMessageSentAgreeSeegoodsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonSupplyImageView ivImg, ImageView ivSendError,
      CommonSupplyImageView ivUserhead, ProgressBar progressBar, RelativeLayout rlBubble,
      TextView tvHint, TextView tvParamName, TextView tvParamNum, TextView tvReadstatus,
      TextView tvTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivSendError = ivSendError;
    this.ivUserhead = ivUserhead;
    this.progressBar = progressBar;
    this.rlBubble = rlBubble;
    this.tvHint = tvHint;
    this.tvParamName = tvParamName;
    this.tvParamNum = tvParamNum;
    this.tvReadstatus = tvReadstatus;
    this.tvTimestamp = tvTimestamp;
  }

  /**
   * Uses the process-wide default DataBindingComponent. As with LayoutInflater, a parent with
   * attachToRoot false still supplies layout params without adding the view to it.
   */
  @NonNull
  public static ChatMessageSentAgreeSeegoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageSentAgreeSeegoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by this id and returns its binding. The type argument
    // only fixes the declared return type.
    return ViewDataBinding.<ChatMessageSentAgreeSeegoodsItemBinding>inflateInternal(inflater, R.layout.chat_message_sent_agree_seegoods_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ChatMessageSentAgreeSeegoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageSentAgreeSeegoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here matches the parentless overload above, so the caller must add
    // the returned root to a container itself.
    return ViewDataBinding.<ChatMessageSentAgreeSeegoodsItemBinding>inflateInternal(inflater, R.layout.chat_message_sent_agree_seegoods_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The view is expected to
   * be the root of this layout.
   */
  public static ChatMessageSentAgreeSeegoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageSentAgreeSeegoodsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the binding found for this layout id being this type or a subclass of
    // it.
    return (ChatMessageSentAgreeSeegoodsItemBinding)bind(component, view, R.layout.chat_message_sent_agree_seegoods_item);
  }
}
