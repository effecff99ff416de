package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MinePrivilegeMoudleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  protected MinePrivilegeMoudleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
  }

  @NonNull
  public static MinePrivilegeMoudleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinePrivilegeMoudleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MinePrivilegeMoudleItemBinding>inflateInternal(inflater, R.layout.mine_privilege_moudle_item, root, attachToRoot, component);
  }

  @NonNull
  public static MinePrivilegeMoudleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinePrivilegeMoudleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MinePrivilegeMoudleItemBinding>inflateInternal(inflater, R.layout.mine_privilege_moudle_item, null, false, component);
  }

  public static MinePrivilegeMoudleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MinePrivilegeMoudleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MinePrivilegeMoudleItemBinding)bind(component, view, R.layout.mine_privilege_moudle_item);
  }
}
