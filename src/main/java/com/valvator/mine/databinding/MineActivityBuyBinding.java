package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valvator.mine.R;

public abstract class MineActivityBuyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLine1;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final TextView tvDot1;

  @NonNull
  public final TextView tvDot2;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final TextView tvTxt2;

  @NonNull
  public final ViewPager viewPager;

  protected MineActivityBuyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLine1, ImageView ivLine2, LinearLayout llInfo, LinearLayout llTab1, LinearLayout llTab2, TextView tvDot1, TextView tvDot2, TextView tvNum1, TextView tvNum2, TextView tvTxt1, TextView tvTxt2, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLine1 = ivLine1;
    this.ivLine2 = ivLine2;
    this.llInfo = llInfo;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.tvDot1 = tvDot1;
    this.tvDot2 = tvDot2;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvTxt1 = tvTxt1;
    this.tvTxt2 = tvTxt2;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MineActivityBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityBuyBinding>inflateInternal(inflater, R.layout.mine_activity_buy, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityBuyBinding>inflateInternal(inflater, R.layout.mine_activity_buy, null, false, component);
  }

  public static MineActivityBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityBuyBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityBuyBinding)bind(component, view, R.layout.mine_activity_buy);
  }
}
