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

public abstract class MineActivityPrivacyResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvPrivacyLv;

  @NonNull
  public final TextView tvPrivacytype;

  @NonNull
  public final TextView tvTime;

  protected MineActivityPrivacyResultBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llInfo, TextView tvAddress, TextView tvPrivacy, TextView tvPrivacyLv, TextView tvPrivacytype, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
    this.tvAddress = tvAddress;
    this.tvPrivacy = tvPrivacy;
    this.tvPrivacyLv = tvPrivacyLv;
    this.tvPrivacytype = tvPrivacytype;
    this.tvTime = tvTime;
  }

  @NonNull
  public static MineActivityPrivacyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityPrivacyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityPrivacyResultBinding>inflateInternal(inflater, R.layout.mine_activity_privacy_result, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityPrivacyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityPrivacyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityPrivacyResultBinding>inflateInternal(inflater, R.layout.mine_activity_privacy_result, null, false, component);
  }

  public static MineActivityPrivacyResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityPrivacyResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityPrivacyResultBinding)bind(component, view, R.layout.mine_activity_privacy_result);
  }
}
