package com.valvator.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.chat.R;

public abstract class ChatBookItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFollow;

  @NonNull
  public final ImageView ivHeadtype;

  @NonNull
  public final ImageView ivPng;

  @NonNull
  public final LinearLayout llLyl;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  protected ChatBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnFollow, ImageView ivHeadtype, ImageView ivPng, LinearLayout llLyl, LinearLayout llPhone, RelativeLayout rlInfo, TextView tvAddress, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.ivHeadtype = ivHeadtype;
    this.ivPng = ivPng;
    this.llLyl = llLyl;
    this.llPhone = llPhone;
    this.rlInfo = rlInfo;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @NonNull
  public static ChatBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatBookItemBinding>inflateInternal(inflater, R.layout.chat_book_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatBookItemBinding>inflateInternal(inflater, R.layout.chat_book_item, null, false, component);
  }

  public static ChatBookItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatBookItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatBookItemBinding)bind(component, view, R.layout.chat_book_item);
  }
}
