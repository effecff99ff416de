/*
 * Abstract binding for the chat_activity_conversation layout, exposing each id'd view as a final
 * public field. These are several ImageViews and TextViews, three RelativeLayouts, a ListView, a
 * SmartRefreshLayout, and CommonChatInputView, CommonVoiceSendingView and CommonEmptyView from the
 * common library. A subclass fills every field once via the protected constructor. Callers get a
 * binding from the static inflate methods for a new tree, or from bind for an existing one;
 * overloads lacking a component use DataBindingUtil.getDefaultComponent().
 */
package com.valvator.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.chat.R;
import com.valvator.commonlibrary.view.CommonChatInputView;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.commonlibrary.view.CommonVoiceSendingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ChatActivityConversationBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView ellNoData;

  /**
   * Like the other common-library views here, this field's type must match the class the layout
   * declares for its id, or the subclass's cast fails.
   */
  @NonNull
  public final CommonChatInputView inputPanel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChatHint;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivTrump;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ListView lvInfo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlGoFollow;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvChatAttention;

  @NonNull
  public final TextView tvChatHint3;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvOfficial;

  @NonNull
  public final TextView tvSeeGoods;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final CommonVoiceSendingView voiceSending;

  @NonNull
  public final View vwHead;

  /**
   * Views come positionally from the subclass's bindings array, in the same order as the fields
   * above; adding a view means changing this list and the subclass together.
   */
  protected ChatActivityConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonEmptyView ellNoData, CommonChatInputView inputPanel,
      ImageView ivBack, ImageView ivChatHint, ImageView ivMore, ImageView ivPhone, ImageView ivShop,
      ImageView ivTrump, ImageView ivVip, ListView lvInfo, SmartRefreshLayout refreshLayout,
      RelativeLayout rlGoFollow, RelativeLayout rlRoot, RelativeLayout rlTitle,
      TextView tvChatAttention, TextView tvChatHint3, TextView tvCompany, TextView tvLine,
      TextView tvOfficial, TextView tvSeeGoods, TextView tvTopTitle,
      CommonVoiceSendingView voiceSending, View vwHead) {
    // Java requires the superclass call first; it records the component, root and field count
    // before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ellNoData = ellNoData;
    this.inputPanel = inputPanel;
    this.ivBack = ivBack;
    this.ivChatHint = ivChatHint;
    this.ivMore = ivMore;
    this.ivPhone = ivPhone;
    this.ivShop = ivShop;
    this.ivTrump = ivTrump;
    this.ivVip = ivVip;
    this.lvInfo = lvInfo;
    this.refreshLayout = refreshLayout;
    this.rlGoFollow = rlGoFollow;
    this.rlRoot = rlRoot;
    this.rlTitle = rlTitle;
    this.tvChatAttention = tvChatAttention;
    this.tvChatHint3 = tvChatHint3;
    this.tvCompany = tvCompany;
    this.tvLine = tvLine;
    this.tvOfficial = tvOfficial;
    this.tvSeeGoods = tvSeeGoods;
    this.tvTopTitle = tvTopTitle;
    this.voiceSending = voiceSending;
    this.vwHead = vwHead;
  }

  @NonNull
  public static ChatActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates chat_activity_conversation; attachToRoot decides whether the tree
    // joins root or only borrows its layout params.
    return ViewDataBinding.<ChatActivityConversationBinding>inflateInternal(inflater, R.layout.chat_activity_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ChatActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the returned tree has no parent and the caller attaches it.
    return ViewDataBinding.<ChatActivityConversationBinding>inflateInternal(inflater, R.layout.chat_activity_conversation, null, false, component);
  }

  public static ChatActivityConversationBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that take no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivityConversationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from chat_activity_conversation; bind
    // resolves the binding class from that layout id.
    return (ChatActivityConversationBinding)bind(component, view, R.layout.chat_activity_conversation);
  }
}
