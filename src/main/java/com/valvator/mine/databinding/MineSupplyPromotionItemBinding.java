package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineSupplyPromotionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivOgSupply;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvParams;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPromotion;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVideo;

  protected MineSupplyPromotionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg, ImageView ivOgSupply, TextView tvName, TextView tvParams, TextView tvPrice, TextView tvPromotion, TextView tvTime, TextView tvUnit, TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivOgSupply = ivOgSupply;
    this.tvName = tvName;
    this.tvParams = tvParams;
    this.tvPrice = tvPrice;
    this.tvPromotion = tvPromotion;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.tvVideo = tvVideo;
  }

  @NonNull
  public static MineSupplyPromotionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineSupplyPromotionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineSupplyPromotionItemBinding>inflateInternal(inflater, R.layout.mine_supply_promotion_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineSupplyPromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineSupplyPromotionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineSupplyPromotionItemBinding>inflateInternal(inflater, R.layout.mine_supply_promotion_item, null, false, component);
  }

  public static MineSupplyPromotionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineSupplyPromotionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineSupplyPromotionItemBinding)bind(component, view, R.layout.mine_supply_promotion_item);
  }
}
