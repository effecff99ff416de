/*
 * Gives typed access to the two text views of the chat_message_has_revoked_item layout,
 * tvRecallInfo and tvTimestamp, through final fields set once in the constructor. The inflate
 * overloads create the layout with ViewDataBinding.inflateInternal, with or without a parent. The
 * bind overloads wrap a view that already holds it. Overloads that lack a component argument
 * supply DataBindingUtil.getDefaultComponent() and delegate, so both routes share one layout id.
 */
package com.valvator.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.chat.R;

public abstract class ChatMessageHasRevokedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRecallInfo;

  @NonNull
  public final TextView tvTimestamp;

  /**
   * The subclass passes both text views already found. _localFieldCount tells ViewDataBinding how
   * many observable fields it tracks.
   */
  protected ChatMessageHasRevokedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvRecallInfo, TextView tvTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRecallInfo = tvRecallInfo;
    this.tvTimestamp = tvTimestamp;
  }

  /**
   * attachToRoot true adds the new view to root. False leaves it detached, with root used only for
   * layout parameters.
   */
  @NonNull
  public static ChatMessageHasRevokedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ChatMessageHasRevokedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageHasRevokedItemBinding>inflateInternal(inflater, R.layout.chat_message_has_revoked_item, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the result has no parent.
   */
  @NonNull
  public static ChatMessageHasRevokedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ChatMessageHasRevokedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatMessageHasRevokedItemBinding>inflateInternal(inflater, R.layout.chat_message_has_revoked_item, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout and forwards the default component.
   */
  @NonNull
  public static ChatMessageHasRevokedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ChatMessageHasRevokedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChatMessageHasRevokedItemBinding)bind(component, view, R.layout.chat_message_has_revoked_item);
  }
}
