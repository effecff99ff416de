/*
 * Gives typed, final references to the views of the trading_activity_supply layout. These range
 * from plain TextView and ImageView to library views such as grids, an empty view, rounded and
 * circular images, a flow layout, a RecyclerView and a ViewPager. A subclass passes the inflated
 * views to the protected constructor, which stores each one in the field of the same name. Callers
 * get an instance through the static inflate overloads, which inflate the layout, or the bind
 * overloads, which wrap a view already inflated from it; the non-deprecated overloads forward
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.commonlibrary.view.CommonGridView;
import com.valvator.commonlibrary.view.CommonRoundImageView;
import com.valvator.commonlibrary.view.CommonRoundedImageView;
import com.valvator.commonlibrary.view.WaterfallFLowLayout;
import com.valvator.trading.R;
import com.valvator.trading.view.TradingSupplyDeliveryFeesScrollTextView;

/**
 * Abstract, so inflate and bind hand back an instance of whichever subclass the framework maps to
 * this layout's id. This class adds no behaviour beyond holding the references.
 */
public abstract class TradingActivitySupplyBinding extends ViewDataBinding {
  @NonNull
  public final CommonRoundImageView cvVideo;

  /**
   * Typed as the library's CommonEmptyView rather than a plain View, so its own methods can be
   * called without a cast.
   */
  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final ImageView fenxiang;

  @NonNull
  public final FrameLayout flAvatar;

  /**
   * gvParameter, gvRecommend and gvTubiao share the library type CommonGridView, so the compiler
   * cannot tell them apart when they are passed in. Swapping two of them in the subclass call
   * would still compile.
   */
  @NonNull
  public final CommonGridView gvParameter;

  @NonNull
  public final CommonGridView gvRecommend;

  @NonNull
  public final CommonGridView gvTubiao;

  /**
   * headerParent is a LinearLayout like the ll-prefixed fields, but its name sorts it under h, not
   * l.
   */
  @NonNull
  public final LinearLayout headerParent;

  @NonNull
  public final ImageView ivAnquan;

  /**
   * Declared as CommonCircleImageView while its neighbours are plain ImageView. Changing the
   * view's class in the layout requires changing this field type too.
   */
  @NonNull
  public final CommonCircleImageView ivAvatar;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivFanhui;

  @NonNull
  public final ImageView ivGlory;

  @NonNull
  public final ImageView ivGloryHead;

  @NonNull
  public final ImageView ivLook;

  @NonNull
  public final ImageView ivMjh;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRecommended;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivShidi;

  @NonNull
  public final ImageView ivSupply;

  @NonNull
  public final ImageView ivToLook;

  @NonNull
  public final ImageView ivTopMore;

  @NonNull
  public final ImageView ivTransaction;

  /**
   * ivTransaction1 is its own view, not an alias of ivTransaction; the 1 suffix only separates two
   * ids with the same base name.
   */
  @NonNull
  public final ImageView ivTransaction1;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final ImageView ivTruck;

  /**
   * ivVideo1 to ivVideo3 share the numbers 1 to 3 with rlVideo1 to rlVideo3 and tvVideoTime1 to
   * tvVideoTime3. These are nine distinct fields, so code that works per number has to name each
   * one explicitly.
   */
  @NonNull
  public final CommonRoundedImageView ivVideo1;

  @NonNull
  public final CommonRoundedImageView ivVideo2;

  @NonNull
  public final CommonRoundedImageView ivVideo3;

  @NonNull
  public final ImageView ivVideoClose;

  @NonNull
  public final ImageView ivVrBg;

  @NonNull
  public final ImageView ivVrJian;

  @NonNull
  public final ImageView ivYidanbao;

  @NonNull
  public final ImageView jiantouImg;

  /**
   * llBusinessOnline and llBusinessOnlineParent are two distinct LinearLayouts, each with its own
   * reference here.
   */
  @NonNull
  public final LinearLayout llBusinessOnline;

  @NonNull
  public final LinearLayout llBusinessOnlineParent;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llFail;

