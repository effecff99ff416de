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

import com.valvator.publish.R;

public abstract class PublishActivityDynamicFinishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivDianhua;

  @NonNull
  public final ImageView ivDianzan;

  @NonNull
  public final ImageView ivDy;

  @NonNull
  public final ImageView ivFriends;

  @NonNull
  public final ImageView ivGong;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final ImageView myHeadImgView;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlVideoBg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvClearing;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProDan;

  @NonNull
  public final TextView tvProDian;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvProQian;

  @NonNull
  public final TextView tvTopic;

  protected PublishActivityDynamicFinishBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivCircle, ImageView ivDianhua, ImageView ivDianzan, ImageView ivDy, ImageView ivFriends, ImageView ivGong, ImageView ivShare, LinearLayout llChat, ImageView myHeadImgView, RelativeLayout rlInfo, RelativeLayout rlVideoBg, TextView tvAddress, TextView tvChat, TextView tvClearing, TextView tvCompany, TextView tvInfo, TextView tvName, TextView tvProDan, TextView tvProDian, TextView tvProName, TextView tvProQian, TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCircle = ivCircle;
    this.ivDianhua = ivDianhua;
    this.ivDianzan = ivDianzan;
    this.ivDy = ivDy;
    this.ivFriends = ivFriends;
    this.ivGong = ivGong;
    this.ivShare = ivShare;
    this.llChat = llChat;
    this.myHeadImgView = myHeadImgView;
    this.rlInfo = rlInfo;
    this.rlVideoBg = rlVideoBg;
    this.tvAddress = tvAddress;
    this.tvChat = tvChat;
    this.tvClearing = tvClearing;
    this.tvCompany = tvCompany;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvProDan = tvProDan;
    this.tvProDian = tvProDian;
    this.tvProName = tvProName;
    this.tvProQian = tvProQian;
    this.tvTopic = tvTopic;
  }

  @NonNull
  public static PublishActivityDynamicFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishActivityDynamicFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PublishActivityDynamicFinishBinding>inflateInternal(inflater, R.layout.publish_activity_dynamic_finish, root, attachToRoot, component);
  }

  @NonNull
  public static PublishActivityDynamicFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishActivityDynamicFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PublishActivityDynamicFinishBinding>inflateInternal(inflater, R.layout.publish_activity_dynamic_finish, null, false, component);
  }

  public static PublishActivityDynamicFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishActivityDynamicFinishBinding bind(@NonNull View view, @Nullable Object component) {
    return (PublishActivityDynamicFinishBinding)bind(component, view, R.layout.publish_activity_dynamic_finish);
  }
}
