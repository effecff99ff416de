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

public abstract class MineVisitorDetailSeeItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopLine;

  protected MineVisitorDetailSeeItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLine, TextView tvTime, TextView tvTitle, TextView tvTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLine = tvLine;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTopLine = tvTopLine;
  }

  @NonNull
  public static MineVisitorDetailSeeItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineVisitorDetailSeeItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineVisitorDetailSeeItemViewBinding>inflateInternal(inflater, R.layout.mine_visitor_detail_see_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static MineVisitorDetailSeeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineVisitorDetailSeeItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineVisitorDetailSeeItemViewBinding>inflateInternal(inflater, R.layout.mine_visitor_detail_see_item_view, null, false, component);
  }

  public static MineVisitorDetailSeeItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineVisitorDetailSeeItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineVisitorDetailSeeItemViewBinding)bind(component, view, R.layout.mine_visitor_detail_see_item_view);
  }
}
