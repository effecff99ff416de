package com.valvator.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.R;

public abstract class CommonMainBuyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivKing;

  @NonNull
  public final ImageView ivQi;

  @NonNull
  public final ImageView ivZuan;

  @NonNull
  public final ImageView ivZxxb;

  @NonNull
  public final LinearLayout llBuyVerifyTag;

  @NonNull
  public final LinearLayout llBuyVerifyUrgentTag;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvBaojia;

  @NonNull
  public final TextView tvBaojia1;

  @NonNull
  public final TextView tvCaigouAdress;

  @NonNull
  public final TextView tvCaigouSize;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTou;

  @NonNull
  public final TextView tvVipbaojia;

  @NonNull
  public final android.view.View vwDistanceLine;

  @NonNull
  public final android.view.View vwLine;

  protected CommonMainBuyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivKing, ImageView ivQi, ImageView ivZuan, ImageView ivZxxb, LinearLayout llBuyVerifyTag, LinearLayout llBuyVerifyUrgentTag, RelativeLayout rlInfo, TextView tvBaojia, TextView tvBaojia1, TextView tvCaigouAdress, TextView tvCaigouSize, TextView tvCompany, TextView tvContact, TextView tvDistance, TextView tvHint, TextView tvRight, TextView tvSpecification, TextView tvTime1, TextView tvTop, TextView tvTou, TextView tvVipbaojia, android.view.View vwDistanceLine, android.view.View vwLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivKing = ivKing;
    this.ivQi = ivQi;
    this.ivZuan = ivZuan;
    this.ivZxxb = ivZxxb;
    this.llBuyVerifyTag = llBuyVerifyTag;
    this.llBuyVerifyUrgentTag = llBuyVerifyUrgentTag;
    this.rlInfo = rlInfo;
    this.tvBaojia = tvBaojia;
    this.tvBaojia1 = tvBaojia1;
    this.tvCaigouAdress = tvCaigouAdress;
    this.tvCaigouSize = tvCaigouSize;
    this.tvCompany = tvCompany;
    this.tvContact = tvContact;
    this.tvDistance = tvDistance;
    this.tvHint = tvHint;
    this.tvRight = tvRight;
    this.tvSpecification = tvSpecification;
    this.tvTime1 = tvTime1;
    this.tvTop = tvTop;
    this.tvTou = tvTou;
    this.tvVipbaojia = tvVipbaojia;
    this.vwDistanceLine = vwDistanceLine;
    this.vwLine = vwLine;
  }

  @NonNull
  public static CommonMainBuyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonMainBuyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonMainBuyItemBinding>inflateInternal(inflater, R.layout.common_main_buy_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommonMainBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonMainBuyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonMainBuyItemBinding>inflateInternal(inflater, R.layout.common_main_buy_item, null, false, component);
  }

  public static CommonMainBuyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonMainBuyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonMainBuyItemBinding)bind(component, view, R.layout.common_main_buy_item);
  }
}
