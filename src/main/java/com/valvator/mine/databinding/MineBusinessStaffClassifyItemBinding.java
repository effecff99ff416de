package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineBusinessStaffClassifyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClassify;

  protected MineBusinessStaffClassifyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvClassify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClassify = tvClassify;
  }

  @NonNull
  public static MineBusinessStaffClassifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineBusinessStaffClassifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineBusinessStaffClassifyItemBinding>inflateInternal(inflater, R.layout.mine_business_staff_classify_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineBusinessStaffClassifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineBusinessStaffClassifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineBusinessStaffClassifyItemBinding>inflateInternal(inflater, R.layout.mine_business_staff_classify_item, null, false, component);
  }

  public static MineBusinessStaffClassifyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineBusinessStaffClassifyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineBusinessStaffClassifyItemBinding)bind(component, view, R.layout.mine_business_staff_classify_item);
  }
}