  @NonNull
  public final LinearLayout llGoodsAll;

  @NonNull
  public final LinearLayout llGoumai;

  @NonNull
  public final LinearLayout llIntegrity;

  @NonNull
  public final LinearLayout llIntegrity1;

  @NonNull
  public final LinearLayout llLan;

  @NonNull
  public final LinearLayout llLook;

  @NonNull
  public final LinearLayout llPng;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llRecommended;

  @NonNull
  public final LinearLayout llShoot;

  @NonNull
  public final LinearLayout llSupply;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llVr;

  @NonNull
  public final LinearLayout llVrBiao;

  @NonNull
  public final LinearLayout llVrInfo;

  @NonNull
  public final RelativeLayout rlAnquan;

  @NonNull
  public final RelativeLayout rlDelivery;

  @NonNull
  public final RelativeLayout rlEvaluate;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlSeeGood;

  @NonNull
  public final RelativeLayout rlSupplyVideo;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RelativeLayout rlVideo1;

  @NonNull
  public final RelativeLayout rlVideo2;

  @NonNull
  public final RelativeLayout rlVideo3;

  /**
   * A RecyclerView shows nothing until a caller sets a LayoutManager and an Adapter on it, and
   * this binding sets neither.
   */
  @NonNull
  public final RecyclerView rvInfo;

  /**
   * shopGoodsRec is a RelativeLayout placed between rvInfo and svInfo, because the order is
   * alphabetical by name, not grouped by type.
   */
  @NonNull
  public final RelativeLayout shopGoodsRec;

  /**
   * Declared as ScrollView, which accepts only one direct child, so more content must go inside
   * that child in the layout.
   */
  @NonNull
  public final ScrollView svInfo;

  @NonNull
  public final TextView tvAnquan;

  @NonNull
  public final TextView tvAskPrice;

  @NonNull
  public final TextView tvAssociation;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBackhome;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCut;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDeliveryFees;

  /**
   * The only field typed with a class from this module's view package. Its behaviour lives in that
   * class; this field just exposes the inflated instance.
   */
  @NonNull
  public final TradingSupplyDeliveryFeesScrollTextView tvDeliveryFeesScroll;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvEvaluateTitle;

  @NonNull
  public final TextView tvGlory;

  @NonNull
  public final TextView tvGoTotal;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvGoodsTotal;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvIntegrity;

  @NonNull
  public final TextView tvIntegrity1;

  @NonNull
  public final TextView tvJian;

  @NonNull
  public final TextView tvJyb;

  /**
   * tvJyb, tvJybPrefix and tvJybSuffix are three separate TextViews, so text split across them has
   * to be set on each one.
   */
  @NonNull
  public final TextView tvJybPrefix;

  @NonNull
  public final TextView tvJybSuffix;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvLyl;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNames;

  @NonNull
  public final TextView tvNickNames;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhonenum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceStyle;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQipi;

  @NonNull
  public final TextView tvQiye;

  @NonNull
  public final TextView tvQua;

  @NonNull
  public final TextView tvRecommended;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSupply;

  @NonNull
  public final TextView tvSupplyDetail;

  @NonNull
  public final TextView tvSupplyEvaluate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToShop;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTrump;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUserProductID;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVideoTime1;

  @NonNull
  public final TextView tvVideoTime2;

  @NonNull
  public final TextView tvVideoTime3;

  @NonNull
  public final TextView tvVr;

  /**
   * A ViewPager displays pages only after a PagerAdapter is set on it, and nothing here sets one.
   */
  @NonNull
  public final ViewPager vpLoopAct;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   * The view's actual class in the layout is not visible from here.
   */
  @NonNull
  public final View vwDeliveryFees;

  @NonNull
  public final View vwEvaluate;

  @NonNull
  public final WaterfallFLowLayout vwFlowLayout;

  @NonNull
  public final View vwGlory;

  @NonNull
  public final View vwLine;

  @NonNull
  public final View vwNickNames;

  /**
   * The vw fields are plain View, except vwFlowLayout, which has the library type
   * WaterfallFLowLayout.
   */
  @NonNull
  public final View vwTop;

