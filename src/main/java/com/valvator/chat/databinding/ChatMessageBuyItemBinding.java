/*
 * Holds typed references to the views of the chat_message_buy_item layout: the container llBubble
 * and the text views tvHint, tvProname, tvPronum, tvProaddress, tvReadstatus and tvTimestamp. The
 * static inflate overloads create the layout through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view that already holds this layout. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() on to its deprecated counterpart, so both routes
 * end in the same library call with the same layout id. The fields are final and set once by the
 * constructor, so a subclass must supply every view when it is built.
 */
package com.valvator.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.chat.R;

public abstract class ChatMessageBuyItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBubble;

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
   * A subclass passes the views it has already located. _localFieldCount tells ViewDataBinding how
   * many observable fields to track.
   */
  protected ChatMessageBuyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBubble, TextView tvHint, TextView tvProaddress, TextView tvProname,
      TextView tvPronum, TextView tvReadstatus, TextView tvTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBubble = llBubble;
    this.tvHint = tvHint;
    this.tvProaddress = tvProaddress;
    this.tvProname = tvProname;
    this.tvPronum = tvPronum;
    this.tvReadstatus = tvReadstatus;
    this.tvTimestamp = tvTimestamp;
  }

  /**
   * With attachToRoot true the new view is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ChatMessageBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ChatMessageBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageBuyItemBinding>inflateInternal(inflater, R.layout.chat_message_buy_item, root, attachToRoot, component);
  }

  /**
   * Same as calling the three-argument form with a null root and attachToRoot false, so the view
   * comes back with no parent.
   */
  @NonNull
  public static ChatMessageBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ChatMessageBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatMessageBuyItemBinding>inflateInternal(inflater, R.layout.chat_message_buy_item, null, false, component);
  }

  @NonNull
  public static ChatMessageBuyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ChatMessageBuyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the library returns for this layout id to this
    // type.
    return (ChatMessageBuyItemBinding)bind(component, view, R.layout.chat_message_buy_item);
  }
}
