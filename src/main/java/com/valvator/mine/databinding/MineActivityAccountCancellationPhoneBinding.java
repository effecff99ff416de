package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineActivityAccountCancellationPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnYzm;

  @NonNull
  public final EditText edPhoneCode;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvComfirm;

  @NonNull
  public final TextView tvPhone;

  protected MineActivityAccountCancellationPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnYzm, EditText edPhoneCode, TextView tvBack, TextView tvComfirm, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnYzm = btnYzm;
    this.edPhoneCode = edPhoneCode;
    this.tvBack = tvBack;
    this.tvComfirm = tvComfirm;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static MineActivityAccountCancellationPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityAccountCancellationPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityAccountCancellationPhoneBinding>inflateInternal(inflater, R.layout.mine_activity_account_cancellation_phone, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityAccountCancellationPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityAccountCancellationPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityAccountCancellationPhoneBinding>inflateInternal(inflater, R.layout.mine_activity_account_cancellation_phone, null, false, component);
  }

  public static MineActivityAccountCancellationPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityAccountCancellationPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityAccountCancellationPhoneBinding)bind(component, view, R.layout.mine_activity_account_cancellation_phone);
  }
}
