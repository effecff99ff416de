/*
 * Holds typed references to three views of the chat_home_lyl_head_item layout and provides static
 * ways to inflate it or bind an existing view. The overloads without a component call their twins
 * with DataBindingUtil's default component, and the twins hand the layout id to ViewDataBinding.
 * The constructor stores the given views, so the subclass chooses which view fills each field.
 */
package com.valvator.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.chat.R;

/**
 * Abstract, so it can be created only through a subclass that supplies the three resolved views.
 */
public abstract class ChatHomeLylHeadItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RelativeLayout rlNotification;

  /**
   * The three views are stored in parameter order. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ChatHomeLylHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNotification, LinearLayout llHead, RelativeLayout rlNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNotification = ivNotification;
    this.llHead = llHead;
    this.rlNotification = rlNotification;
  }

  @NonNull
  public static ChatHomeLylHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the new tree is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatHomeLylHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.chat_home_lyl_head_item and returns its binding as this
    // type.
    return ViewDataBinding.<ChatHomeLylHeadItemBinding>inflateInternal(inflater, R.layout.chat_home_lyl_head_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatHomeLylHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatHomeLylHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false inflate a detached tree with no container layout parameters.
    return ViewDataBinding.<ChatHomeLylHeadItemBinding>inflateInternal(inflater, R.layout.chat_home_lyl_head_item, null, false, component);
  }

  public static ChatHomeLylHeadItemBinding bind(@NonNull View view) {
    // The view must come from chat_home_lyl_head_item, since that layout id selects the binding
    // created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatHomeLylHeadItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatHomeLylHeadItemBinding)bind(component, view, R.layout.chat_home_lyl_head_item);
  }
}
