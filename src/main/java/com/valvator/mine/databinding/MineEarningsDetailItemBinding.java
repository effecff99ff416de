package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;
import com.valvator.commonlibrary.view.CommonCircleImageView;

public abstract class MineEarningsDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonCircleImageView commoncircleimageview;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  protected MineEarningsDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonCircleImageView commoncircleimageview, TextView tvHint, TextView tvMoney, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commoncircleimageview = commoncircleimageview;
    this.tvHint = tvHint;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @NonNull
  public static MineEarningsDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineEarningsDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineEarningsDetailItemBinding>inflateInternal(inflater, R.layout.mine_earnings_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineEarningsDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineEarningsDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineEarningsDetailItemBinding>inflateInternal(inflater, R.layout.mine_earnings_detail_item, null, false, component);
  }

  public static MineEarningsDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineEarningsDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineEarningsDetailItemBinding)bind(component, view, R.layout.mine_earnings_detail_item);
  }
}
