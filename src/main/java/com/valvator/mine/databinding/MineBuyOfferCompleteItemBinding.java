package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineBuyOfferCompleteItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivKing;

  @NonNull
  public final ImageView ivQi;

  @NonNull
  public final ImageView ivZuan;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvCaigouAdress;

  @NonNull
  public final TextView tvCaigouSize;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvPriceStyle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTou;

  protected MineBuyOfferCompleteItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivKing, ImageView ivQi, ImageView ivZuan, RelativeLayout rlInfo, TextView tvCaigouAdress, TextView tvCaigouSize, TextView tvCompany, TextView tvContact, TextView tvPriceStyle, TextView tvRight, TextView tvSpecification, TextView tvTime1, TextView tvTou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivKing = ivKing;
    this.ivQi = ivQi;
    this.ivZuan = ivZuan;
    this.rlInfo = rlInfo;
    this.tvCaigouAdress = tvCaigouAdress;
    this.tvCaigouSize = tvCaigouSize;
    this.tvCompany = tvCompany;
    this.tvContact = tvContact;
    this.tvPriceStyle = tvPriceStyle;
    this.tvRight = tvRight;
    this.tvSpecification = tvSpecification;
    this.tvTime1 = tvTime1;
    this.tvTou = tvTou;
  }

  @NonNull
  public static MineBuyOfferCompleteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineBuyOfferCompleteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineBuyOfferCompleteItemBinding>inflateInternal(inflater, R.layout.mine_buy_offer_complete_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineBuyOfferCompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineBuyOfferCompleteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineBuyOfferCompleteItemBinding>inflateInternal(inflater, R.layout.mine_buy_offer_complete_item, null, false, component);
  }

  public static MineBuyOfferCompleteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineBuyOfferCompleteItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineBuyOfferCompleteItemBinding)bind(component, view, R.layout.mine_buy_offer_complete_item);
  }
}
