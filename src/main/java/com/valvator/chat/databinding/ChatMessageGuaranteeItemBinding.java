/*
 * Exposes the three views of the chat_message_guarantee_item layout, the container llInfo and the
 * text views tvHint and tvTimestamp, as final fields that the constructor fills once. The static
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, either into a parent
 * or standalone. The bind overloads wrap a view that already holds the layout. The overloads
 * without a component argument fetch DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones, so every route uses the same layout id.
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

public abstract class ChatMessageGuaranteeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTimestamp;

  /**
   * The subclass passes views it has already located. _localFieldCount is the number of observable
   * fields ViewDataBinding will watch.
   */
  protected ChatMessageGuaranteeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llInfo, TextView tvHint, TextView tvTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
    this.tvHint = tvHint;
    this.tvTimestamp = tvTimestamp;
  }

  @NonNull
  public static ChatMessageGuaranteeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ChatMessageGuaranteeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageGuaranteeItemBinding>inflateInternal(inflater, R.layout.chat_message_guarantee_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMessageGuaranteeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ChatMessageGuaranteeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a view with no parent and no layout parameters from one.
    return ViewDataBinding.<ChatMessageGuaranteeItemBinding>inflateInternal(inflater, R.layout.chat_message_guarantee_item, null, false, component);
  }

  @NonNull
  public static ChatMessageGuaranteeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ChatMessageGuaranteeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned for this layout id to this type.
    return (ChatMessageGuaranteeItemBinding)bind(component, view, R.layout.chat_message_guarantee_item);
  }
}
