package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MinePrivilegeUnusedRightsItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  protected MinePrivilegeUnusedRightsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlItem, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItem = rlItem;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MinePrivilegeUnusedRightsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinePrivilegeUnusedRightsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MinePrivilegeUnusedRightsItemBinding>inflateInternal(inflater, R.layout.mine_privilege_unused_rights_item, root, attachToRoot, component);
  }

  @NonNull
  public static MinePrivilegeUnusedRightsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinePrivilegeUnusedRightsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MinePrivilegeUnusedRightsItemBinding>inflateInternal(inflater, R.layout.mine_privilege_unused_rights_item, null, false, component);
  }

  public static MinePrivilegeUnusedRightsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MinePrivilegeUnusedRightsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MinePrivilegeUnusedRightsItemBinding)bind(component, view, R.layout.mine_privilege_unused_rights_item);
  }
}
