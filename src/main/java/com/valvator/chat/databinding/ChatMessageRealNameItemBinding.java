/*
 * Exposes the three views of the chat_message_real_name_item layout, the container llInfo and the
 * text views tvHint and tvTitle, as final fields set once in the constructor. The static inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, attached to a parent or not.
 * The bind overloads wrap a view that already holds it. Overloads without a component argument
 * fetch DataBindingUtil.getDefaultComponent() and hand it to a deprecated overload, so every route
 * reaches the library with the same layout id.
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

public abstract class ChatMessageRealNameItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the three views it has already located. _localFieldCount is the count of
   * observable fields ViewDataBinding tracks.
   */
  protected ChatMessageRealNameItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llInfo, TextView tvHint, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the view to root. False returns it detached, with root only lending
   * layout parameters.
   */
  @NonNull
  public static ChatMessageRealNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ChatMessageRealNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageRealNameItemBinding>inflateInternal(inflater, R.layout.chat_message_real_name_item, root, attachToRoot, component);
  }

  /**
   * Same as a null root with attachToRoot false, so the returned view has no parent.
   */
  @NonNull
  public static ChatMessageRealNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ChatMessageRealNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatMessageRealNameItemBinding>inflateInternal(inflater, R.layout.chat_message_real_name_item, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout, using the default component.
   */
  @NonNull
  public static ChatMessageRealNameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ChatMessageRealNameItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatMessageRealNameItemBinding)bind(component, view, R.layout.chat_message_real_name_item);
  }
}
