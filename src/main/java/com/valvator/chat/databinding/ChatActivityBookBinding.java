/*
 * Abstract binding for the chat_activity_book layout that exposes each view carrying an id as a
 * final public field, so callers reach views directly instead of through findViewById. The
 * protected constructor fills every field once from views a subclass has already found. The static
 * inflate and bind methods create that subclass through ViewDataBinding. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(); the deprecated ones pass the
 * caller's.
 */
package com.valvator.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.chat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ChatActivityBookBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOpen;

  @NonNull
  public final Button btnOpenDown;

  @NonNull
  public final Button btnOpenUp;

  @NonNull
  public final ImageView ivKong;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final ListView lvHome;

  /**
   * SmartRefreshLayout comes from an outside refresh library, so that dependency must stay on the
   * classpath for this class to load.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAttention;

  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final RelativeLayout rlCallInfo;

  @NonNull
  public final RelativeLayout rlFans;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAttentionNum;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvKong;

  @NonNull
  public final TextView tvKongHint;

  @NonNull
  public final View vwAttentionLine;

  @NonNull
  public final View vwCallLine;

  @NonNull
  public final View vwFansLine;

  /**
   * View parameters arrive positionally from the subclass's bindings array, so their order here
   * and there must match; _localFieldCount is the number of observed fields, which the subclass
   * gives as 0.
   */
  protected ChatActivityBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOpen, Button btnOpenDown, Button btnOpenUp, ImageView ivKong, LinearLayout llInfo,
      ListView lvHome, SmartRefreshLayout refreshLayout, RelativeLayout rlAttention,
      RelativeLayout rlCall, RelativeLayout rlCallInfo, RelativeLayout rlFans,
      RelativeLayout rlHint, RelativeLayout rlNoData, TextView tvAttention, TextView tvAttentionNum,
      TextView tvCall, TextView tvFans, TextView tvFansNum, TextView tvKong, TextView tvKongHint,
      View vwAttentionLine, View vwCallLine, View vwFansLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.btnOpenDown = btnOpenDown;
    this.btnOpenUp = btnOpenUp;
    this.ivKong = ivKong;
    this.llInfo = llInfo;
    this.lvHome = lvHome;
    this.refreshLayout = refreshLayout;
    this.rlAttention = rlAttention;
    this.rlCall = rlCall;
    this.rlCallInfo = rlCallInfo;
    this.rlFans = rlFans;
    this.rlHint = rlHint;
    this.rlNoData = rlNoData;
    this.tvAttention = tvAttention;
    this.tvAttentionNum = tvAttentionNum;
    this.tvCall = tvCall;
    this.tvFans = tvFans;
    this.tvFansNum = tvFansNum;
    this.tvKong = tvKong;
    this.tvKongHint = tvKongHint;
    this.vwAttentionLine = vwAttentionLine;
    this.vwCallLine = vwCallLine;
    this.vwFansLine = vwFansLine;
  }

  @NonNull
  public static ChatActivityBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivityBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates chat_activity_book and returns its binding; with attachToRoot true
    // the new tree is added to root, with false root only supplies layout params.
    return ViewDataBinding.<ChatActivityBookBinding>inflateInternal(inflater, R.layout.chat_activity_book, root, attachToRoot, component);
  }

  @NonNull
  public static ChatActivityBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivityBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the returned root view has no parent, and the caller must attach
    // it.
    return ViewDataBinding.<ChatActivityBookBinding>inflateInternal(inflater, R.layout.chat_activity_book, null, false, component);
  }

  public static ChatActivityBookBinding bind(@NonNull View view) {
    // bind wraps a tree already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivityBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from chat_activity_book; the superclass bind
    // looks up the binding for that layout id.
    return (ChatActivityBookBinding)bind(component, view, R.layout.chat_activity_book);
  }
}
