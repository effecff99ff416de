package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineActivityModifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnYzm;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edPhoneCode;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvTitle;

  protected MineActivityModifyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnYzm, EditText edPhone, EditText edPhoneCode, ImageView ivClear, TextView tvBack, TextView tvBind, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnYzm = btnYzm;
    this.edPhone = edPhone;
    this.edPhoneCode = edPhoneCode;
    this.ivClear = ivClear;
    this.tvBack = tvBack;
    this.tvBind = tvBind;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MineActivityModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityModifyBinding>inflateInternal(inflater, R.layout.mine_activity_modify, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityModifyBinding>inflateInternal(inflater, R.layout.mine_activity_modify, null, false, component);
  }

  public static MineActivityModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityModifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityModifyBinding)bind(component, view, R.layout.mine_activity_modify);
  }
}
