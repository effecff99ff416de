package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.mine.R;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.commonlibrary.view.CommonGridView;

public abstract class MineActivityPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final CommonGridView gvInfo;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivGlory;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivPrivilege;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMoreInfo;

  @NonNull
  public final LinearLayout llUnusedRights;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final LinearLayout llVipPic;

  @NonNull
  public final TextView moreRights;

  @NonNull
  public final RelativeLayout rlDiamond;

  @NonNull
  public final RelativeLayout rlGlory;

  @NonNull
  public final RelativeLayout rlGold;

  @NonNull
  public final RelativeLayout rlUnusedBar;

  @NonNull
  public final RelativeLayout rlUsedBar;

  @NonNull
  public final RecyclerView rvUnusedRights;

  @NonNull
  public final RecyclerView rvUsedRights;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvDiamondOpen;

  @NonNull
  public final TextView tvDiamondPrice;

  @NonNull
  public final TextView tvDiamondTime;

  @NonNull
  public final TextView tvDiamondTimeT;

  @NonNull
  public final TextView tvGloryOpen;

  @NonNull
  public final TextView tvGloryPrice;

  @NonNull
  public final TextView tvGloryTime;

  @NonNull
  public final TextView tvGloryTimeT;

  @NonNull
  public final TextView tvGoldOpen;

  @NonNull
  public final TextView tvGoldPrice;

  @NonNull
  public final TextView tvGoldTime;

  @NonNull
  public final TextView tvGoldTimeT;

  @NonNull
  public final TextView tvUnusedRights;

  @NonNull
  public final TextView tvUsedRights;

  @NonNull
  public final TextView tvVipGift;

  @NonNull
  public final TextView vipRights;

  @NonNull
  public final android.view.View vwUnusedBar;

  @NonNull
  public final android.view.View vwUsedBar;

  protected MineActivityPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonEmptyView ellNoData, CommonGridView gvInfo, ImageView ivDiamond, ImageView ivGlory, ImageView ivGold, ImageView ivPrivilege, LinearLayout llInfo, LinearLayout llMoreInfo, LinearLayout llUnusedRights, LinearLayout llVip, LinearLayout llVipPic, TextView moreRights, RelativeLayout rlDiamond, RelativeLayout rlGlory, RelativeLayout rlGold, RelativeLayout rlUnusedBar, RelativeLayout rlUsedBar, RecyclerView rvUnusedRights, RecyclerView rvUsedRights, ScrollView scrollview, TextView tvDiamondOpen, TextView tvDiamondPrice, TextView tvDiamondTime, TextView tvDiamondTimeT, TextView tvGloryOpen, TextView tvGloryPrice, TextView tvGloryTime, TextView tvGloryTimeT, TextView tvGoldOpen, TextView tvGoldPrice, TextView tvGoldTime, TextView tvGoldTimeT, TextView tvUnusedRights, TextView tvUsedRights, TextView tvVipGift, TextView vipRights, android.view.View vwUnusedBar, android.view.View vwUsedBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ellNoData = ellNoData;
    this.gvInfo = gvInfo;
    this.ivDiamond = ivDiamond;
    this.ivGlory = ivGlory;
    this.ivGold = ivGold;
    this.ivPrivilege = ivPrivilege;
    this.llInfo = llInfo;
    this.llMoreInfo = llMoreInfo;
    this.llUnusedRights = llUnusedRights;
    this.llVip = llVip;
    this.llVipPic = llVipPic;
    this.moreRights = moreRights;
    this.rlDiamond = rlDiamond;
    this.rlGlory = rlGlory;
    this.rlGold = rlGold;
    this.rlUnusedBar = rlUnusedBar;
    this.rlUsedBar = rlUsedBar;
    this.rvUnusedRights = rvUnusedRights;
    this.rvUsedRights = rvUsedRights;
    this.scrollview = scrollview;
    this.tvDiamondOpen = tvDiamondOpen;
    this.tvDiamondPrice = tvDiamondPrice;
    this.tvDiamondTime = tvDiamondTime;
    this.tvDiamondTimeT = tvDiamondTimeT;
    this.tvGloryOpen = tvGloryOpen;
    this.tvGloryPrice = tvGloryPrice;
    this.tvGloryTime = tvGloryTime;
    this.tvGloryTimeT = tvGloryTimeT;
    this.tvGoldOpen = tvGoldOpen;
    this.tvGoldPrice = tvGoldPrice;
    this.tvGoldTime = tvGoldTime;
    this.tvGoldTimeT = tvGoldTimeT;
    this.tvUnusedRights = tvUnusedRights;
    this.tvUsedRights = tvUsedRights;
    this.tvVipGift = tvVipGift;
    this.vipRights = vipRights;
    this.vwUnusedBar = vwUnusedBar;
    this.vwUsedBar = vwUsedBar;
  }

  @NonNull
  public static MineActivityPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityPrivilegeBinding>inflateInternal(inflater, R.layout.mine_activity_privilege, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityPrivilegeBinding>inflateInternal(inflater, R.layout.mine_activity_privilege, null, false, component);
  }

  public static MineActivityPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityPrivilegeBinding)bind(component, view, R.layout.mine_activity_privilege);
  }
}
