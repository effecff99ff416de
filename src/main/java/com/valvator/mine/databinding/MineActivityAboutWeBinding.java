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

import com.valvator.mine.R;

public abstract class MineActivityAboutWeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBeianArrow;

  @NonNull
  public final ImageView ivDianxin;

  @NonNull
  public final ImageView ivDiaxinxuke;

  @NonNull
  public final ImageView ivGaoxin;

  @NonNull
  public final ImageView ivGaoxincaozuo;

  @NonNull
  public final ImageView ivZhizhao;

  @NonNull
  public final ImageView ivZhizhaocaozuo;

  @NonNull
  public final LinearLayout llBeian;

  @NonNull
  public final LinearLayout llMineAbout;

  @NonNull
  public final LinearLayout llXuke;

  @NonNull
  public final TextView tvBeian;

  @NonNull
  public final TextView tvDianxin;

  @NonNull
  public final TextView tvGaoxin;

  @NonNull
  public final TextView tvSytk;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvYszc;

  @NonNull
  public final TextView tvZhizhao;

  protected MineActivityAboutWeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBeianArrow, ImageView ivDianxin, ImageView ivDiaxinxuke, ImageView ivGaoxin, ImageView ivGaoxincaozuo, ImageView ivZhizhao, ImageView ivZhizhaocaozuo, LinearLayout llBeian, LinearLayout llMineAbout, LinearLayout llXuke, TextView tvBeian, TextView tvDianxin, TextView tvGaoxin, TextView tvSytk, TextView tvVersion, TextView tvYszc, TextView tvZhizhao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBeianArrow = ivBeianArrow;
    this.ivDianxin = ivDianxin;
    this.ivDiaxinxuke = ivDiaxinxuke;
    this.ivGaoxin = ivGaoxin;
    this.ivGaoxincaozuo = ivGaoxincaozuo;
    this.ivZhizhao = ivZhizhao;
    this.ivZhizhaocaozuo = ivZhizhaocaozuo;
    this.llBeian = llBeian;
    this.llMineAbout = llMineAbout;
    this.llXuke = llXuke;
    this.tvBeian = tvBeian;
    this.tvDianxin = tvDianxin;
    this.tvGaoxin = tvGaoxin;
    this.tvSytk = tvSytk;
    this.tvVersion = tvVersion;
    this.tvYszc = tvYszc;
    this.tvZhizhao = tvZhizhao;
  }

  @NonNull
  public static MineActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityAboutWeBinding>inflateInternal(inflater, R.layout.mine_activity_about_we, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityAboutWeBinding>inflateInternal(inflater, R.layout.mine_activity_about_we, null, false, component);
  }

  public static MineActivityAboutWeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityAboutWeBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityAboutWeBinding)bind(component, view, R.layout.mine_activity_about_we);
  }
}
