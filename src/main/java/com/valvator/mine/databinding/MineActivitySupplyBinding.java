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
import androidx.viewpager.widget.ViewPager;

import com.valvator.mine.R;
import com.valvator.commonlibrary.view.CommonSemiCircleProgressBar;

public abstract class MineActivitySupplyBinding extends ViewDataBinding {
  @NonNull
  public final CommonSemiCircleProgressBar cvScore;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoCompelete;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llVisitorToday;

  @NonNull
  public final LinearLayout llVisitorYesterday;

  @NonNull
  public final RelativeLayout rlGoCompelete;

  @NonNull
  public final RelativeLayout rlScore;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvGoCompelete;

  @NonNull
  public final TextView tvGoCompeleteBtn;

  @NonNull
  public final TextView tvGoContact;

  @NonNull
  public final TextView tvPerfect;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTxtName;

  @NonNull
  public final TextView tvVisitorToday;

  @NonNull
  public final TextView tvVisitorTodayNum;

  @NonNull
  public final TextView tvVisitorYesterday;

  @NonNull
  public final TextView tvVisitorYesterdayNum;

  @NonNull
  public final ViewPager vpView;

  protected MineActivitySupplyBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonSemiCircleProgressBar cvScore, ImageView ivBack, ImageView ivGoCompelete, ImageView ivSearch, LinearLayout llTab, LinearLayout llTop, LinearLayout llVisitorToday, LinearLayout llVisitorYesterday, RelativeLayout rlGoCompelete, RelativeLayout rlScore, RelativeLayout rlTitle, TextView tvGoCompelete, TextView tvGoCompeleteBtn, TextView tvGoContact, TextView tvPerfect, TextView tvScore, TextView tvTxtName, TextView tvVisitorToday, TextView tvVisitorTodayNum, TextView tvVisitorYesterday, TextView tvVisitorYesterdayNum, ViewPager vpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvScore = cvScore;
    this.ivBack = ivBack;
    this.ivGoCompelete = ivGoCompelete;
    this.ivSearch = ivSearch;
    this.llTab = llTab;
    this.llTop = llTop;
    this.llVisitorToday = llVisitorToday;
    this.llVisitorYesterday = llVisitorYesterday;
    this.rlGoCompelete = rlGoCompelete;
    this.rlScore = rlScore;
    this.rlTitle = rlTitle;
    this.tvGoCompelete = tvGoCompelete;
    this.tvGoCompeleteBtn = tvGoCompeleteBtn;
    this.tvGoContact = tvGoContact;
    this.tvPerfect = tvPerfect;
    this.tvScore = tvScore;
    this.tvTxtName = tvTxtName;
    this.tvVisitorToday = tvVisitorToday;
    this.tvVisitorTodayNum = tvVisitorTodayNum;
    this.tvVisitorYesterday = tvVisitorYesterday;
    this.tvVisitorYesterdayNum = tvVisitorYesterdayNum;
    this.vpView = vpView;
  }

  @NonNull
  public static MineActivitySupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivitySupplyBinding>inflateInternal(inflater, R.layout.mine_activity_supply, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivitySupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivitySupplyBinding>inflateInternal(inflater, R.layout.mine_activity_supply, null, false, component);
  }

  public static MineActivitySupplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivitySupplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivitySupplyBinding)bind(component, view, R.layout.mine_activity_supply);
  }
}
