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

public abstract class CommonDialogMembersSetSupplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlOpenDiamond;

  @NonNull
  public final RelativeLayout rlOpenGlory;

  @NonNull
  public final RelativeLayout rlOpenGold;

  @NonNull
  public final RelativeLayout rlPayDiamond;

  @NonNull
  public final RelativeLayout rlPayGlory;

  @NonNull
  public final RelativeLayout rlPayGold;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDiamondMoney;

  @NonNull
  public final TextView tvGloryMoney;

  @NonNull
  public final TextView tvGoldMoney;

  protected CommonDialogMembersSetSupplyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAgree, ImageView ivClose, LinearLayout llInfo, RelativeLayout rlInfo, RelativeLayout rlOpenDiamond, RelativeLayout rlOpenGlory, RelativeLayout rlOpenGold, RelativeLayout rlPayDiamond, RelativeLayout rlPayGlory, RelativeLayout rlPayGold, TextView tvAgree, TextView tvDiamondMoney, TextView tvGloryMoney, TextView tvGoldMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAgree = ivAgree;
    this.ivClose = ivClose;
    this.llInfo = llInfo;
    this.rlInfo = rlInfo;
    this.rlOpenDiamond = rlOpenDiamond;
    this.rlOpenGlory = rlOpenGlory;
    this.rlOpenGold = rlOpenGold;
    this.rlPayDiamond = rlPayDiamond;
    this.rlPayGlory = rlPayGlory;
    this.rlPayGold = rlPayGold;
    this.tvAgree = tvAgree;
    this.tvDiamondMoney = tvDiamondMoney;
    this.tvGloryMoney = tvGloryMoney;
    this.tvGoldMoney = tvGoldMoney;
  }

  @NonNull
  public static CommonDialogMembersSetSupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogMembersSetSupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogMembersSetSupplyBinding>inflateInternal(inflater, R.layout.common_dialog_members_set_supply, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogMembersSetSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogMembersSetSupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogMembersSetSupplyBinding>inflateInternal(inflater, R.layout.common_dialog_members_set_supply, null, false, component);
  }

  public static CommonDialogMembersSetSupplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogMembersSetSupplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogMembersSetSupplyBinding)bind(component, view, R.layout.common_dialog_members_set_supply);
  }
}
