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

public abstract class MineTaskCenterViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvIntegrity;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  protected MineTaskCenterViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvHint, TextView tvIntegrity, TextView tvReceive, TextView tvScore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHint = tvHint;
    this.tvIntegrity = tvIntegrity;
    this.tvReceive = tvReceive;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MineTaskCenterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineTaskCenterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineTaskCenterViewBinding>inflateInternal(inflater, R.layout.mine_task_center_view, root, attachToRoot, component);
  }

  @NonNull
  public static MineTaskCenterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineTaskCenterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineTaskCenterViewBinding>inflateInternal(inflater, R.layout.mine_task_center_view, null, false, component);
  }

  public static MineTaskCenterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineTaskCenterViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineTaskCenterViewBinding)bind(component, view, R.layout.mine_task_center_view);
  }
}
