package com.valvator.home.databinding;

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

import com.valvator.home.R;
import com.valvator.commonlibrary.view.CommonRoundedImageView;

public abstract class HomeMapFindUserItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonRoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivZuan;

  @NonNull
  public final LinearLayout llIntegrity;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvIntegrity;

  @NonNull
  public final TextView tvMainproduct;

  @NonNull
  public final TextView tvMapShare;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvSecurity;

  @NonNull
  public final TextView tvService;

  protected HomeMapFindUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonRoundedImageView ivAvatar, ImageView ivZuan, LinearLayout llIntegrity, RelativeLayout rlParent, TextView tvDistance, TextView tvIntegrity, TextView tvMainproduct, TextView tvMapShare, TextView tvNick, TextView tvOnline, TextView tvSecurity, TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivZuan = ivZuan;
    this.llIntegrity = llIntegrity;
    this.rlParent = rlParent;
    this.tvDistance = tvDistance;
    this.tvIntegrity = tvIntegrity;
    this.tvMainproduct = tvMainproduct;
    this.tvMapShare = tvMapShare;
    this.tvNick = tvNick;
    this.tvOnline = tvOnline;
    this.tvSecurity = tvSecurity;
    this.tvService = tvService;
  }

  @NonNull
  public static HomeMapFindUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMapFindUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeMapFindUserItemBinding>inflateInternal(inflater, R.layout.home_map_find_user_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMapFindUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMapFindUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeMapFindUserItemBinding>inflateInternal(inflater, R.layout.home_map_find_user_item, null, false, component);
  }

  public static HomeMapFindUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMapFindUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeMapFindUserItemBinding)bind(component, view, R.layout.home_map_find_user_item);
  }
}
