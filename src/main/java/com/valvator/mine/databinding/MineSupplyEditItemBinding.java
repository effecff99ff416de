package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineSupplyEditItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInfo;

  protected MineSupplyEditItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
  }

  @NonNull
  public static MineSupplyEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineSupplyEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineSupplyEditItemBinding>inflateInternal(inflater, R.layout.mine_supply_edit_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineSupplyEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineSupplyEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineSupplyEditItemBinding>inflateInternal(inflater, R.layout.mine_supply_edit_item, null, false, component);
  }

  public static MineSupplyEditItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineSupplyEditItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineSupplyEditItemBinding)bind(component, view, R.layout.mine_supply_edit_item);
  }
}
