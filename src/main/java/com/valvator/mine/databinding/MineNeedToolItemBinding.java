package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineNeedToolItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvRed;

  protected MineNeedToolItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivItem, ImageView ivRed, LinearLayout llItem, TextView tvItem, TextView tvRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItem = ivItem;
    this.ivRed = ivRed;
    this.llItem = llItem;
    this.tvItem = tvItem;
    this.tvRed = tvRed;
  }

  @NonNull
  public static MineNeedToolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineNeedToolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineNeedToolItemBinding>inflateInternal(inflater, R.layout.mine_need_tool_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineNeedToolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineNeedToolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineNeedToolItemBinding>inflateInternal(inflater, R.layout.mine_need_tool_item, null, false, component);
  }

  public static MineNeedToolItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineNeedToolItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineNeedToolItemBinding)bind(component, view, R.layout.mine_need_tool_item);
  }
}
