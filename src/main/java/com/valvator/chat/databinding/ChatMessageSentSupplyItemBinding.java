/*
 * Gives typed access to the views of the chat_message_sent_supply_item layout, and each public
 * field holds one view from that layout. The fields are filled once through the protected
 * constructor. The static inflate methods build the view tree from the layout resource and return
 * a binding for it, while the bind methods wrap a view tree that already exists. The overloads
 * without a component pass the default data binding component on to the deprecated overloads,
 * which hand the layout id to ViewDataBinding to do the actual inflation or lookup.
 */
package com.valvator.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.chat.R;
import com.valvator.commonlibrary.view.CommonSupplyImageView;

public abstract class ChatMessageSentSupplyItemBinding extends ViewDataBinding {
  /**
   * The thirteen view fields are final, so a binding keeps the same view objects for its whole
   * life, and callers read them directly instead of searching by id.
   */
  @NonNull
  public final CommonSupplyImageView ivImg;

  @NonNull
  public final ImageView ivSendError;

  @NonNull
  public final CommonSupplyImageView ivUserhead;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBubble;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvParam;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProname;

  @NonNull
  public final TextView tvReadstatus;

  @NonNull
  public final TextView tvTimestamp;

  @NonNull
  public final TextView tvUnit;

  /**
   * Subclasses pass in the views they have already found in the layout. The view arguments follow
   * alphabetical field order, not their order in the layout, so each must be matched by position
   * and type.
   */
  protected ChatMessageSentSupplyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonSupplyImageView ivImg, ImageView ivSendError,
      CommonSupplyImageView ivUserhead, ProgressBar progressBar, RelativeLayout rlBubble,
      TextView tvHint, TextView tvMoney, TextView tvParam, TextView tvPrice, TextView tvProname,
      TextView tvReadstatus, TextView tvTimestamp, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivSendError = ivSendError;
    this.ivUserhead = ivUserhead;
    this.progressBar = progressBar;
    this.rlBubble = rlBubble;
    this.tvHint = tvHint;
    this.tvMoney = tvMoney;
    this.tvParam = tvParam;
    this.tvPrice = tvPrice;
    this.tvProname = tvProname;
    this.tvReadstatus = tvReadstatus;
    this.tvTimestamp = tvTimestamp;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static ChatMessageSentSupplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that ordinary callers never need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageSentSupplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root (which
    // may be null) serves only as the parent used to resolve layout parameters.
    return ViewDataBinding.<ChatMessageSentSupplyItemBinding>inflateInternal(inflater, R.layout.chat_message_sent_supply_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMessageSentSupplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageSentSupplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the returned binding's
    // root view to a hierarchy itself.
    return ViewDataBinding.<ChatMessageSentSupplyItemBinding>inflateInternal(inflater, R.layout.chat_message_sent_supply_item, null, false, component);
  }

  public static ChatMessageSentSupplyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageSentSupplyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout resource.
    return (ChatMessageSentSupplyItemBinding)bind(component, view, R.layout.chat_message_sent_supply_item);
  }
}
