/*
 * Gives typed access to the views of the common_supply_collection_item layout through one final
 * public field per view with an id, so callers read views directly instead of searching the tree.
 * The static inflate overloads build a new view tree through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a view tree that already exists. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 * CommonSupplyCollectionItemBindingImpl looks up the views and passes them to the protected
 * constructor, which is the only place the fields are set.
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
 * Abstract, so instances come from a subclass; it declares no binding variables and adds only view
 * fields on top of ViewDataBinding.
 */
public abstract class CommonSupplyCollectionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGf;

  @NonNull
  public final ImageView ivHallHint;

  /**
   * This is a custom image view type from this library, not a plain ImageView, so its own methods
   * are reachable without a cast.
   */
  @NonNull
  public final CommonSupplyImageView ivImg;

  /**
   * Typed as TextView despite its iv prefix; the same holds for ivOgSupply, ivSdrz, ivTui and
   * ivZxjy.
   */
  @NonNull
  public final TextView ivKanhuo;

  @NonNull
  public final TextView ivOgSupply;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivQi;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final TextView ivSdrz;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivShidi;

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
  public final LinearLayout llHidden;

  /**
   * Holds the layout's root LinearLayout, which the subclass takes from slot 0 of its view array,
   * so it is the same view that getRoot() returns.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llSupplyItem;

  @NonNull
  public final RelativeLayout rlCheng;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCheng;

  @NonNull
  public final TextView tvDiz;

  @NonNull
  public final TextView tvHallHint;

  @NonNull
  public final TextView tvHallTitle;

  @NonNull
  public final TextView tvItemDelete;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPurchase;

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
   * Receives every view already cast to its field type. All arguments are positional and several
   * share a type, so a swapped pair still compiles but wires a field to the wrong view.
   */
  protected CommonSupplyCollectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGf, ImageView ivHallHint, CommonSupplyImageView ivImg,
      TextView ivKanhuo, TextView ivOgSupply, ImageView ivPlay, ImageView ivQi, ImageView ivRead,
      TextView ivSdrz, ImageView ivSelect, ImageView ivShidi, TextView ivTui, ImageView ivVrBg,
      ImageView ivZuan, TextView ivZxjy, LinearLayout llAd, LinearLayout llBo,
      LinearLayout llHidden, LinearLayout llItem, LinearLayout llPrice, LinearLayout llSelect,
      LinearLayout llState, LinearLayout llSupplyItem, RelativeLayout rlCheng,
      RelativeLayout rlHint, TextView tvAddress, TextView tvCheng, TextView tvDiz,
      TextView tvHallHint, TextView tvHallTitle, TextView tvItemDelete, TextView tvMoney,
      TextView tvPrice, TextView tvPurchase, TextView tvTime, TextView tvTou1, TextView tvTurnover,
      TextView tvUnit, TextView tvXj, View vwBo) {
    // Hands the component, root and observed-field count to ViewDataRinding before any field is
    // set; the Impl passes 0 for the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGf = ivGf;
    this.ivHallHint = ivHallHint;
    this.ivImg = ivImg;
    this.ivKanhuo = ivKanhuo;
    this.ivOgSupply = ivOgSupply;
    this.ivPlay = ivPlay;
    this.ivQi = ivQi;
    this.ivRead = ivRead;
    this.ivSdrz = ivSdrz;
    this.ivSelect = ivSelect;
    this.ivShidi = ivShidi;
    this.ivTui = ivTui;
    this.ivVrBg = ivVrBg;
    this.ivZuan = ivZuan;
    this.ivZxjy = ivZxjy;
    this.llAd = llAd;
    this.llBo = llBo;
    this.llHidden = llHidden;
    this.llItem = llItem;
    this.llPrice = llPrice;
    this.llSelect = llSelect;
    this.llState = llState;
    this.llSupplyItem = llSupplyItem;
    this.rlCheng = rlCheng;
    this.rlHint = rlHint;
    this.tvAddress = tvAddress;
    this.tvCheng = tvCheng;
    this.tvDiz = tvDiz;
    this.tvHallHint = tvHallHint;
    this.tvHallTitle = tvHallTitle;
    this.tvItemDelete = tvItemDelete;
    this.tvMoney = tvMoney;
    this.tvPrice = tvPrice;
    this.tvPurchase = tvPurchase;
    this.tvTime = tvTime;
    this.tvTou1 = tvTou1;
    this.tvTurnover = tvTurnover;
    this.tvUnit = tvUnit;
    this.tvXj = tvXj;
    this.vwBo = vwBo;
  }

  /**
   * Inflates a new row. root may be null, and when attachToRoot is false the parent supplies only
   * layout parameters.
   */
  @NonNull
  public static CommonSupplyCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pairs R.layout.common_supply_collection_item with the given component; the non-deprecated
   * three-argument overload ends here.
   */
  @NonNull
  @Deprecated
  public static CommonSupplyCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonSupplyCollectionItemBinding>inflateInternal(inflater, R.layout.common_supply_collection_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new root has no layout parameters from a parent until it is
   * added to one.
   */
  @NonNull
  public static CommonSupplyCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSupplyCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means nothing is attached.
    return ViewDataBinding.<CommonSupplyCollectionItemBinding>inflateInternal(inflater, R.layout.common_supply_collection_item, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one. The view must come from this layout,
   * because the layout id below picks the binding class.
   */
  public static CommonSupplyCollectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSupplyCollectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the inherited bind(Object, View, int).
    return (CommonSupplyCollectionItemBinding)bind(component, view, R.layout.common_supply_collection_item);
  }
}
