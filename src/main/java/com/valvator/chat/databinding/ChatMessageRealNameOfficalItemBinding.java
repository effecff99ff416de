/*
 * Exposes the four views of the chat_message_real_name_offical_item layout, two LinearLayouts and
 * two TextViews, as public final fields, and offers static ways to get a binding for that layout.
 * The inflate overloads all end in ViewDataBinding.inflateInternal with the layout id, and they
 * substitute the default binding component when the caller passes none. The bind overloads attach
 * to a view that was inflated elsewhere. A concrete subclass hands the views in through the
 * protected constructor, so the fields are set once and never change.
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

public abstract class ChatMessageRealNameOfficalItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view exactly as given, after _bindingComponent, the root view and _localFieldCount
   * have gone to the ViewDataBinding constructor.
   */
  protected ChatMessageRealNameOfficalItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llInfo, LinearLayout llTop, TextView tvHint,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
    this.llTop = llTop;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ChatMessageRealNameOfficalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageRealNameOfficalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageRealNameOfficalItemBinding>inflateInternal(inflater, R.layout.chat_message_real_name_offical_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMessageRealNameOfficalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageRealNameOfficalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached and its layout_
    // attributes are not turned into layout params.
    return ViewDataBinding.<ChatMessageRealNameOfficalItemBinding>inflateInternal(inflater, R.layout.chat_message_real_name_offical_item, null, false, component);
  }

  public static ChatMessageRealNameOfficalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageRealNameOfficalItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited static bind(Object, View, int), chosen by its three arguments, and
    // narrows the ViewDataBinding it returns to this type.
    return (ChatMessageRealNameOfficalItemBinding)bind(component, view, R.layout.chat_message_real_name_offical_item);
  }
}
