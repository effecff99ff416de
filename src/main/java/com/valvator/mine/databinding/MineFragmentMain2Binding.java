/*
 * Holds a typed reference to each view of the mine_fragment_main2 layout, plus the static calls
 * that inflate that layout or bind a view already inflated from it. The fields cover circle-image
 * and image views, linear and relative layouts, three RecyclerViews, a ScrollView, a ViewPager,
 * many TextViews and three plain Views. The class sets no content, adapter or listener on any of
 * them. A concrete subclass fills every field once through the protected constructor, after which
 * callers read the fields directly. All inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.mine_fragment_main2.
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
import androidx.viewpager.widget.ViewPager;

import com.valvator.commonlibrary.view.CommonCircleImageView;
import com.valvator.mine.R;
import com.valvator.mine.view.MineCustomLinearLayout;

public abstract class MineFragmentMain2Binding extends ViewDataBinding {
  /**
   * Field types mirror the view classes at those positions in mine_fragment_main2. If a view there
   * changes class, the matching field type and constructor parameter must change with it, or the
   * subclass's cast fails during inflation.
   */
  @NonNull
  public final CommonCircleImageView commoncircleimageview;

  @NonNull
  public final CommonCircleImageView cvHead;

  @NonNull
  public final ImageView ivCj;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final ImageView ivDanbao;

  @NonNull
  public final ImageView ivEvaluateClose;

  @NonNull
  public final ImageView ivHeadtype;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final ImageView ivNotruth;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivRealname;

  @NonNull
  public final ImageView ivSeegoods;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivSigin;

  @NonNull
  public final ImageView ivTrade;

  @NonNull
  public final ImageView ivXiehui;

  @NonNull
  public final ImageView ivYsg;

  @NonNull
  public final ImageView ivZizhi;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llChengxdj;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCollectRefreshSupply;

  /**
   * llCollectView is typed as this module's MineCustomLinearLayout, unlike the LinearLayout fields
   * around it, so callers can reach that class's members without a cast.
   */
  @NonNull
  public final MineCustomLinearLayout llCollectView;

  @NonNull
  public final LinearLayout llGx;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llMarket;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final LinearLayout llRank;

  /**
   * Despite its ll prefix, llRefresh is a RelativeLayout, so code that casts it to LinearLayout
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llRefresh;

  @NonNull
  public final LinearLayout llRefreshOneKey;

  @NonNull
  public final LinearLayout llRefreshSupply;

  @NonNull
  public final LinearLayout llRetract;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llYongh;

  @NonNull
  public final LinearLayout llZuij;

  /**
   * recyclerview, rvHelpCenter and rvNeedTool are the three RecyclerViews. This class sets no
   * adapter or layout manager on any of them, so the code that uses the binding has to set up each
   * list.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlAuth;

  @NonNull
  public final RelativeLayout rlEvaluate;

  @NonNull
  public final RelativeLayout rlHeadInfo;

  @NonNull
  public final RelativeLayout rlHelpBar;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlMarketBar;

  @NonNull
  public final RelativeLayout rlNeedBar;

  @NonNull
  public final RelativeLayout rlTopHead;

  @NonNull
  public final RelativeLayout rlVipGo;

  @NonNull
  public final RecyclerView rvHelpCenter;

  @NonNull
  public final RecyclerView rvNeedTool;

  /**
   * svInfo is a plain ScrollView. Any scroll position or listener on it has to come from the
   * caller.
   */
  @NonNull
  public final ScrollView svInfo;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCollectFour;

  @NonNull
  public final TextView tvCollectOne;

  @NonNull
  public final TextView tvCollectRefreshMSupply;

  @NonNull
  public final TextView tvCollectRefreshSupply;

  @NonNull
  public final TextView tvCollectRushOneKey;

  @NonNull
  public final TextView tvCollectRushTime;

  @NonNull
  public final TextView tvCollectThree;

  @NonNull
  public final TextView tvCollectTwo;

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
  public final TextView tvRed5;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvRefreshM;

  @NonNull
  public final TextView tvRefreshMSupply;

  @NonNull
  public final TextView tvRefreshRushOneKey;

  @NonNull
  public final TextView tvRefreshRushTime;

  @NonNull
  public final TextView tvRefreshSupply;

  @NonNull
  public final TextView tvRenshu;

  @NonNull
  public final TextView tvRushOneKey;

  @NonNull
  public final TextView tvRushTime;

  @NonNull
  public final TextView tvTxtName;

  @NonNull
  public final TextView tvVipGo;

  /**
   * vpItem is the support ViewPager. As with the lists, this class gives it no adapter.
   */
  @NonNull
  public final ViewPager vpItem;

  /**
   * vwHelpBar, vwMarketBar and vwNeedBar are typed only as View, so only base View members are
   * available on them without a cast.
   */
  @NonNull
  public final View vwHelpBar;

  @NonNull
  public final View vwMarketBar;

  @NonNull
  public final View vwNeedBar;

  protected MineFragmentMain2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonCircleImageView commoncircleimageview, CommonCircleImageView cvHead, ImageView ivCj,
      ImageView ivCompany, ImageView ivDanbao, ImageView ivEvaluateClose, ImageView ivHeadtype,
      ImageView ivImg1, ImageView ivMember, ImageView ivNotruth, ImageView ivRank,
      ImageView ivRealname, ImageView ivSeegoods, ImageView ivService, ImageView ivShop,
      ImageView ivSigin, ImageView ivTrade, ImageView ivXiehui, ImageView ivYsg, ImageView ivZizhi,
      LinearLayout llAuth, LinearLayout llChengxdj, LinearLayout llCollect,
      LinearLayout llCollectRefreshSupply, MineCustomLinearLayout llCollectView, LinearLayout llGx,
      LinearLayout llIntegral, LinearLayout llMarket, LinearLayout llPoint, LinearLayout llRank,
      RelativeLayout llRefresh, LinearLayout llRefreshOneKey, LinearLayout llRefreshSupply,
      LinearLayout llRetract, LinearLayout llShare, LinearLayout llYongh, LinearLayout llZuij,
      RecyclerView recyclerview, RelativeLayout rlAuth, RelativeLayout rlEvaluate,
      RelativeLayout rlHeadInfo, RelativeLayout rlHelpBar, RelativeLayout rlInfo,
      RelativeLayout rlItem, RelativeLayout rlMarketBar, RelativeLayout rlNeedBar,
      RelativeLayout rlTopHead, RelativeLayout rlVipGo, RecyclerView rvHelpCenter,
      RecyclerView rvNeedTool, ScrollView svInfo, TextView tvClose, TextView tvCollect,
      TextView tvCollectFour, TextView tvCollectOne, TextView tvCollectRefreshMSupply,
      TextView tvCollectRefreshSupply, TextView tvCollectRushOneKey, TextView tvCollectRushTime,
      TextView tvCollectThree, TextView tvCollectTwo, TextView tvDengji, TextView tvEvaluateGo,
      TextView tvEvaluateHint, TextView tvEvaluateTitle, TextView tvIntegral,
      TextView tvMemberHint, TextView tvMemberTitle, TextView tvName, TextView tvRed5,
      TextView tvRefresh, TextView tvRefreshM, TextView tvRefreshMSupply,
      TextView tvRefreshRushOneKey, TextView tvRefreshRushTime, TextView tvRefreshSupply,
      TextView tvRenshu, TextView tvRushOneKey, TextView tvRushTime, TextView tvTxtName,
      TextView tvVipGo, ViewPager vpItem, View vwHelpBar, View vwMarketBar, View vwNeedBar) {
    // Java requires the ViewDataBinding constructor to run before any field below is assigned.
    // _localFieldCount is handed to it unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.commoncircleimageview = commoncircleimageview;
    this.cvHead = cvHead;
    this.ivCj = ivCj;
    this.ivCompany = ivCompany;
    this.ivDanbao = ivDanbao;
    this.ivEvaluateClose = ivEvaluateClose;
    this.ivHeadtype = ivHeadtype;
    this.ivImg1 = ivImg1;
    this.ivMember = ivMember;
    this.ivNotruth = ivNotruth;
    this.ivRank = ivRank;
    this.ivRealname = ivRealname;
    this.ivSeegoods = ivSeegoods;
    this.ivService = ivService;
    this.ivShop = ivShop;
    this.ivSigin = ivSigin;
    this.ivTrade = ivTrade;
    this.ivXiehui = ivXiehui;
    this.ivYsg = ivYsg;
    this.ivZizhi = ivZizhi;
    this.llAuth = llAuth;
    this.llChengxdj = llChengxdj;
    this.llCollect = llCollect;
    this.llCollectRefreshSupply = llCollectRefreshSupply;
    this.llCollectView = llCollectView;
    this.llGx = llGx;
    this.llIntegral = llIntegral;
    this.llMarket = llMarket;
    this.llPoint = llPoint;
    this.llRank = llRank;
    this.llRefresh = llRefresh;
    this.llRefreshOneKey = llRefreshOneKey;
    this.llRefreshSupply = llRefreshSupply;
    this.llRetract = llRetract;
    this.llShare = llShare;
    this.llYongh = llYongh;
    this.llZuij = llZuij;
    this.recyclerview = recyclerview;
    this.rlAuth = rlAuth;
    this.rlEvaluate = rlEvaluate;
    this.rlHeadInfo = rlHeadInfo;
    this.rlHelpBar = rlHelpBar;
    this.rlInfo = rlInfo;
    this.rlItem = rlItem;
    this.rlMarketBar = rlMarketBar;
    this.rlNeedBar = rlNeedBar;
    this.rlTopHead = rlTopHead;
    this.rlVipGo = rlVipGo;
    this.rvHelpCenter = rvHelpCenter;
    this.rvNeedTool = rvNeedTool;
    this.svInfo = svInfo;
    this.tvClose = tvClose;
    this.tvCollect = tvCollect;
    this.tvCollectFour = tvCollectFour;
    this.tvCollectOne = tvCollectOne;
    this.tvCollectRefreshMSupply = tvCollectRefreshMSupply;
    this.tvCollectRefreshSupply = tvCollectRefreshSupply;
    this.tvCollectRushOneKey = tvCollectRushOneKey;
    this.tvCollectRushTime = tvCollectRushTime;
    this.tvCollectThree = tvCollectThree;
    this.tvCollectTwo = tvCollectTwo;
    this.tvDengji = tvDengji;
    this.tvEvaluateGo = tvEvaluateGo;
    this.tvEvaluateHint = tvEvaluateHint;
    this.tvEvaluateTitle = tvEvaluateTitle;
    this.tvIntegral = tvIntegral;
    this.tvMemberHint = tvMemberHint;
    this.tvMemberTitle = tvMemberTitle;
    this.tvName = tvName;
    this.tvRed5 = tvRed5;
    this.tvRefresh = tvRefresh;
    this.tvRefreshM = tvRefreshM;
    this.tvRefreshMSupply = tvRefreshMSupply;
    this.tvRefreshRushOneKey = tvRefreshRushOneKey;
    this.tvRefreshRushTime = tvRefreshRushTime;
    this.tvRefreshSupply = tvRefreshSupply;
    this.tvRenshu = tvRenshu;
    this.tvRushOneKey = tvRushOneKey;
    this.tvRushTime = tvRushTime;
    this.tvTxtName = tvTxtName;
    this.tvVipGo = tvVipGo;
    this.vpItem = vpItem;
    this.vwHelpBar = vwHelpBar;
    this.vwMarketBar = vwMarketBar;
    this.vwNeedBar = vwNeedBar;
  }

  /**
   * Fills in the default component from DataBindingUtil and defers to the deprecated overload.
   * root may be null. When attachToRoot is true, the new view is added to root, and root supplies
   * its layout parameters either way.
   */
  @NonNull
  public static MineFragmentMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentMain2Binding>inflateInternal(inflater, R.layout.mine_fragment_main2, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and false. The caller must add the binding's root view to a
   * container itself.
   */
  @NonNull
  public static MineFragmentMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFragmentMain2Binding>inflateInternal(inflater, R.layout.mine_fragment_main2, null, false, component);
  }

  /**
   * Binds a view tree already inflated from mine_fragment_main2. The cast in the next overload
   * relies on the library mapping that layout id to this binding type.
   */
  public static MineFragmentMain2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentMain2Binding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentMain2Binding)bind(component, view, R.layout.mine_fragment_main2);
  }
}
