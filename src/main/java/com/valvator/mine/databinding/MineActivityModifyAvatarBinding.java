package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.mine.R;

public abstract class MineActivityModifyAvatarBinding extends ViewDataBinding {
  @NonNull
  public final Button btnHeadpicPaizhao;

  @NonNull
  public final Button btnHeadpicXiangce;

  @NonNull
  public final ImageView ivHeadpicImg;

  @NonNull
  public final LinearLayout llInfo;

  protected MineActivityModifyAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnHeadpicPaizhao, Button btnHeadpicXiangce, ImageView ivHeadpicImg, LinearLayout llInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHeadpicPaizhao = btnHeadpicPaizhao;
    this.btnHeadpicXiangce = btnHeadpicXiangce;
    this.ivHeadpicImg = ivHeadpicImg;
    this.llInfo = llInfo;
  }

  @NonNull
  public static MineActivityModifyAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityModifyAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityModifyAvatarBinding>inflateInternal(inflater, R.layout.mine_activity_modify_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityModifyAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityModifyAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityModifyAvatarBinding>inflateInternal(inflater, R.layout.mine_activity_modify_avatar, null, false, component);
  }

  public static MineActivityModifyAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityModifyAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityModifyAvatarBinding)bind(component, view, R.layout.mine_activity_modify_avatar);
  }
}
