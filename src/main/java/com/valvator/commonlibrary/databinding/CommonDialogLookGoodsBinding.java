package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonDialogLookGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOpen;

  protected CommonDialogLookGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvMore, TextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvMore = tvMore;
    this.tvOpen = tvOpen;
  }

  @NonNull
  public static CommonDialogLookGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogLookGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogLookGoodsBinding>inflateInternal(inflater, R.layout.common_dialog_look_goods, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogLookGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogLookGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogLookGoodsBinding>inflateInternal(inflater, R.layout.common_dialog_look_goods, null, false, component);
  }

  public static CommonDialogLookGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogLookGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogLookGoodsBinding)bind(component, view, R.layout.common_dialog_look_goods);
  }
}
