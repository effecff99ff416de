package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineActivityAssociationcerSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvResult;

  protected MineActivityAssociationcerSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg, LinearLayout llTop, TextView tvHint, TextView tvPhone, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.llTop = llTop;
    this.tvHint = tvHint;
    this.tvPhone = tvPhone;
    this.tvResult = tvResult;
  }

  @NonNull
  public static MineActivityAssociationcerSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityAssociationcerSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityAssociationcerSuccessBinding>inflateInternal(inflater, R.layout.mine_activity_associationcer_success, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityAssociationcerSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityAssociationcerSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityAssociationcerSuccessBinding>inflateInternal(inflater, R.layout.mine_activity_associationcer_success, null, false, component);
  }

  public static MineActivityAssociationcerSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityAssociationcerSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityAssociationcerSuccessBinding)bind(component, view, R.layout.mine_activity_associationcer_success);
  }
}
