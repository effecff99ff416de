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

public abstract class MineActivityUpdateAppBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersionCode;

  protected MineActivityUpdateAppBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llInfo, TextView tvUpdate, TextView tvVersionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
    this.tvUpdate = tvUpdate;
    this.tvVersionCode = tvVersionCode;
  }

  @NonNull
  public static MineActivityUpdateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityUpdateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityUpdateAppBinding>inflateInternal(inflater, R.layout.mine_activity_update_app, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityUpdateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityUpdateAppBinding>inflateInternal(inflater, R.layout.mine_activity_update_app, null, false, component);
  }

  public static MineActivityUpdateAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityUpdateAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityUpdateAppBinding)bind(component, view, R.layout.mine_activity_update_app);
  }
}
