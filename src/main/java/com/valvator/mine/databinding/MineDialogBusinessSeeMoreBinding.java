package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.mine.R;

public abstract class MineDialogBusinessSeeMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RecyclerView rvInfo;

  protected MineDialogBusinessSeeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llInfo, RecyclerView rvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
    this.rvInfo = rvInfo;
  }

  @NonNull
  public static MineDialogBusinessSeeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineDialogBusinessSeeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineDialogBusinessSeeMoreBinding>inflateInternal(inflater, R.layout.mine_dialog_business_see_more, root, attachToRoot, component);
  }

  @NonNull
  public static MineDialogBusinessSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineDialogBusinessSeeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineDialogBusinessSeeMoreBinding>inflateInternal(inflater, R.layout.mine_dialog_business_see_more, null, false, component);
  }

  public static MineDialogBusinessSeeMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineDialogBusinessSeeMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineDialogBusinessSeeMoreBinding)bind(component, view, R.layout.mine_dialog_business_see_more);
  }
}
