/*
 * Holds typed references to the views of the trading_activity_buy_detail layout, so callers can
 * reach them as fields instead of looking each one up by id. Instances come from the static
 * inflate overloads, which build the view tree from the layout resource, or from bind, which
 * attaches to a view tree that already exists. Both routes go through ViewDataBinding, which
 * supplies the concrete binding object because this class is abstract. The constructor only copies
 * the view references it is given into final fields, so the references never change for the life
 * of a binding.
 */
package com.valvator.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.view.CommonCircleImageView;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.commonlibrary.view.CommonGridView;
import com.valvator.commonlibrary.view.CommonRoundedImageView;
import com.valvator.trading.R;

/**
 * 求购详情
 */
public abstract class TradingActivityBuyDetailBinding extends ViewDataBinding {
  /**
   * Every view field here is marked non-null, so callers can use these references without null
   * checks as long as the binding came from this layout.
   */
  @NonNull
  public final CommonEmptyView ellNoData;

  /**
   * The only EditText among the fields, so it is the one view whose text comes from typing. Its
   * text arrives as free text and must be parsed before it can be used as a number.
   */
  @NonNull
  public final EditText etQutoesPrice;

  /**
   * Grid view from the common library. Its cells come from whatever adapter the caller sets,
   * because the binding itself assigns none.
   */
  @NonNull
  public final CommonGridView gvParameter;

  /**
   * One of the two scrolling containers referenced here, the horizontal one. svInfo is the
   * vertical one.
   */
  @NonNull
  public final HorizontalScrollView hsScroll;

  @NonNull
  public final CommonCircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  /**
   * First of four rounded image slots, ivImg1 to ivImg4. Code that fills them from a list by index
   * has only these four targets, so list entries past the fourth have no slot here.
   */
  @NonNull
  public final CommonRoundedImageView ivImg1;

  @NonNull
  public final CommonRoundedImageView ivImg2;

  @NonNull
  public final CommonRoundedImageView ivImg3;

  @NonNull
  public final CommonRoundedImageView ivImg4;

  @NonNull
  public final ImageView ivImgDistance;

  @NonNull
  public final ImageView ivMore;

  /**
   * A second run of four rounded image slots, ivPic1 to ivPic4. They are numbered in step with
   * rlPic1 to rlPic4 and ivVideo1 to ivVideo4, so a loop over index i touches the same-numbered
   * field in each of the three runs.
   */
  @NonNull
  public final CommonRoundedImageView ivPic1;

  @NonNull
  public final CommonRoundedImageView ivPic2;

  @NonNull
  public final CommonRoundedImageView ivPic3;

  @NonNull
  public final CommonRoundedImageView ivPic4;

  @NonNull
  public final ImageView ivPrivacyType;

  @NonNull
  public final ImageView ivQi;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final CommonRoundedImageView ivSupply;

  @NonNull
  public final ImageView ivTimeOver;

  /**
   * A plain ImageView rather than a rounded one, unlike ivPic1 to ivPic4 with the same numbers.
   */
  @NonNull
  public final ImageView ivVideo1;

  @NonNull
  public final ImageView ivVideo2;

  @NonNull
  public final ImageView ivVideo3;

  @NonNull
  public final ImageView ivVideo4;

  @NonNull
  public final ImageView ivVipLevel;

  /**
   * ivXing1 to ivXing5 form the only run of five images, so any index into them must stay within 1
   * to 5.
   */
  @NonNull
  public final ImageView ivXing1;

  @NonNull
  public final ImageView ivXing2;

  @NonNull
  public final ImageView ivXing3;

  @NonNull
  public final ImageView ivXing4;

  @NonNull
  public final ImageView ivXing5;

  /**
   * Children added to these LinearLayout containers at runtime are not held by this binding and
   * must be reached through the container itself.
   */
  @NonNull
  public final LinearLayout llBuyNameTags;

  @NonNull
  public final LinearLayout llBuyVerifyTag;

  @NonNull
  public final LinearLayout llBuyVerifyUrgentTag;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final LinearLayout llLinear1;

  @NonNull
  public final LinearLayout llLyl;

  @NonNull
  public final LinearLayout llOffer;

  @NonNull
  public final LinearLayout llOfferpic;

  @NonNull
  public final LinearLayout llPhone;

  /**
   * llProduct1 to llProduct5 are numbered in step with tvProduct1 to tvProduct5 and tvDate1 to
   * tvDate5, which gives five numbered rows of fields.
   */
  @NonNull
  public final LinearLayout llProduct1;

  @NonNull
  public final LinearLayout llProduct2;

  @NonNull
  public final LinearLayout llProduct3;

