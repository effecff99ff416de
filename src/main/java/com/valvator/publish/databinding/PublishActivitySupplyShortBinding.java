package com.valvator.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.publish.R;
import com.valvator.publish.view.PublishSupplyCategoryView;

public abstract class PublishActivitySupplyShortBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final LinearLayout llGuige;

  @NonNull
  public final LinearLayout llGuigeBg;

  @NonNull
  public final LinearLayout llPicgroup;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUnit;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlExample;

  @NonNull
  public final RelativeLayout rlMoreParams;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBatchRed;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryHint;

  @NonNull
  public final TextView tvMoreBuyInfo;

  @NonNull
  public final TextView tvMoreParams;

  @NonNull
  public final TextView tvParamsScore;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvQueren;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final PublishSupplyCategoryView vwCategoryList;

  protected PublishActivitySupplyShortBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etNum, EditText etPrice, EditText etTitle, ImageView ivArrowDown, LinearLayout llGuige, LinearLayout llGuigeBg, LinearLayout llPicgroup, LinearLayout llTop, LinearLayout llUnit, RelativeLayout rlAddress, RelativeLayout rlExample, RelativeLayout rlMoreParams, TextView tvAdd, TextView tvAddress, TextView tvBatchRed, TextView tvCategory, TextView tvCategoryHint, TextView tvMoreBuyInfo, TextView tvMoreParams, TextView tvParamsScore, TextView tvPriceUnit, TextView tvQueren, TextView tvUnit, PublishSupplyCategoryView vwCategoryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum = etNum;
    this.etPrice = etPrice;
    this.etTitle = etTitle;
    this.ivArrowDown = ivArrowDown;
    this.llGuige = llGuige;
    this.llGuigeBg = llGuigeBg;
    this.llPicgroup = llPicgroup;
    this.llTop = llTop;
    this.llUnit = llUnit;
    this.rlAddress = rlAddress;
    this.rlExample = rlExample;
    this.rlMoreParams = rlMoreParams;
    this.tvAdd = tvAdd;
    this.tvAddress = tvAddress;
    this.tvBatchRed = tvBatchRed;
    this.tvCategory = tvCategory;
    this.tvCategoryHint = tvCategoryHint;
    this.tvMoreBuyInfo = tvMoreBuyInfo;
    this.tvMoreParams = tvMoreParams;
    this.tvParamsScore = tvParamsScore;
    this.tvPriceUnit = tvPriceUnit;
    this.tvQueren = tvQueren;
    this.tvUnit = tvUnit;
    this.vwCategoryList = vwCategoryList;
  }

  @NonNull
  public static PublishActivitySupplyShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishActivitySupplyShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PublishActivitySupplyShortBinding>inflateInternal(inflater, R.layout.publish_activity_supply_short, root, attachToRoot, component);
  }

  @NonNull
  public static PublishActivitySupplyShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishActivitySupplyShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PublishActivitySupplyShortBinding>inflateInternal(inflater, R.layout.publish_activity_supply_short, null, false, component);
  }

  public static PublishActivitySupplyShortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishActivitySupplyShortBinding bind(@NonNull View view, @Nullable Object component) {
    return (PublishActivitySupplyShortBinding)bind(component, view, R.layout.publish_activity_supply_short);
  }
}