  @NonNull
  public final View vwTrade;

  /**
   * Each argument is assigned to the field with the same name, but the subclass passes them by
   * position. Many arguments share a type (ImageView, LinearLayout, TextView), so a reordered
   * argument can still compile while binding the wrong view to a field. Adding or removing a view
   * means updating the field list, this signature and the subclass call together.
   */
  protected TradingActivitySupplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonRoundImageView cvVideo, CommonEmptyView ellNoData,
      ImageView fenxiang, FrameLayout flAvatar, CommonGridView gvParameter,
      CommonGridView gvRecommend, CommonGridView gvTubiao, LinearLayout headerParent,
      ImageView ivAnquan, CommonCircleImageView ivAvatar, ImageView ivDetail, ImageView ivFanhui,
      ImageView ivGlory, ImageView ivGloryHead, ImageView ivLook, ImageView ivMjh, ImageView ivMore,
      ImageView ivRecommended, ImageView ivRight, ImageView ivShidi, ImageView ivSupply,
      ImageView ivToLook, ImageView ivTopMore, ImageView ivTransaction, ImageView ivTransaction1,
      ImageView ivTriangle, ImageView ivTruck, CommonRoundedImageView ivVideo1,
      CommonRoundedImageView ivVideo2, CommonRoundedImageView ivVideo3, ImageView ivVideoClose,
      ImageView ivVrBg, ImageView ivVrJian, ImageView ivYidanbao, ImageView jiantouImg,
      LinearLayout llBusinessOnline, LinearLayout llBusinessOnlineParent, LinearLayout llDay,
      LinearLayout llDetail, LinearLayout llFail, LinearLayout llGoodsAll, LinearLayout llGoumai,
      LinearLayout llIntegrity, LinearLayout llIntegrity1, LinearLayout llLan, LinearLayout llLook,
      LinearLayout llPng, LinearLayout llPrice, LinearLayout llRecommended, LinearLayout llShoot,
      LinearLayout llSupply, LinearLayout llVideo, LinearLayout llVr, LinearLayout llVrBiao,
      LinearLayout llVrInfo, RelativeLayout rlAnquan, RelativeLayout rlDelivery,
      RelativeLayout rlEvaluate, RelativeLayout rlInfo, RelativeLayout rlMore,
      RelativeLayout rlSeeGood, RelativeLayout rlSupplyVideo, RelativeLayout rlTitle,
      RelativeLayout rlUser, RelativeLayout rlVideo, RelativeLayout rlVideo1,
      RelativeLayout rlVideo2, RelativeLayout rlVideo3, RecyclerView rvInfo,
      RelativeLayout shopGoodsRec, ScrollView svInfo, TextView tvAnquan, TextView tvAskPrice,
      TextView tvAssociation, TextView tvBack, TextView tvBackhome, TextView tvCollection,
      TextView tvComment, TextView tvCreateTime, TextView tvCut, TextView tvDay,
      TextView tvDeliveryFees, TradingSupplyDeliveryFeesScrollTextView tvDeliveryFeesScroll,
      TextView tvDetail, TextView tvDiamond, TextView tvDistance, TextView tvEvaluate,
      TextView tvEvaluateTitle, TextView tvGlory, TextView tvGoTotal, TextView tvGold,
      TextView tvGoodsTitle, TextView tvGoodsTotal, TextView tvGrade, TextView tvImg,
      TextView tvIndicator, TextView tvIntegrity, TextView tvIntegrity1, TextView tvJian,
      TextView tvJyb, TextView tvJybPrefix, TextView tvJybSuffix, TextView tvLook, TextView tvLyl,
      TextView tvMoney, TextView tvNames, TextView tvNickNames, TextView tvNote, TextView tvNoteTitle,
      TextView tvOpen, TextView tvPhone, TextView tvPhonenum, TextView tvPrice, TextView tvPriceStyle,
      TextView tvProductName, TextView tvQipi, TextView tvQiye, TextView tvQua,
      TextView tvRecommended, TextView tvService, TextView tvSupply, TextView tvSupplyDetail,
      TextView tvSupplyEvaluate, TextView tvTime, TextView tvToShop, TextView tvTotalPrice,
      TextView tvTrump, TextView tvUnit, TextView tvUserProductID, TextView tvVideo,
      TextView tvVideoTime1, TextView tvVideoTime2, TextView tvVideoTime3, TextView tvVr,
      ViewPager vpLoopAct, View vwDeliveryFees, View vwEvaluate, WaterfallFLowLayout vwFlowLayout,
      View vwGlory, View vwLine, View vwNickNames, View vwTop, View vwTrade) {
    // The base class receives the binding component, the root view and the number of observable
    // fields it must track. The views are stored only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvVideo = cvVideo;
    this.ellNoData = ellNoData;
    this.fenxiang = fenxiang;
    this.flAvatar = flAvatar;
    this.gvParameter = gvParameter;
    this.gvRecommend = gvRecommend;
    this.gvTubiao = gvTubiao;
    this.headerParent = headerParent;
    this.ivAnquan = ivAnquan;
    this.ivAvatar = ivAvatar;
    this.ivDetail = ivDetail;
    this.ivFanhui = ivFanhui;
    this.ivGlory = ivGlory;
    this.ivGloryHead = ivGloryHead;
    this.ivLook = ivLook;
    this.ivMjh = ivMjh;
    this.ivMore = ivMore;
    this.ivRecommended = ivRecommended;
    this.ivRight = ivRight;
    this.ivShidi = ivShidi;
    this.ivSupply = ivSupply;
    this.ivToLook = ivToLook;
    this.ivTopMore = ivTopMore;
    this.ivTransaction = ivTransaction;
    this.ivTransaction1 = ivTransaction1;
    this.ivTriangle = ivTriangle;
    this.ivTruck = ivTruck;
    this.ivVideo1 = ivVideo1;
    this.ivVideo2 = ivVideo2;
    this.ivVideo3 = ivVideo3;
    this.ivVideoClose = ivVideoClose;
    this.ivVrBg = ivVrBg;
    this.ivVrJian = ivVrJian;
    this.ivYidanbao = ivYidanbao;
    this.jiantouImg = jiantouImg;
    this.llBusinessOnline = llBusinessOnline;
    this.llBusinessOnlineParent = llBusinessOnlineParent;
    this.llDay = llDay;
    this.llDetail = llDetail;
    this.llFail = llFail;
    this.llGoodsAll = llGoodsAll;
    this.llGoumai = llGoumai;
    this.llIntegrity = llIntegrity;
    this.llIntegrity1 = llIntegrity1;
    this.llLan = llLan;
    this.llLook = llLook;
    this.llPng = llPng;
    this.llPrice = llPrice;
    this.llRecommended = llRecommended;
    this.llShoot = llShoot;
    this.llSupply = llSupply;
    this.llVideo = llVideo;
    this.llVr = llVr;
    this.llVrBiao = llVrBiao;
    this.llVrInfo = llVrInfo;
    this.rlAnquan = rlAnquan;
    this.rlDelivery = rlDelivery;
    this.rlEvaluate = rlEvaluate;
    this.rlInfo = rlInfo;
    this.rlMore = rlMore;
    this.rlSeeGood = rlSeeGood;
    this.rlSupplyVideo = rlSupplyVideo;
    this.rlTitle = rlTitle;
    this.rlUser = rlUser;
    this.rlVideo = rlVideo;
    this.rlVideo1 = rlVideo1;
    this.rlVideo2 = rlVideo2;
    this.rlVideo3 = rlVideo3;
    this.rvInfo = rvInfo;
    this.shopGoodsRec = shopGoodsRec;
    this.svInfo = svInfo;
    this.tvAnquan = tvAnquan;
    this.tvAskPrice = tvAskPrice;
    this.tvAssociation = tvAssociation;
    this.tvBack = tvBack;
    this.tvBackhome = tvBackhome;
    this.tvCollection = tvCollection;
    this.tvComment = tvComment;
    this.tvCreateTime = tvCreateTime;
    this.tvCut = tvCut;
    this.tvDay = tvDay;
    this.tvDeliveryFees = tvDeliveryFees;
    this.tvDeliveryFeesScroll = tvDeliveryFeesScroll;
    this.tvDetail = tvDetail;
    this.tvDiamond = tvDiamond;
    this.tvDistance = tvDistance;
    this.tvEvaluate = tvEvaluate;
    this.tvEvaluateTitle = tvEvaluateTitle;
    this.tvGlory = tvGlory;
    this.tvGoTotal = tvGoTotal;
    this.tvGold = tvGold;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvGoodsTotal = tvGoodsTotal;
    this.tvGrade = tvGrade;
    this.tvImg = tvImg;
    this.tvIndicator = tvIndicator;
    this.tvIntegrity = tvIntegrity;
    this.tvIntegrity1 = tvIntegrity1;
    this.tvJian = tvJian;
    this.tvJyb = tvJyb;
    this.tvJybPrefix = tvJybPrefix;
    this.tvJybSuffix = tvJybSuffix;
    this.tvLook = tvLook;
    this.tvLyl = tvLyl;
    this.tvMoney = tvMoney;
    this.tvNames = tvNames;
    this.tvNickNames = tvNickNames;
    this.tvNote = tvNote;
    this.tvNoteTitle = tvNoteTitle;
    this.tvOpen = tvOpen;
    this.tvPhone = tvPhone;
    this.tvPhonenum = tvPhonenum;
    this.tvPrice = tvPrice;
    this.tvPriceStyle = tvPriceStyle;
    this.tvProductName = tvProductName;
    this.tvQipi = tvQipi;
    this.tvQiye = tvQiye;
    this.tvQua = tvQua;
    this.tvRecommended = tvRecommended;
    this.tvService = tvService;
    this.tvSupply = tvSupply;
    this.tvSupplyDetail = tvSupplyDetail;
    this.tvSupplyEvaluate = tvSupplyEvaluate;
    this.tvTime = tvTime;
    this.tvToShop = tvToShop;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTrump = tvTrump;
    this.tvUnit = tvUnit;
    this.tvUserProductID = tvUserProductID;
    this.tvVideo = tvVideo;
    this.tvVideoTime1 = tvVideoTime1;
    this.tvVideoTime2 = tvVideoTime2;
    this.tvVideoTime3 = tvVideoTime3;
    this.tvVr = tvVr;
    this.vpLoopAct = vpLoopAct;
    this.vwDeliveryFees = vwDeliveryFees;
    this.vwEvaluate = vwEvaluate;
    this.vwFlowLayout = vwFlowLayout;
    this.vwGlory = vwGlory;
    this.vwLine = vwLine;
    this.vwNickNames = vwNickNames;
    this.vwTop = vwTop;
    this.vwTrade = vwTrade;
  }

  @NonNull
  public static TradingActivitySupplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root view is not attached anywhere, and the layout params on
    // the root XML element are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradingActivitySupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated overload that takes the component as Object. inflateInternal inflates
    // trading_activity_supply with a null parent and no attach, and returns the binding for the
    // new root.
    return ViewDataBinding.<TradingActivitySupplyBinding>inflateInternal(inflater, R.layout.trading_activity_supply, null, false, component);
  }

  @NonNull
  public static TradingActivitySupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root; with attachToParent true, the root is also added
    // to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradingActivitySupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // component is @Nullable here, matching getDefaultComponent, which returns null when no
    // default component has been set.
    return ViewDataBinding.<TradingActivitySupplyBinding>inflateInternal(inflater, R.layout.trading_activity_supply, parent, attachToParent, component);
  }

  public static TradingActivitySupplyBinding bind(@NonNull View view) {
    // For a view already inflated from trading_activity_supply. The default component is fetched
    // at call time, so a later change of default affects only later calls.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingActivitySupplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
    // view should be that layout's root for the mapping to apply.
    return (TradingActivitySupplyBinding)bind(component, view, R.layout.trading_activity_supply);
  }
}
