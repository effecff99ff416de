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

public abstract class MineDialogBusinessSeeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComfirm;

  protected MineDialogBusinessSeeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llInfo, TextView tvCancel, TextView tvComfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
    this.tvCancel = tvCancel;
    this.tvComfirm = tvComfirm;
  }

  @NonNull
  public static MineDialogBusinessSeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineDialogBusinessSeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineDialogBusinessSeeBinding>inflateInternal(inflater, R.layout.mine_dialog_business_see, root, attachToRoot, component);
  }

  @NonNull
  public static MineDialogBusinessSeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineDialogBusinessSeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineDialogBusinessSeeBinding>inflateInternal(inflater, R.layout.mine_dialog_business_see, null, false, component);
  }

  public static MineDialogBusinessSeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineDialogBusinessSeeBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineDialogBusinessSeeBinding)bind(component, view, R.layout.mine_dialog_business_see);
  }
}
