package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommomDialogShareDouyinBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final LinearLayout llDy;

  @NonNull
  public final LinearLayout llFriends;

  @NonNull
  public final android.view.View vwLine;

  protected CommomDialogShareDouyinBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCircle, LinearLayout llDy, LinearLayout llFriends, android.view.View vwLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCircle = llCircle;
    this.llDy = llDy;
    this.llFriends = llFriends;
    this.vwLine = vwLine;
  }

  @NonNull
  public static CommomDialogShareDouyinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommomDialogShareDouyinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommomDialogShareDouyinBinding>inflateInternal(inflater, R.layout.commom_dialog_share_douyin, root, attachToRoot, component);
  }

  @NonNull
  public static CommomDialogShareDouyinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommomDialogShareDouyinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommomDialogShareDouyinBinding>inflateInternal(inflater, R.layout.commom_dialog_share_douyin, null, false, component);
  }

  public static CommomDialogShareDouyinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommomDialogShareDouyinBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommomDialogShareDouyinBinding)bind(component, view, R.layout.commom_dialog_share_douyin);
  }
}
