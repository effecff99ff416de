/*
 * Exposes typed references to the 24 views of the mine_activity_notice_setting layout as public
 * final fields. inflate builds that layout's view tree, and bind wraps a tree already inflated
 * from it. Each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * on to its sibling. The last step is ViewDataBinding, which creates the subclass whose
 * constructor hands every view to the constructor here.
 */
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

/**
 * Abstract because the slot lookup and the rebind logic sit in the subclass. This class fixes the
 * field set, the view types and the entry points.
 */
public abstract class MineActivityNoticeSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAutoRight;

  @NonNull
  public final ImageView ivDuanxin;

  @NonNull
  public final ImageView ivNoticeNew;

  @NonNull
  public final ImageView ivNoticeSound;

  @NonNull
  public final ImageView ivRedCz;

  @NonNull
  public final ImageView ivRedWeixin;

  /**
   * The subclass passes the layout's root view here. This field is therefore the same view that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llSettingLinear;

  /**
   * Typed as RelativeLayout, while llSetting and llSettingLinear are LinearLayout, so code using
   * this field must use RelativeLayout APIs.
   */
  @NonNull
  public final RelativeLayout llWeixin;

  @NonNull
  public final RelativeLayout rlAuto;

  @NonNull
  public final RelativeLayout rlDuanxin;

  @NonNull
  public final RelativeLayout rlNoticeNew;

  @NonNull
  public final RelativeLayout rlNoticeResident;

  @NonNull
  public final RelativeLayout rlNoticeSound;

  @NonNull
  public final RelativeLayout rlWelcome;

  @NonNull
  public final RelativeLayout rlWhite;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvDianxin;

  @NonNull
  public final TextView tvNoticeCz;

  @NonNull
  public final TextView tvNoticeHint;

  @NonNull
  public final TextView tvNoticeNew;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView tvWhite;

  @NonNull
  public final TextView tvWx;

  /**
   * Parameters are positional, and several share a type, so the subclass's casts must follow this
   * exact order. For example, putting rlAuto and rlDuanxin the other way round still compiles but
   * swaps the two views.
   */
  protected MineActivityNoticeSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAutoRight, ImageView ivDuanxin, ImageView ivNoticeNew,
      ImageView ivNoticeSound, ImageView ivRedCz, ImageView ivRedWeixin, LinearLayout llSetting,
      LinearLayout llSettingLinear, RelativeLayout llWeixin, RelativeLayout rlAuto,
      RelativeLayout rlDuanxin, RelativeLayout rlNoticeNew, RelativeLayout rlNoticeResident,
      RelativeLayout rlNoticeSound, RelativeLayout rlWelcome, RelativeLayout rlWhite, TextView tvAuto,
      TextView tvDianxin, TextView tvNoticeCz, TextView tvNoticeHint, TextView tvNoticeNew,
      TextView tvWelcome, TextView tvWhite, TextView tvWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAutoRight = ivAutoRight;
    this.ivDuanxin = ivDuanxin;
    this.ivNoticeNew = ivNoticeNew;
    this.ivNoticeSound = ivNoticeSound;
    this.ivRedCz = ivRedCz;
    this.ivRedWeixin = ivRedWeixin;
    this.llSetting = llSetting;
    this.llSettingLinear = llSettingLinear;
    this.llWeixin = llWeixin;
    this.rlAuto = rlAuto;
    this.rlDuanxin = rlDuanxin;
    this.rlNoticeNew = rlNoticeNew;
    this.rlNoticeResident = rlNoticeResident;
    this.rlNoticeSound = rlNoticeSound;
    this.rlWelcome = rlWelcome;
    this.rlWhite = rlWhite;
    this.tvAuto = tvAuto;
    this.tvDianxin = tvDianxin;
    this.tvNoticeCz = tvNoticeCz;
    this.tvNoticeHint = tvNoticeHint;
    this.tvNoticeNew = tvNoticeNew;
    this.tvWelcome = tvWelcome;
    this.tvWhite = tvWhite;
    this.tvWx = tvWx;
  }

  @NonNull
  public static MineActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the new tree is not added to root, and root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to mine_activity_notice_setting. inflateInternal inflates
    // that layout and returns its binding, typed by the generic argument.
    return ViewDataBinding.<MineActivityNoticeSettingBinding>inflateInternal(inflater, R.layout.mine_activity_notice_setting, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in a null parent and attachToRoot false, so the caller must add binding.getRoot() to
    // the screen itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityNoticeSettingBinding>inflateInternal(inflater, R.layout.mine_activity_notice_setting, null, false, component);
  }

  /**
   * Meant for a view that is already the root of a mine_activity_notice_setting tree, because the
   * result is cast to this type.
   */
  public static MineActivityNoticeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityNoticeSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same layout id as inflate, so both paths produce bindings with the same fields.
    return (MineActivityNoticeSettingBinding)bind(component, view, R.layout.mine_activity_notice_setting);
  }
}
