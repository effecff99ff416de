/*
 * Gives typed access to the views of the common_supply_hall_item layout through final public
 * fields, which CommonSupplyHallItemBindingImpl sets once through the protected constructor. There
 * are two ways to create a binding: inflate builds a new view tree via
 * ViewDataBinding.inflateInternal, and bind wraps a tree that already exists. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent(). Unlike the collection item binding, this
 * class has no field for the root LinearLayout, so callers reach it through getRoot(). It also
 * adds live-shoot, cover, label, parameter and clearing views.
 */
package com.valvator.commonlibrary.databinding;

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

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.view.CommonSupplyImageView;

/**
 * Abstract, so instances come from the subclass; the class declares no binding variables.
 */
public abstract class CommonSupplyHallItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGf;

  @NonNull
  public final ImageView ivHallHint;

  /**
   * This is a custom library image view, not a plain ImageView.
   */
  @NonNull
  public final CommonSupplyImageView ivImg;

  @NonNull
  public final TextView ivKanhuo;

  /**
   * A TextView despite the iv prefix, as are ivKanhuo, ivOgSupply, ivSdrz, ivTui and ivZxjy.
   */
  @NonNull
  public final TextView ivLiveShoot;

  @NonNull
  public final TextView ivOgSupply;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivQi;

  @NonNull
  public final ImageView ivRead;

  /**
   * ivSdrz and tvSdrz below are separate TextViews, bound to the ids iv_sdrz and tv_sdrz.
   */
  @NonNull
  public final TextView ivSdrz;

  @NonNull
  public final ImageView ivShidi;

  @NonNull
  public final ImageView ivShoutuCover;

  @NonNull
  public final TextView ivTui;

  @NonNull
  public final ImageView ivVrBg;

  @NonNull
  public final ImageView ivZuan;

  @NonNull
  public final TextView ivZxjy;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final LinearLayout llBo;

  @NonNull
  public final LinearLayout llBusinessOnline;

  @NonNull
  public final LinearLayout llCai;

  @NonNull
  public final LinearLayout llMjh;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final RelativeLayout rlCheng;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCheng;

  @NonNull
  public final TextView tvClearing;

  @NonNull
  public final TextView tvDiz;

  @NonNull
  public final TextView tvHallHint;

  @NonNull
  public final TextView tvHallTitle;

  @NonNull
  public final TextView tvLab1;

  @NonNull
  public final TextView tvLab2;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvParam;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvSdrz;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTou1;

  @NonNull
  public final TextView tvTurnover;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvXj;

  @NonNull
  public final View vwBo;

  /**
   * Takes 44 views plus the ViewDataBinding arguments. The arguments are positional and many share
   * a type, so reordering them still compiles but points fields at the wrong views.
   */
  protected CommonSupplyHallItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGf, ImageView ivHallHint, CommonSupplyImageView ivImg,
      TextView ivKanhuo, TextView ivLiveShoot, TextView ivOgSupply, ImageView ivPlay, ImageView ivQi,
      ImageView ivRead, TextView ivSdrz, ImageView ivShidi, ImageView ivShoutuCover,
      TextView ivTui, ImageView ivVrBg, ImageView ivZuan, TextView ivZxjy, LinearLayout llAd,
      LinearLayout llBo, LinearLayout llBusinessOnline, LinearLayout llCai, LinearLayout llMjh,
      LinearLayout llPrice, LinearLayout llState, RelativeLayout rlCheng, RelativeLayout rlHint,
      TextView tvAddress, TextView tvCheng, TextView tvClearing, TextView tvDiz,
      TextView tvHallHint, TextView tvHallTitle, TextView tvLab1, TextView tvLab2, TextView tvMoney,
      TextView tvParam, TextView tvPrice, TextView tvPurchase, TextView tvSdrz, TextView tvTime,
      TextView tvTou1, TextView tvTurnover, TextView tvUnit, TextView tvXj, View vwBo) {
    // Must run first; it stores the component, root and observed-field count in ViewDataBinding.
    // The count is 0 from the Impl.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGf = ivGf;
    this.ivHallHint = ivHallHint;
    this.ivImg = ivImg;
    this.ivKanhuo = ivKanhuo;
    this.ivLiveShoot = ivLiveShoot;
    this.ivOgSupply = ivOgSupply;
    this.ivPlay = ivPlay;
    this.ivQi = ivQi;
    this.ivRead = ivRead;
    this.ivSdrz = ivSdrz;
    this.ivShidi = ivShidi;
    this.ivShoutuCover = ivShoutuCover;
    this.ivTui = ivTui;
    this.ivVrBg = ivVrBg;
    this.ivZuan = ivZuan;
    this.ivZxjy = ivZxjy;
    this.llAd = llAd;
    this.llBo = llBo;
    this.llBusinessOnline = llBusinessOnline;
    this.llCai = llCai;
    this.llMjh = llMjh;
    this.llPrice = llPrice;
    this.llState = llState;
    this.rlCheng = rlCheng;
    this.rlHint = rlHint;
    this.tvAddress = tvAddress;
    this.tvCheng = tvCheng;
    this.tvClearing = tvClearing;
    this.tvDiz = tvDiz;
    this.tvHallHint = tvHallHint;
    this.tvHallTitle = tvHallTitle;
    this.tvLab1 = tvLab1;
    this.tvLab2 = tvLab2;
    this.tvMoney = tvMoney;
    this.tvParam = tvParam;
    this.tvPrice = tvPrice;
    this.tvPurchase = tvPurchase;
    this.tvSdrz = tvSdrz;
    this.tvTime = tvTime;
    this.tvTou1 = tvTou1;
    this.tvTurnover = tvTurnover;
    this.tvUnit = tvUnit;
    this.tvXj = tvXj;
    this.vwBo = vwBo;
  }

  /**
   * Inflates a new row under an optional parent; with attachToRoot false, the parent supplies only
   * layout parameters.
   */
  @NonNull
  public static CommonSupplyHallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the one parented path that names R.layout.common_supply_hall_item; the three-argument
   * form forwards here with the default component.
   */
  @NonNull
  @Deprecated
  public static CommonSupplyHallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonSupplyHallItemBinding>inflateInternal(inflater, R.layout.common_supply_hall_item, root, attachToRoot, component);
  }

  /**
   * There is no parent, so the root gets no layout parameters until it is added to a container.
   */
  @NonNull
  public static CommonSupplyHallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSupplyHallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag make this the parentless inflateInternal call.
    return ViewDataBinding.<CommonSupplyHallItemBinding>inflateInternal(inflater, R.layout.common_supply_hall_item, null, false, component);
  }

  /**
   * Wraps an existing view tree rather than inflating one; the view must have been inflated from
   * this layout.
   */
  public static CommonSupplyHallItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSupplyHallItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general ViewDataBinding result of the inherited bind(Object, View, int); the
    // layout id chooses the binding class.
    return (CommonSupplyHallItemBinding)bind(component, view, R.layout.common_supply_hall_item);
  }
}
