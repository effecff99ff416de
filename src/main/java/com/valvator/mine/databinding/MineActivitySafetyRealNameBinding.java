package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineActivitySafetyRealNameBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRenzhengOnce;

  @NonNull
  public final EditText etIdcard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llInfo;

  protected MineActivitySafetyRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnRenzhengOnce, EditText etIdcard, EditText etName, LinearLayout llInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRenzhengOnce = btnRenzhengOnce;
    this.etIdcard = etIdcard;
    this.etName = etName;
    this.llInfo = llInfo;
  }

  @NonNull
  public static MineActivitySafetyRealNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySafetyRealNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivitySafetyRealNameBinding>inflateInternal(inflater, R.layout.mine_activity_safety_real_name, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivitySafetyRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySafetyRealNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivitySafetyRealNameBinding>inflateInternal(inflater, R.layout.mine_activity_safety_real_name, null, false, component);
  }

  public static MineActivitySafetyRealNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivitySafetyRealNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivitySafetyRealNameBinding)bind(component, view, R.layout.mine_activity_safety_real_name);
  }
}
