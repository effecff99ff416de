/*
 * Holds the seven views of the chat_message_received_buy_item layout, an avatar image, a
 * RelativeLayout and five TextViews, in public final fields that the protected constructor assigns
 * once. Callers get an instance either by inflating, where every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, or by binding an existing view. Overloads
 * that omit the component look up DataBindingUtil's default component and pass it on.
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

public abstract class ChatMessageReceivedBuyItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonSupplyImageView ivUserhead;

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
  public final TextView tvTimestamp;

  /**
   * The views are positional and in alphabetical field order, so ivUserhead comes first and
   * tvTimestamp last.
   */
  protected ChatMessageReceivedBuyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonSupplyImageView ivUserhead, RelativeLayout rlBubble,
      TextView tvHint, TextView tvProaddress, TextView tvProname, TextView tvPronum,
      TextView tvTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserhead = ivUserhead;
    this.rlBubble = rlBubble;
    this.tvHint = tvHint;
    this.tvProaddress = tvProaddress;
    this.tvProname = tvProname;
    this.tvPronum = tvPronum;
    this.tvTimestamp = tvTimestamp;
  }

  @NonNull
  public static ChatMessageReceivedBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params and, when attachToRoot is true, becomes the new view's
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageReceivedBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageReceivedBuyItemBinding>inflateInternal(inflater, R.layout.chat_message_received_buy_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMessageReceivedBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageReceivedBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument form with a null parent and no attachment.
    return ViewDataBinding.<ChatMessageReceivedBuyItemBinding>inflateInternal(inflater, R.layout.chat_message_received_buy_item, null, false, component);
  }

  public static ChatMessageReceivedBuyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageReceivedBuyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the shared bind lookup which binding class to build for the view.
    return (ChatMessageReceivedBuyItemBinding)bind(component, view, R.layout.chat_message_received_buy_item);
  }
}
