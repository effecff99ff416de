package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonDialogChatQuickBinding extends ViewDataBinding {
  @NonNull
  public final EditText etQuick;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComfit;

  @NonNull
  public final TextView tvHint;

  protected CommonDialogChatQuickBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etQuick, LinearLayout llContent, TextView tvCancel, TextView tvComfit, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etQuick = etQuick;
    this.llContent = llContent;
    this.tvCancel = tvCancel;
    this.tvComfit = tvComfit;
    this.tvHint = tvHint;
  }

  @NonNull
  public static CommonDialogChatQuickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogChatQuickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogChatQuickBinding>inflateInternal(inflater, R.layout.common_dialog_chat_quick, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogChatQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogChatQuickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogChatQuickBinding>inflateInternal(inflater, R.layout.common_dialog_chat_quick, null, false, component);
  }

  public static CommonDialogChatQuickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogChatQuickBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogChatQuickBinding)bind(component, view, R.layout.common_dialog_chat_quick);
  }
}
