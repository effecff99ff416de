package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineFragmentMiaoshopDynamicBinding extends ViewDataBinding {
  protected MineFragmentMiaoshopDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MineFragmentMiaoshopDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentMiaoshopDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentMiaoshopDynamicBinding>inflateInternal(inflater, R.layout.mine_fragment_miaoshop_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentMiaoshopDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentMiaoshopDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentMiaoshopDynamicBinding>inflateInternal(inflater, R.layout.mine_fragment_miaoshop_dynamic, null, false, component);
  }

  public static MineFragmentMiaoshopDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentMiaoshopDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentMiaoshopDynamicBinding)bind(component, view, R.layout.mine_fragment_miaoshop_dynamic);
  }
}