  @NonNull
  public final LinearLayout llProduct4;

  @NonNull
  public final LinearLayout llProduct5;

  @NonNull
  public final LinearLayout llRecentBuy;

  @NonNull
  public final LinearLayout llRelativeSupply;

  @NonNull
  public final LinearLayout llTemplate;

  @NonNull
  public final LinearLayout llTupian;

  /**
   * Among these RelativeLayouts, rlImg4 is the only one numbered in the ivImg run. The fourth
   * image slot therefore has a container field, while the first three do not.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlBuyOffer;

  @NonNull
  public final RelativeLayout rlBuyOfferTime;

  @NonNull
  public final RelativeLayout rlImg4;

  @NonNull
  public final RelativeLayout rlOfferpic;

  @NonNull
  public final RelativeLayout rlPic1;

  @NonNull
  public final RelativeLayout rlPic2;

  @NonNull
  public final RelativeLayout rlPic3;

  @NonNull
  public final RelativeLayout rlPic4;

  @NonNull
  public final RelativeLayout rlSupply;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The vertical counterpart of hsScroll. Because the field is final, scroll calls always act on
   * the same instance for the whole life of the binding.
   */
  @NonNull
  public final ScrollView svInfo;

  /**
   * Field names follow the view ids in trading_activity_buy_detail, converted to camel case.
   * Renaming a field therefore means renaming the id in the layout as well.
   */
  @NonNull
  public final TextView tvAddesMananage;

  @NonNull
  public final TextView tvBuyName;

  @NonNull
  public final TextView tvBuyOffer;

  @NonNull
  public final TextView tvBuyOfferAddress;

  @NonNull
  public final TextView tvBuyOfferNote;

  @NonNull
  public final TextView tvBuyOfferTime;

  @NonNull
  public final TextView tvBuyOfferTitle;

  @NonNull
  public final TextView tvBuying;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvDate3;

  @NonNull
  public final TextView tvDate4;

  @NonNull
  public final TextView tvDate5;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFullAreaName;

  @NonNull
  public final TextView tvGuigeTitle;

  @NonNull
  public final TextView tvInputname;

  @NonNull
  public final TextView tvInputnameTitle;

  @NonNull
  public final TextView tvInvalidate;

  @NonNull
  public final TextView tvMiningsum;

  @NonNull
  public final TextView tvMorePic;

  @NonNull
  public final TextView tvNickNames;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumUnit;

  @NonNull
  public final TextView tvOfferDan;

  @NonNull
  public final TextView tvOfferPrice;

  @NonNull
  public final TextView tvOfferType;

  @NonNull
  public final TextView tvOfferpicTitle;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvProduct1;

  @NonNull
  public final TextView tvProduct2;

  @NonNull
  public final TextView tvProduct3;

  @NonNull
  public final TextView tvProduct4;

  @NonNull
  public final TextView tvProduct5;

  /**
   * A TextView, not a Button, so a click handler is attached with View.setOnClickListener as for
   * any other view.
   */
  @NonNull
  public final TextView tvQuoteSubmit;

  @NonNull
  public final TextView tvQuoteUnit;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvSupplyName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvXujia;

  /**
   * Typed as a plain View, like the four fields after it. Only View methods such as setVisibility
   * are available on these five without a cast.
   */
  @NonNull
  public final View viewGuige;

  @NonNull
  public final View viewInputname;

  @NonNull
  public final View vwBuyOffer;

  @NonNull
  public final View vwBuyOfferTime;

  @NonNull
  public final View vwNote;

