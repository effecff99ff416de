package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.view.CommonFlowTagLayout;

public abstract class CommonDialogSetMainProductBinding extends ViewDataBinding {
  @NonNull
  public final CommonFlowTagLayout flowLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvSubmit;

  protected CommonDialogSetMainProductBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonFlowTagLayout flowLayout, ImageView ivClose, RelativeLayout rlBg, RelativeLayout rlInfo, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.ivClose = ivClose;
    this.rlBg = rlBg;
    this.rlInfo = rlInfo;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static CommonDialogSetMainProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogSetMainProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogSetMainProductBinding>inflateInternal(inflater, R.layout.common_dialog_set_main_product, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogSetMainProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogSetMainProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogSetMainProductBinding>inflateInternal(inflater, R.layout.common_dialog_set_main_product, null, false, component);
  }

  public static CommonDialogSetMainProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogSetMainProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogSetMainProductBinding)bind(component, view, R.layout.common_dialog_set_main_product);
  }
}
