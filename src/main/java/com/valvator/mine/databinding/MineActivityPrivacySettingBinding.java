package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineActivityPrivacySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlObject;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvObject;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSumit;

  protected MineActivityPrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTop, RelativeLayout rlAddress, RelativeLayout rlEndTime, RelativeLayout rlObject, RelativeLayout rlPrivacy, RelativeLayout rlStartTime, TextView tvAddress, TextView tvEndTime, TextView tvHint, TextView tvObject, TextView tvPrivacy, TextView tvStartTime, TextView tvSumit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.rlAddress = rlAddress;
    this.rlEndTime = rlEndTime;
    this.rlObject = rlObject;
    this.rlPrivacy = rlPrivacy;
    this.rlStartTime = rlStartTime;
    this.tvAddress = tvAddress;
    this.tvEndTime = tvEndTime;
    this.tvHint = tvHint;
    this.tvObject = tvObject;
    this.tvPrivacy = tvPrivacy;
    this.tvStartTime = tvStartTime;
    this.tvSumit = tvSumit;
  }

  @NonNull
  public static MineActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.mine_activity_privacy_setting, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.mine_activity_privacy_setting, null, false, component);
  }

  public static MineActivityPrivacySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityPrivacySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityPrivacySettingBinding)bind(component, view, R.layout.mine_activity_privacy_setting);
  }
}
