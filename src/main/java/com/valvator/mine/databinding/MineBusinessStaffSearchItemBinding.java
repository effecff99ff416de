package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineBusinessStaffSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  protected MineBusinessStaffSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivNumber, TextView tvNum, TextView tvNumber, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNumber = ivNumber;
    this.tvNum = tvNum;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MineBusinessStaffSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineBusinessStaffSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineBusinessStaffSearchItemBinding>inflateInternal(inflater, R.layout.mine_business_staff_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineBusinessStaffSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineBusinessStaffSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineBusinessStaffSearchItemBinding>inflateInternal(inflater, R.layout.mine_business_staff_search_item, null, false, component);
  }

  public static MineBusinessStaffSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineBusinessStaffSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineBusinessStaffSearchItemBinding)bind(component, view, R.layout.mine_business_staff_search_item);
  }
}
