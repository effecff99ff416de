package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonIncludeWebviewTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llClose;

  protected CommonIncludeWebviewTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, LinearLayout llClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llClose = llClose;
  }

  @NonNull
  public static CommonIncludeWebviewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonIncludeWebviewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonIncludeWebviewTitleBinding>inflateInternal(inflater, R.layout.common_include_webview_title, root, attachToRoot, component);
  }

  @NonNull
  public static CommonIncludeWebviewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonIncludeWebviewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonIncludeWebviewTitleBinding>inflateInternal(inflater, R.layout.common_include_webview_title, null, false, component);
  }

  public static CommonIncludeWebviewTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonIncludeWebviewTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonIncludeWebviewTitleBinding)bind(component, view, R.layout.common_include_webview_title);
  }
}
