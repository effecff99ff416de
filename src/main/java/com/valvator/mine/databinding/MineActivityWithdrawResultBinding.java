package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineActivityWithdrawResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvMount;

  @NonNull
  public final TextView tvTime;

  protected MineActivityWithdrawResultBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llInfo, TextView tvComplete, TextView tvMount, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
    this.tvComplete = tvComplete;
    this.tvMount = tvMount;
    this.tvTime = tvTime;
  }

  @NonNull
  public static MineActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityWithdrawResultBinding>inflateInternal(inflater, R.layout.mine_activity_withdraw_result, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityWithdrawResultBinding>inflateInternal(inflater, R.layout.mine_activity_withdraw_result, null, false, component);
  }

  public static MineActivityWithdrawResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityWithdrawResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityWithdrawResultBinding)bind(component, view, R.layout.mine_activity_withdraw_result);
  }
}
