package com.valvator.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.chat.R;

public abstract class ChatActivityUpdateRemarkBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llInfo;

  protected ChatActivityUpdateRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etRemark, LinearLayout llInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.llInfo = llInfo;
  }

  @NonNull
  public static ChatActivityUpdateRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivityUpdateRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatActivityUpdateRemarkBinding>inflateInternal(inflater, R.layout.chat_activity_update_remark, root, attachToRoot, component);
  }

  @NonNull
  public static ChatActivityUpdateRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivityUpdateRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatActivityUpdateRemarkBinding>inflateInternal(inflater, R.layout.chat_activity_update_remark, null, false, component);
  }

  public static ChatActivityUpdateRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivityUpdateRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatActivityUpdateRemarkBinding)bind(component, view, R.layout.chat_activity_update_remark);
  }
}
