package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineDialogAssociationApplyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlInfo;

  protected MineDialogAssociationApplyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llInfo, RelativeLayout rlInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
    this.rlInfo = rlInfo;
  }

  @NonNull
  public static MineDialogAssociationApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineDialogAssociationApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineDialogAssociationApplyBinding>inflateInternal(inflater, R.layout.mine_dialog_association_apply, root, attachToRoot, component);
  }

  @NonNull
  public static MineDialogAssociationApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineDialogAssociationApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineDialogAssociationApplyBinding>inflateInternal(inflater, R.layout.mine_dialog_association_apply, null, false, component);
  }

  public static MineDialogAssociationApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineDialogAssociationApplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineDialogAssociationApplyBinding)bind(component, view, R.layout.mine_dialog_association_apply);
  }
}
