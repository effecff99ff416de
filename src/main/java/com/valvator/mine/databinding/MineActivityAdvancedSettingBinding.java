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

public abstract class MineActivityAdvancedSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAllPhoneOff;

  @NonNull
  public final ImageView ivBuyPhoneOff;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvSumit;

  protected MineActivityAdvancedSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAllPhoneOff, ImageView ivBuyPhoneOff, LinearLayout llInfo, TextView tvSumit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAllPhoneOff = ivAllPhoneOff;
    this.ivBuyPhoneOff = ivBuyPhoneOff;
    this.llInfo = llInfo;
    this.tvSumit = tvSumit;
  }

  @NonNull
  public static MineActivityAdvancedSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityAdvancedSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityAdvancedSettingBinding>inflateInternal(inflater, R.layout.mine_activity_advanced_setting, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityAdvancedSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityAdvancedSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityAdvancedSettingBinding>inflateInternal(inflater, R.layout.mine_activity_advanced_setting, null, false, component);
  }

  public static MineActivityAdvancedSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityAdvancedSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityAdvancedSettingBinding)bind(component, view, R.layout.mine_activity_advanced_setting);
  }
}
