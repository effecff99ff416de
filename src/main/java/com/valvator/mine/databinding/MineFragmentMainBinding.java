/*
 * Declares typed handles to the views of mine_fragment_main and the static ways to get a binding.
 * A subclass passes each view into the protected constructor, which stores it in a public final
 * field. The inflate overloads build the views from the layout, while bind wraps a view tree that
 * already exists. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and passes to its deprecated twin, which calls the
 * library's inflateInternal or bind with R.layout.mine_fragment_main.
 */
package com.valvator.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.view.CommonCircleImageView;
import com.valvator.mine.R;

/**
 * The fields are set once in the constructor and never reassigned, so a reference taken from a
 * field stays valid for the binding's whole life.
 */
public abstract class MineFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final CommonCircleImageView commoncircleimageview;

  @NonNull
  public final CommonCircleImageView cvHead;

  @NonNull
  public final ImageView ivEvaluateClose;

  @NonNull
  public final ImageView ivHeadtype;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivSigin;

  @NonNull
  public final LinearLayout llChengxdj;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llGx;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llRefreshSupply;

  @NonNull
  public final LinearLayout llYongh;

  @NonNull
  public final LinearLayout llZuij;

  @NonNull
  public final RelativeLayout rlEvaluate;

  @NonNull
  public final RelativeLayout rlHeadInfo;

  @NonNull
  public final RelativeLayout rlHelpBar;

  /**
   * MineFragmentMainBindingImpl fills this from bindings[0], the layout's root view, rather than
   * from an id in its table.
   */
  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlTopHead;

  @NonNull
  public final RelativeLayout rlVipGo;

  @NonNull
  public final RecyclerView rvHelpCenter;

  /**
   * Filled from slot 1 of MineFragmentMainBindingImpl's table, the first view that table maps by
   * id.
   */
  @NonNull
  public final ScrollView svInfo;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDengji;

  @NonNull
  public final TextView tvEvaluateGo;

  @NonNull
  public final TextView tvEvaluateHint;

  @NonNull
  public final TextView tvEvaluateTitle;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvMemberHint;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQie;

  @NonNull
  public final TextView tvRed5;

  @NonNull
  public final TextView tvRefreshMSupply;

  @NonNull
  public final TextView tvRefreshSupply;

  @NonNull
  public final TextView tvRenshu;

  @NonNull
  public final TextView tvRushOneKey;

  @NonNull
  public final TextView tvRushTime;

  @NonNull
  public final TextView tvShou;

  @NonNull
  public final TextView tvTxtName;

  @NonNull
  public final TextView tvVipGo;

  @NonNull
  public final View vwHelpBar;

  /**
   * The parameter order is a contract with every subclass, which passes its views positionally;
   * reordering a parameter here without reordering the subclass casts puts views into the wrong
   * fields. _localFieldCount is passed on to the superclass, and MineFragmentMainBindingImpl
   * passes 0.
   */
  protected MineFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonCircleImageView commoncircleimageview, CommonCircleImageView cvHead,
      ImageView ivEvaluateClose, ImageView ivHeadtype, ImageView ivImg1, ImageView ivMember,
      ImageView ivShop, ImageView ivSigin, LinearLayout llChengxdj, LinearLayout llCollect,
      LinearLayout llGx, LinearLayout llInfo, LinearLayout llIntegral, LinearLayout llRefreshSupply,
      LinearLayout llYongh, LinearLayout llZuij, RelativeLayout rlEvaluate,
      RelativeLayout rlHeadInfo, RelativeLayout rlHelpBar, RelativeLayout rlInfo,
      RelativeLayout rlTopHead, RelativeLayout rlVipGo, RecyclerView rvHelpCenter,
      ScrollView svInfo, TextView tvCollect, TextView tvDengji, TextView tvEvaluateGo,
      TextView tvEvaluateHint, TextView tvEvaluateTitle, TextView tvIntegral, TextView tvMemberHint,
      TextView tvMemberTitle, TextView tvName, TextView tvQie, TextView tvRed5,
      TextView tvRefreshMSupply, TextView tvRefreshSupply, TextView tvRenshu, TextView tvRushOneKey,
      TextView tvRushTime, TextView tvShou, TextView tvTxtName, TextView tvVipGo, View vwHelpBar) {
    // The superclass constructor must run before the fields are set; each field assignment after
    // it only copies the reference it was given.
    super(_bindingComponent, _root, _localFieldCount);
    this.commoncircleimageview = commoncircleimageview;
    this.cvHead = cvHead;
    this.ivEvaluateClose = ivEvaluateClose;
    this.ivHeadtype = ivHeadtype;
    this.ivImg1 = ivImg1;
    this.ivMember = ivMember;
    this.ivShop = ivShop;
    this.ivSigin = ivSigin;
    this.llChengxdj = llChengxdj;
    this.llCollect = llCollect;
    this.llGx = llGx;
    this.llInfo = llInfo;
    this.llIntegral = llIntegral;
    this.llRefreshSupply = llRefreshSupply;
    this.llYongh = llYongh;
    this.llZuij = llZuij;
    this.rlEvaluate = rlEvaluate;
    this.rlHeadInfo = rlHeadInfo;
    this.rlHelpBar = rlHelpBar;
    this.rlInfo = rlInfo;
    this.rlTopHead = rlTopHead;
    this.rlVipGo = rlVipGo;
    this.rvHelpCenter = rvHelpCenter;
    this.svInfo = svInfo;
    this.tvCollect = tvCollect;
    this.tvDengji = tvDengji;
    this.tvEvaluateGo = tvEvaluateGo;
    this.tvEvaluateHint = tvEvaluateHint;
    this.tvEvaluateTitle = tvEvaluateTitle;
    this.tvIntegral = tvIntegral;
    this.tvMemberHint = tvMemberHint;
    this.tvMemberTitle = tvMemberTitle;
    this.tvName = tvName;
    this.tvQie = tvQie;
    this.tvRed5 = tvRed5;
    this.tvRefreshMSupply = tvRefreshMSupply;
    this.tvRefreshSupply = tvRefreshSupply;
    this.tvRenshu = tvRenshu;
    this.tvRushOneKey = tvRushOneKey;
    this.tvRushTime = tvRushTime;
    this.tvShou = tvShou;
    this.tvTxtName = tvTxtName;
    this.tvVipGo = tvVipGo;
    this.vwHelpBar = vwHelpBar;
  }

  /**
   * With a parent, LayoutInflater uses root to build the layout params; when attachToRoot is true,
   * the inflated view is also added to root.
   */
  @NonNull
  public static MineFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component object unchanged to inflateInternal, which inflates
   * R.layout.mine_fragment_main and returns its binding.
   */
  @Deprecated
  @NonNull
  public static MineFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentMainBinding>inflateInternal(inflater, R.layout.mine_fragment_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and the view is not attached
   * anywhere.
   */
  @NonNull
  public static MineFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The fixed null parent and false attach flag make this the detached form of the four-argument
    // inflate.
    return ViewDataBinding.<MineFragmentMainBinding>inflateInternal(inflater, R.layout.mine_fragment_main, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from mine_fragment_main, using the default component.
   */
  public static MineFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component, the view and this layout id to the library's bind, which returns the
    // binding for that layout.
    return (MineFragmentMainBinding)bind(component, view, R.layout.mine_fragment_main);
  }
}
