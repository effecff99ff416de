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

public abstract class MineActivityAccountCancellationCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivPositive;

  @NonNull
  public final LinearLayout llBackAdd;

  @NonNull
  public final LinearLayout llHandAdd;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llPositiveAdd;

  @NonNull
  public final TextView tvNext;

  protected MineActivityAccountCancellationCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivHand, ImageView ivPositive, LinearLayout llBackAdd, LinearLayout llHandAdd, LinearLayout llInfo, LinearLayout llPositiveAdd, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHand = ivHand;
    this.ivPositive = ivPositive;
    this.llBackAdd = llBackAdd;
    this.llHandAdd = llHandAdd;
    this.llInfo = llInfo;
    this.llPositiveAdd = llPositiveAdd;
    this.tvNext = tvNext;
  }

  @NonNull
  public static MineActivityAccountCancellationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityAccountCancellationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityAccountCancellationCardBinding>inflateInternal(inflater, R.layout.mine_activity_account_cancellation_card, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityAccountCancellationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityAccountCancellationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityAccountCancellationCardBinding>inflateInternal(inflater, R.layout.mine_activity_account_cancellation_card, null, false, component);
  }

  public static MineActivityAccountCancellationCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityAccountCancellationCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityAccountCancellationCardBinding)bind(component, view, R.layout.mine_activity_account_cancellation_card);
  }
}
