/*
 * Gives typed access to the seven views of the chat_message_received_agree_seegoods_item layout:
 * two CommonSupplyImageView images, a RelativeLayout and four TextViews. The static inflate
 * methods create the view tree and its binding in one call through
 * ViewDataBinding.inflateInternal. The bind methods create a binding over a view that already
 * holds this layout. The methods without a component argument forward to the deprecated ones,
 * passing DataBindingUtil's default component, and the protected constructor is the only place the
 * fields are written.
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

public abstract class ChatMessageReceivedAgreeSeegoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonSupplyImageView ivImg;

  @NonNull
  public final CommonSupplyImageView ivUserhead;

  @NonNull
  public final RelativeLayout rlBubble;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvParamName;

  @NonNull
  public final TextView tvParamNum;

  @NonNull
  public final TextView tvTimestamp;

  /**
   * Callers must pass the views in this positional order, which is alphabetical by field name,
   * from ivImg to tvTimestamp; the superclass is initialised with the component, root and local
   * field count before any field is assigned.
   */
  protected ChatMessageReceivedAgreeSeegoodsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonSupplyImageView ivImg, CommonSupplyImageView ivUserhead,
      RelativeLayout rlBubble, TextView tvHint, TextView tvParamName, TextView tvParamNum,
      TextView tvTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivUserhead = ivUserhead;
    this.rlBubble = rlBubble;
    this.tvHint = tvHint;
    this.tvParamName = tvParamName;
    this.tvParamNum = tvParamNum;
    this.tvTimestamp = tvTimestamp;
  }

  @NonNull
  public static ChatMessageReceivedAgreeSeegoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageReceivedAgreeSeegoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, its layout params are applied to the inflated root even if
    // attachToRoot is false.
    return ViewDataBinding.<ChatMessageReceivedAgreeSeegoodsItemBinding>inflateInternal(inflater, R.layout.chat_message_received_agree_seegoods_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMessageReceivedAgreeSeegoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageReceivedAgreeSeegoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatMessageReceivedAgreeSeegoodsItemBinding>inflateInternal(inflater, R.layout.chat_message_received_agree_seegoods_item, null, false, component);
  }

  public static ChatMessageReceivedAgreeSeegoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageReceivedAgreeSeegoodsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns whatever the shared bind lookup yields for this layout id, cast to this type.
    return (ChatMessageReceivedAgreeSeegoodsItemBinding)bind(component, view, R.layout.chat_message_received_agree_seegoods_item);
  }
}
