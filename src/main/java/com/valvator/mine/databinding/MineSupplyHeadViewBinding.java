package com.valvator.mine.databinding;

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

import com.valvator.mine.R;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.commonlibrary.view.CommonFlowTagLayout;

public abstract class MineSupplyHeadViewBinding extends ViewDataBinding {
  @NonNull
  public final com.valvator.commonlibrary.view.CommonSemiCircleProgressBar cvScore;

  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final CommonFlowTagLayout flowLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivOrderIndicatorLine1;

  @NonNull
  public final ImageView ivOrderIndicatorLine2;

  @NonNull
  public final ImageView ivOrderIndicatorLine3;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llOrderIndicatorTab1;

  @NonNull
  public final LinearLayout llOrderIndicatorTab2;

  @NonNull
  public final LinearLayout llOrderIndicatorTab3;

  @NonNull
  public final LinearLayout llPack;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llVisitorToday;

  @NonNull
  public final LinearLayout llVisitorYesterday;

  @NonNull
  public final RelativeLayout rlGoCompelete;

  @NonNull
  public final TextView tvGoCompeleteBtn;

  @NonNull
  public final TextView tvGoContact;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatusStr1;

  @NonNull
  public final TextView tvStatusStr2;

  @NonNull
  public final TextView tvStatusStr3;

  @NonNull
  public final TextView tvVisitorTodayNum;

  @NonNull
  public final TextView tvVisitorYesterdayNum;

  protected MineSupplyHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.valvator.commonlibrary.view.CommonSemiCircleProgressBar cvScore, CommonEmptyView ellNoData, CommonFlowTagLayout flowLayout, ImageView ivBack, ImageView ivHot, ImageView ivOrderIndicatorLine1, ImageView ivOrderIndicatorLine2, ImageView ivOrderIndicatorLine3, ImageView ivSearch, ImageView ivTop, LinearLayout llOrderIndicatorTab1, LinearLayout llOrderIndicatorTab2, LinearLayout llOrderIndicatorTab3, LinearLayout llPack, LinearLayout llTab, LinearLayout llVisitorToday, LinearLayout llVisitorYesterday, RelativeLayout rlGoCompelete, TextView tvGoCompeleteBtn, TextView tvGoContact, TextView tvMore, TextView tvNum, TextView tvScore, TextView tvStatusStr1, TextView tvStatusStr2, TextView tvStatusStr3, TextView tvVisitorTodayNum, TextView tvVisitorYesterdayNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvScore = cvScore;
    this.ellNoData = ellNoData;
    this.flowLayout = flowLayout;
    this.ivBack = ivBack;
    this.ivHot = ivHot;
    this.ivOrderIndicatorLine1 = ivOrderIndicatorLine1;
    this.ivOrderIndicatorLine2 = ivOrderIndicatorLine2;
    this.ivOrderIndicatorLine3 = ivOrderIndicatorLine3;
    this.ivSearch = ivSearch;
    this.ivTop = ivTop;
    this.llOrderIndicatorTab1 = llOrderIndicatorTab1;
    this.llOrderIndicatorTab2 = llOrderIndicatorTab2;
    this.llOrderIndicatorTab3 = llOrderIndicatorTab3;
    this.llPack = llPack;
    this.llTab = llTab;
    this.llVisitorToday = llVisitorToday;
    this.llVisitorYesterday = llVisitorYesterday;
    this.rlGoCompelete = rlGoCompelete;
    this.tvGoCompeleteBtn = tvGoCompeleteBtn;
    this.tvGoContact = tvGoContact;
    this.tvMore = tvMore;
    this.tvNum = tvNum;
    this.tvScore = tvScore;
    this.tvStatusStr1 = tvStatusStr1;
    this.tvStatusStr2 = tvStatusStr2;
    this.tvStatusStr3 = tvStatusStr3;
    this.tvVisitorTodayNum = tvVisitorTodayNum;
    this.tvVisitorYesterdayNum = tvVisitorYesterdayNum;
  }

  @NonNull
  public static MineSupplyHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineSupplyHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineSupplyHeadViewBinding>inflateInternal(inflater, R.layout.mine_supply_head_view, root, attachToRoot, component);
  }

  @NonNull
  public static MineSupplyHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineSupplyHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineSupplyHeadViewBinding>inflateInternal(inflater, R.layout.mine_supply_head_view, null, false, component);
  }

  public static MineSupplyHeadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineSupplyHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineSupplyHeadViewBinding)bind(component, view, R.layout.mine_supply_head_view);
  }
}
