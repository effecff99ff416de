package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.view.CommonWebView;

public abstract class CommonActivityLinkDetailBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CommonWebView wvLinkDetail;

  protected CommonActivityLinkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, RelativeLayout rlTitle, TextView tvBack, TextView tvClose, TextView tvShare, TextView tvTitle, CommonWebView wvLinkDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rlTitle = rlTitle;
    this.tvBack = tvBack;
    this.tvClose = tvClose;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.wvLinkDetail = wvLinkDetail;
  }

  @NonNull
  public static CommonActivityLinkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityLinkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityLinkDetailBinding>inflateInternal(inflater, R.layout.common_activity_link_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityLinkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityLinkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityLinkDetailBinding>inflateInternal(inflater, R.layout.common_activity_link_detail, null, false, component);
  }

  public static CommonActivityLinkDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityLinkDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonActivityLinkDetailBinding)bind(component, view, R.layout.common_activity_link_detail);
  }
}
