/*
 * Holds typed references to the twelve views of the chat_fragment_main layout, plus static ways to
 * inflate that layout or bind a view already inflated from it. Each inflate or bind overload
 * without a component argument forwards to its twin, passing DataBindingUtil's default component.
 * That twin hands the layout id to ViewDataBinding, which creates the concrete subclass. The
 * constructor only stores the views it receives, so the subclass calling it decides which view
 * lands in which field.
 */
package com.valvator.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.chat.R;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so an instance exists only through a subclass that fills these fields from a parsed
 * layout. The fields are public, final and non-null, so callers read them directly once a binding
 * is returned.
 */
public abstract class ChatFragmentMainBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final ImageView ivYsg;

  @NonNull
  public final LinearLayout llYsg;

  @NonNull
  public final ListView lvChat;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvRedDot;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields it
   * tracks. The views are assigned in parameter order, so a caller that swaps two arguments of the
   * same type puts a view in the wrong field with no error.
   */
  protected ChatFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonEmptyView ellNoData, ImageView ivYsg, LinearLayout llYsg, ListView lvChat,
      SmartRefreshLayout refreshLayout, RelativeLayout rlSetting, RelativeLayout rlTop,
      TextView tvRedDot, TextView tvRight, TextView tvSetting, TextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ellNoData = ellNoData;
    this.ivYsg = ivYsg;
    this.llYsg = llYsg;
    this.lvChat = lvChat;
    this.refreshLayout = refreshLayout;
    this.rlSetting = rlSetting;
    this.rlTop = rlTop;
    this.tvRedDot = tvRedDot;
    this.tvRight = tvRight;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @NonNull
  public static ChatFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.chat_fragment_main and returns the binding built for it.
    // The type argument assumes that layout maps to this class.
    return ViewDataBinding.<ChatFragmentMainBinding>inflateInternal(inflater, R.layout.chat_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static ChatFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false means the tree is built detached, with no parent layout parameters
    // applied.
    return ViewDataBinding.<ChatFragmentMainBinding>inflateInternal(inflater, R.layout.chat_fragment_main, null, false, component);
  }

  public static ChatFragmentMainBinding bind(@NonNull View view) {
    // The view must come from chat_fragment_main, because the layout id passed below is what
    // selects the binding type.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatFragmentMainBinding)bind(component, view, R.layout.chat_fragment_main);
  }
}