  /**
   * Receives every view already resolved from the inflated tree, in field declaration order, and
   * stores each one. Many parameters share a type, so swapped arguments of the same type would
   * still compile and bind the wrong views. The first and third arguments go only to
   * ViewDataBinding, where _localFieldCount sizes the table of observable fields the base class
   * watches for changes.
   */
  protected TradingActivityBuyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonEmptyView ellNoData, EditText etQutoesPrice,
      CommonGridView gvParameter, HorizontalScrollView hsScroll, CommonCircleImageView ivAvatar,
      ImageView ivBack, CommonRoundedImageView ivImg1, CommonRoundedImageView ivImg2,
      CommonRoundedImageView ivImg3, CommonRoundedImageView ivImg4, ImageView ivImgDistance,
      ImageView ivMore, CommonRoundedImageView ivPic1, CommonRoundedImageView ivPic2,
      CommonRoundedImageView ivPic3, CommonRoundedImageView ivPic4, ImageView ivPrivacyType,
      ImageView ivQi, ImageView ivShare, CommonRoundedImageView ivSupply, ImageView ivTimeOver,
      ImageView ivVideo1, ImageView ivVideo2, ImageView ivVideo3, ImageView ivVideo4,
      ImageView ivVipLevel, ImageView ivXing1, ImageView ivXing2, ImageView ivXing3,
      ImageView ivXing4, ImageView ivXing5, LinearLayout llBuyNameTags,
      LinearLayout llBuyVerifyTag, LinearLayout llBuyVerifyUrgentTag, LinearLayout llLine,
      LinearLayout llLinear1, LinearLayout llLyl, LinearLayout llOffer, LinearLayout llOfferpic,
      LinearLayout llPhone, LinearLayout llProduct1, LinearLayout llProduct2,
      LinearLayout llProduct3, LinearLayout llProduct4, LinearLayout llProduct5,
      LinearLayout llRecentBuy, LinearLayout llRelativeSupply, LinearLayout llTemplate,
      LinearLayout llTupian, RelativeLayout rlBottom, RelativeLayout rlBuyOffer,
      RelativeLayout rlBuyOfferTime, RelativeLayout rlImg4, RelativeLayout rlOfferpic,
      RelativeLayout rlPic1, RelativeLayout rlPic2, RelativeLayout rlPic3, RelativeLayout rlPic4,
      RelativeLayout rlSupply, RelativeLayout rlTitle, ScrollView svInfo,
      TextView tvAddesMananage, TextView tvBuyName, TextView tvBuyOffer,
      TextView tvBuyOfferAddress, TextView tvBuyOfferNote, TextView tvBuyOfferTime,
      TextView tvBuyOfferTitle, TextView tvBuying, TextView tvDate1, TextView tvDate2,
      TextView tvDate3, TextView tvDate4, TextView tvDate5, TextView tvDistance,
      TextView tvFullAreaName, TextView tvGuigeTitle, TextView tvInputname,
      TextView tvInputnameTitle, TextView tvInvalidate, TextView tvMiningsum,
      TextView tvMorePic, TextView tvNickNames, TextView tvNote, TextView tvNoteTitle,
      TextView tvNum, TextView tvNumUnit, TextView tvOfferDan, TextView tvOfferPrice,
      TextView tvOfferType, TextView tvOfferpicTitle, TextView tvPic, TextView tvProduct1,
      TextView tvProduct2, TextView tvProduct3, TextView tvProduct4, TextView tvProduct5,
      TextView tvQuoteSubmit, TextView tvQuoteUnit, TextView tvSales, TextView tvSupplyName,
      TextView tvTitle, TextView tvUnit, TextView tvUserAddress, TextView tvXujia, View viewGuige,
      View viewInputname, View vwBuyOffer, View vwBuyOfferTime, View vwNote) {
    // The base constructor must run first, as Java requires. It keeps _root, which getRoot() later
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain copies with no checks. The @NonNull annotation is not enforced at runtime, so a null
    // argument would be stored as-is.
    this.ellNoData = ellNoData;
    this.etQutoesPrice = etQutoesPrice;
    this.gvParameter = gvParameter;
    this.hsScroll = hsScroll;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.ivImg4 = ivImg4;
    this.ivImgDistance = ivImgDistance;
    this.ivMore = ivMore;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.ivPic4 = ivPic4;
    this.ivPrivacyType = ivPrivacyType;
    this.ivQi = ivQi;
    this.ivShare = ivShare;
    this.ivSupply = ivSupply;
    this.ivTimeOver = ivTimeOver;
    this.ivVideo1 = ivVideo1;
    this.ivVideo2 = ivVideo2;
    this.ivVideo3 = ivVideo3;
    this.ivVideo4 = ivVideo4;
    this.ivVipLevel = ivVipLevel;
    this.ivXing1 = ivXing1;
    this.ivXing2 = ivXing2;
    this.ivXing3 = ivXing3;
    this.ivXing4 = ivXing4;
    this.ivXing5 = ivXing5;
    this.llBuyNameTags = llBuyNameTags;
    this.llBuyVerifyTag = llBuyVerifyTag;
    this.llBuyVerifyUrgentTag = llBuyVerifyUrgentTag;
    this.llLine = llLine;
    this.llLinear1 = llLinear1;
    this.llLyl = llLyl;
    this.llOffer = llOffer;
    this.llOfferpic = llOfferpic;
    this.llPhone = llPhone;
    this.llProduct1 = llProduct1;
    this.llProduct2 = llProduct2;
    this.llProduct3 = llProduct3;
    this.llProduct4 = llProduct4;
    this.llProduct5 = llProduct5;
    this.llRecentBuy = llRecentBuy;
    this.llRelativeSupply = llRelativeSupply;
    this.llTemplate = llTemplate;
    this.llTupian = llTupian;
    this.rlBottom = rlBottom;
    this.rlBuyOffer = rlBuyOffer;
    this.rlBuyOfferTime = rlBuyOfferTime;
    this.rlImg4 = rlImg4;
    this.rlOfferpic = rlOfferpic;
    this.rlPic1 = rlPic1;
    this.rlPic2 = rlPic2;
    this.rlPic3 = rlPic3;
    this.rlPic4 = rlPic4;
    this.rlSupply = rlSupply;
    this.rlTitle = rlTitle;
    this.svInfo = svInfo;
    this.tvAddesMananage = tvAddesMananage;
    this.tvBuyName = tvBuyName;
    this.tvBuyOffer = tvBuyOffer;
    this.tvBuyOfferAddress = tvBuyOfferAddress;
    this.tvBuyOfferNote = tvBuyOfferNote;
    this.tvBuyOfferTime = tvBuyOfferTime;
    this.tvBuyOfferTitle = tvBuyOfferTitle;
    this.tvBuying = tvBuying;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvDate3 = tvDate3;
    this.tvDate4 = tvDate4;
    this.tvDate5 = tvDate5;
    this.tvDistance = tvDistance;
    this.tvFullAreaName = tvFullAreaName;
    this.tvGuigeTitle = tvGuigeTitle;
    this.tvInputname = tvInputname;
    this.tvInputnameTitle = tvInputnameTitle;
    this.tvInvalidate = tvInvalidate;
    this.tvMiningsum = tvMiningsum;
    this.tvMorePic = tvMorePic;
    this.tvNickNames = tvNickNames;
    this.tvNote = tvNote;
    this.tvNoteTitle = tvNoteTitle;
    this.tvNum = tvNum;
    this.tvNumUnit = tvNumUnit;
    this.tvOfferDan = tvOfferDan;
    this.tvOfferPrice = tvOfferPrice;
    this.tvOfferType = tvOfferType;
    this.tvOfferpicTitle = tvOfferpicTitle;
    this.tvPic = tvPic;
    this.tvProduct1 = tvProduct1;
    this.tvProduct2 = tvProduct2;
    this.tvProduct3 = tvProduct3;
    this.tvProduct4 = tvProduct4;
    this.tvProduct5 = tvProduct5;
    this.tvQuoteSubmit = tvQuoteSubmit;
    this.tvQuoteUnit = tvQuoteUnit;
    this.tvSales = tvSales;
    this.tvSupplyName = tvSupplyName;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvUserAddress = tvUserAddress;
    this.tvXujia = tvXujia;
    this.viewGuige = viewGuige;
    this.viewInputname = viewInputname;
    this.vwBuyOffer = vwBuyOffer;
    this.vwBuyOfferTime = vwBuyOfferTime;
    this.vwNote = vwNote;
  }

  /**
   * Uses the default binding component set through DataBindingUtil. When attachToRoot is true, the
   * inflated tree is added to root. When it is false, root only supplies layout params for the new
   * top view, so inflate(inflater, parent, false) returns a detached tree whose params fit parent,
   * ready for the caller to add.
   */
  @NonNull
  public static TradingActivityBuyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit component, which may be null. The
   * non-deprecated overloads reach this path with the default component.
   */
  @NonNull
  @Deprecated
  public static TradingActivityBuyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this can only produce a binding for trading_activity_buy_detail.
    // inflateInternal inflates that layout and returns its matching binding object.
    return ViewDataBinding.<TradingActivityBuyDetailBinding>inflateInternal(inflater, R.layout.trading_activity_buy_detail, root, attachToRoot, component);
  }

  /**
   * A shortcut with no parent. It ends in the call below with a null root and attachToRoot false,
   * so the result is never attached and the top view gets no parent-derived layout params.
   */
  @NonNull
  public static TradingActivityBuyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityBuyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null with false here is what keeps the result detached. Passing true with a null
    // root would have nothing to attach to.
    return ViewDataBinding.<TradingActivityBuyDetailBinding>inflateInternal(inflater, R.layout.trading_activity_buy_detail, null, false, component);
  }

  /**
   * Attaches to an existing view instead of inflating one. The view is expected to be the root of
   * trading_activity_buy_detail, such as a tree an activity has already set as its content.
   */
  public static TradingActivityBuyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The one-argument bind above reaches it with the default component.
   */
  @Deprecated
  public static TradingActivityBuyDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is typed to return ViewDataBinding, so the result is cast here. The layout id
    // passed alongside tells the lookup which binding class to build for this view.
    return (TradingActivityBuyDetailBinding)bind(component, view, R.layout.trading_activity_buy_detail);
  }
}
