/*
 * Exposes the nine views of the sent location chat row, such as the map image, address and
 * description texts, bubble, progress bar and error icon, as public final fields. It offers static
 * factories that inflate or bind the chat_message_sent_location_item layout. Every factory reaches
 * the superclass's inflateInternal or bind with that layout id. The parameterless-component
 * overloads pass DataBindingUtil's default component, and the parent-free ones inflate without
 * attaching.
 */
package com.valvator.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.chat.R;
import com.valvator.commonlibrary.view.CommonRoundedImageView;
import com.valvator.commonlibrary.view.CommonSupplyImageView;

public abstract class ChatMessageSentLocationItemBinding extends ViewDataBinding {
  /**
   * Declared as CommonRoundedImageView, unlike the user-head view, which is a
   * CommonSupplyImageView. The subclass must cast the matching slot to this exact type.
   */
  @NonNull
  public final CommonRoundedImageView ivLocation;

  @NonNull
  public final ImageView ivSendError;

  @NonNull
  public final CommonSupplyImageView ivUserhead;

  @NonNull
  public final LinearLayout llBubble;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvReadstatus;

  @NonNull
  public final TextView tvTimestamp;

  /**
   * Parameters come in field-name order. The subclass maps each one from its layout slot before
   * calling here.
   */
  protected ChatMessageSentLocationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonRoundedImageView ivLocation, ImageView ivSendError,
      CommonSupplyImageView ivUserhead, LinearLayout llBubble, ProgressBar progressBar,
      TextView tvAddress, TextView tvDescription, TextView tvReadstatus, TextView tvTimestamp) {
    // The superclass keeps the component, the root and the observable-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocation = ivLocation;
    this.ivSendError = ivSendError;
    this.ivUserhead = ivUserhead;
    this.llBubble = llBubble;
    this.progressBar = progressBar;
    this.tvAddress = tvAddress;
    this.tvDescription = tvDescription;
    this.tvReadstatus = tvReadstatus;
    this.tvTimestamp = tvTimestamp;
  }

  @NonNull
  public static ChatMessageSentLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the component registered through DataBindingUtil, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatMessageSentLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent is used only to build layout parameters for the root. With
    // true, the root is also added to parent.
    return ViewDataBinding.<ChatMessageSentLocationItemBinding>inflateInternal(inflater, R.layout.chat_message_sent_location_item, parent, attachToParent, component);
  }

  @NonNull
  public static ChatMessageSentLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatMessageSentLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is created with no parent, so its layout attributes are not applied until the
    // caller places it.
    return ViewDataBinding.<ChatMessageSentLocationItemBinding>inflateInternal(inflater, R.layout.chat_message_sent_location_item, null, false, component);
  }

  @NonNull
  public static ChatMessageSentLocationItemBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatMessageSentLocationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout. The cast assumes the superclass returns a binding
    // created for this layout id.
    return (ChatMessageSentLocationItemBinding)bind(component, view, R.layout.chat_message_sent_location_item);
  }
}
