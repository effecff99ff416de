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

public abstract class MineOfferMissItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvParams;

  @NonNull
  public final TextView tvUsername;

  protected MineOfferMissItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvNum, TextView tvParams, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvParams = tvParams;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static MineOfferMissItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineOfferMissItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineOfferMissItemBinding>inflateInternal(inflater, R.layout.mine_offer_miss_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineOfferMissItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineOfferMissItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineOfferMissItemBinding>inflateInternal(inflater, R.layout.mine_offer_miss_item, null, false, component);
  }

  public static MineOfferMissItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineOfferMissItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineOfferMissItemBinding)bind(component, view, R.layout.mine_offer_miss_item);
  }
}
