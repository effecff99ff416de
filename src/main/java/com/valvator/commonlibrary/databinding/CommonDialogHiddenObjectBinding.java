package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.view.CommonGridView;

public abstract class CommonDialogHiddenObjectBinding extends ViewDataBinding {
  @NonNull
  public final CommonGridView cgvProduct;

  @NonNull
  public final ImageView ivClose;

  protected CommonDialogHiddenObjectBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonGridView cgvProduct, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cgvProduct = cgvProduct;
    this.ivClose = ivClose;
  }

  @NonNull
  public static CommonDialogHiddenObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogHiddenObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogHiddenObjectBinding>inflateInternal(inflater, R.layout.common_dialog_hidden_object, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogHiddenObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogHiddenObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogHiddenObjectBinding>inflateInternal(inflater, R.layout.common_dialog_hidden_object, null, false, component);
  }

  public static CommonDialogHiddenObjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogHiddenObjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogHiddenObjectBinding)bind(component, view, R.layout.common_dialog_hidden_object);
  }
}
