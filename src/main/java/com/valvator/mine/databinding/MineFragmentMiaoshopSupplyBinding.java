package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineFragmentMiaoshopSupplyBinding extends ViewDataBinding {
  protected MineFragmentMiaoshopSupplyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MineFragmentMiaoshopSupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentMiaoshopSupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentMiaoshopSupplyBinding>inflateInternal(inflater, R.layout.mine_fragment_miaoshop_supply, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentMiaoshopSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentMiaoshopSupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentMiaoshopSupplyBinding>inflateInternal(inflater, R.layout.mine_fragment_miaoshop_supply, null, false, component);
  }

  public static MineFragmentMiaoshopSupplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentMiaoshopSupplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentMiaoshopSupplyBinding)bind(component, view, R.layout.mine_fragment_miaoshop_supply);
  }
}
