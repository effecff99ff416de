package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineVisitorAccessItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvTime;

  protected MineVisitorAccessItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAddress, TextView tvBrowse, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvBrowse = tvBrowse;
    this.tvTime = tvTime;
  }

  @NonNull
  public static MineVisitorAccessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineVisitorAccessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineVisitorAccessItemBinding>inflateInternal(inflater, R.layout.mine_visitor_access_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineVisitorAccessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineVisitorAccessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineVisitorAccessItemBinding>inflateInternal(inflater, R.layout.mine_visitor_access_item, null, false, component);
  }

  public static MineVisitorAccessItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineVisitorAccessItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineVisitorAccessItemBinding)bind(component, view, R.layout.mine_visitor_access_item);
  }
}
