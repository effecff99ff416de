package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineBusinessWelcomeReplyItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvTitle;

  protected MineBusinessWelcomeReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlItem, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItem = rlItem;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MineBusinessWelcomeReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineBusinessWelcomeReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineBusinessWelcomeReplyItemBinding>inflateInternal(inflater, R.layout.mine_business_welcome_reply_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineBusinessWelcomeReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineBusinessWelcomeReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineBusinessWelcomeReplyItemBinding>inflateInternal(inflater, R.layout.mine_business_welcome_reply_item, null, false, component);
  }

  public static MineBusinessWelcomeReplyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineBusinessWelcomeReplyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineBusinessWelcomeReplyItemBinding)bind(component, view, R.layout.mine_business_welcome_reply_item);
  }
}
