package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.R;

public abstract class CommonDialogSelectMapNavigationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected CommonDialogSelectMapNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CommonDialogSelectMapNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogSelectMapNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogSelectMapNavigationBinding>inflateInternal(inflater, R.layout.common_dialog_select_map_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogSelectMapNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogSelectMapNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogSelectMapNavigationBinding>inflateInternal(inflater, R.layout.common_dialog_select_map_navigation, null, false, component);
  }

  public static CommonDialogSelectMapNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogSelectMapNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogSelectMapNavigationBinding)bind(component, view, R.layout.common_dialog_select_map_navigation);
  }
}
