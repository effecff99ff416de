/*
 * Collects typed references to the views of the chat_message_order_item layout: the container
 * llBubble and the text views tvHint, tvParam, tvProname, tvReadstatus, tvStatus and tvTimestamp.
 * The static inflate overloads create the layout through ViewDataBinding.inflateInternal. The bind
 * overloads attach to a view that already holds it. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() on to a deprecated overload, so all routes use one
 * layout id. The fields are final and set once by the constructor, so a subclass supplies every
 * view when it is built.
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

public abstract class ChatMessageOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBubble;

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
   * The views arrive already located by the subclass. _localFieldCount is the number of observable
   * fields ViewDataBinding watches.
   */
  protected ChatMessageOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBubble, TextView tvHint, TextView tvParam, TextView tvProname,
      TextView tvReadstatus, TextView tvStatus, TextView tvTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBubble = llBubble;
    this.tvHint = tvHint;
    this.tvParam = tvParam;
    this.tvProname = tvProname;
    this.tvReadstatus = tvReadstatus;
    this.tvStatus = tvStatus;
    this.tvTimestamp = tvTimestamp;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view stays
   * detached.
   */
  @NonNull
  public static ChatMessageOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ChatMessageOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageOrderItemBinding>inflateInternal(inflater, R.layout.chat_message_order_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, like passing null and false to the three-argument form.
   */
  @NonNull
  public static ChatMessageOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ChatMessageOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatMessageOrderItemBinding>inflateInternal(inflater, R.layout.chat_message_order_item, null, false, component);
  }

  @NonNull
  public static ChatMessageOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ChatMessageOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding found for this layout id to this type.
    return (ChatMessageOrderItemBinding)bind(component, view, R.layout.chat_message_order_item);
  }
}
