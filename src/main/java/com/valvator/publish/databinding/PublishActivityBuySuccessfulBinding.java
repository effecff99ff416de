package com.valvator.publish.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.publish.R;
import com.valvator.commonlibrary.view.CommonScrollLayout;

public abstract class PublishActivityBuySuccessfulBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llSharePic;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlGoBuy;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final CommonScrollLayout scrollDownLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGoBuy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvYaoTitle;

  protected PublishActivityBuySuccessfulBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivImg, LinearLayout llSharePic, LinearLayout llTop, RecyclerView recyclerView, RelativeLayout rlGoBuy, RelativeLayout rlList, RelativeLayout rlRoot, RecyclerView rvInfo, CommonScrollLayout scrollDownLayout, TextView tvAddress, TextView tvGoBuy, TextView tvTitle, TextView tvUnit, TextView tvYaoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.llSharePic = llSharePic;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.rlGoBuy = rlGoBuy;
    this.rlList = rlList;
    this.rlRoot = rlRoot;
    this.rvInfo = rvInfo;
    this.scrollDownLayout = scrollDownLayout;
    this.tvAddress = tvAddress;
    this.tvGoBuy = tvGoBuy;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvYaoTitle = tvYaoTitle;
  }

  @NonNull
  public static PublishActivityBuySuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishActivityBuySuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PublishActivityBuySuccessfulBinding>inflateInternal(inflater, R.layout.publish_activity_buy_successful, root, attachToRoot, component);
  }

  @NonNull
  public static PublishActivityBuySuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishActivityBuySuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PublishActivityBuySuccessfulBinding>inflateInternal(inflater, R.layout.publish_activity_buy_successful, null, false, component);
  }

  public static PublishActivityBuySuccessfulBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishActivityBuySuccessfulBinding bind(@NonNull View view, @Nullable Object component) {
    return (PublishActivityBuySuccessfulBinding)bind(component, view, R.layout.publish_activity_buy_successful);
  }
}
