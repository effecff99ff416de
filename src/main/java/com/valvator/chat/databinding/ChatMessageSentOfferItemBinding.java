/*
 * Exposes the thirteen views of the sent offer chat row as public final fields. These cover
 * product name, number and address, a price group with money, price and unit texts, the bubble,
 * the progress bar and the error icon. Static factories inflate or bind the
 * chat_message_sent_offer_item layout by calling the superclass's inflateInternal or bind with
 * that layout id. The shorter overloads only supply DataBindingUtil's default component, or
 * inflate without a parent.
 */
package com.valvator.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.chat.R;
import com.valvator.commonlibrary.view.CommonSupplyImageView;

public abstract class ChatMessageSentOfferItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSendError;

  @NonNull
  public final CommonSupplyImageView ivUserhead;

  /**
   * A container view; its field is kept apart from the price-related texts the subclass maps
   * separately.
   */
  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBubble;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPrice;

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

  @NonNull
  public final TextView tvUnit;

  /**
   * The thirteen views arrive in field-name order, already cast by the subclass from their layout
   * slots. _localFieldCount is how many observable fields the superclass should watch.
   */
  protected ChatMessageSentOfferItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSendError, CommonSupplyImageView ivUserhead,
      LinearLayout llPrice, ProgressBar progressBar, RelativeLayout rlBubble, TextView tvMoney,
      TextView tvPrice, TextView tvProaddress, TextView tvProname, TextView tvPronum,
      TextView tvReadstatus, TextView tvTimestamp, TextView tvUnit) {
    // The superclass must be set up before the fields are assigned, because Java requires super to
    // come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSendError = ivSendError;
    this.ivUserhead = ivUserhead;
    this.llPrice = llPrice;
    this.progressBar = progressBar;
    this.rlBubble = rlBubble;
    this.tvMoney = tvMoney;
    this.tvPrice = tvPrice;
    this.tvProaddress = tvProaddress;
    this.tvProname = tvProname;
    this.tvPronum = tvPronum;
    this.tvReadstatus = tvReadstatus;
    this.tvTimestamp = tvTimestamp;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static ChatMessageSentOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the component registered through DataBindingUtil, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatMessageSentOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies the layout parameters for the root. The root is added to parent only when
    // attachToParent is true.
    return ViewDataBinding.<ChatMessageSentOfferItemBinding>inflateInternal(inflater, R.layout.chat_message_sent_offer_item, parent, attachToParent, component);
  }

  @NonNull
  public static ChatMessageSentOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatMessageSentOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are left unresolved until the caller
    // adds the view.
    return ViewDataBinding.<ChatMessageSentOfferItemBinding>inflateInternal(inflater, R.layout.chat_message_sent_offer_item, null, false, component);
  }

  @NonNull
  public static ChatMessageSentOfferItemBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatMessageSentOfferItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be this layout's root. The cast relies on the superclass returning a binding
    // made for this layout id.
    return (ChatMessageSentOfferItemBinding)bind(component, view, R.layout.chat_message_sent_offer_item);
  }
}
