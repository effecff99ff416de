/*
 * Exposes the two views of the common_chat_quick_item_view layout, ivClose and tvHint, and
 * provides static inflate and bind methods that return this type. Overloads without a component
 * forward to the deprecated versions with DataBindingUtil.getDefaultComponent(). Those versions
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.common_chat_quick_item_view.
 */
package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonChatQuickItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvHint;

  /**
   * A subclass passes the mapped ImageView and TextView here in this order, together with the
   * number of observable fields to track.
   */
  protected CommonChatQuickItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvHint = tvHint;
  }

  @NonNull
  public static CommonChatQuickItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonChatQuickItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is not null, root only provides layout parameters, and
    // the returned binding's root is not added to it.
    return ViewDataBinding.<CommonChatQuickItemViewBinding>inflateInternal(inflater, R.layout.common_chat_quick_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonChatQuickItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonChatQuickItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonChatQuickItemViewBinding>inflateInternal(inflater, R.layout.common_chat_quick_item_view, null, false, component);
  }

  @NonNull
  public static CommonChatQuickItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonChatQuickItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
    return (CommonChatQuickItemViewBinding)bind(component, view, R.layout.common_chat_quick_item_view);
  }
}
