package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View allWithdrawBtn;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etWithdrawAmount;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView moneyInfo;

  protected MineActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View allWithdrawBtn, Button btnSure, EditText etWithdrawAmount, LinearLayout llInfo, TextView moneyInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allWithdrawBtn = allWithdrawBtn;
    this.btnSure = btnSure;
    this.etWithdrawAmount = etWithdrawAmount;
    this.llInfo = llInfo;
    this.moneyInfo = moneyInfo;
  }

  @NonNull
  public static MineActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityWithdrawBinding>inflateInternal(inflater, R.layout.mine_activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityWithdrawBinding>inflateInternal(inflater, R.layout.mine_activity_withdraw, null, false, component);
  }

  public static MineActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityWithdrawBinding)bind(component, view, R.layout.mine_activity_withdraw);
  }
}
