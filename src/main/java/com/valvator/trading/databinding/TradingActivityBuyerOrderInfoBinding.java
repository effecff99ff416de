/*
 * Declares the typed view references for the buyer order information layout, along with the static
 * ways to obtain a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.trading_activity_buyer_order_info; the overloads without a parent use a null
 * parent and no attach. The bind overloads return the binding for a view that was already inflated
 * from that layout. A subclass supplies the views through the protected constructor, which stores
 * each one in a public final field after passing the local field count to ViewDataBinding.
 */
package com.valvator.trading.databinding;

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

import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.commonlibrary.view.CommonGridView;
import com.valvator.trading.R;

/**
 * Abstract because view lookup and rebinding live in a subclass. Callers hold this type and read
 * the view fields directly.
 */
public abstract class TradingActivityBuyerOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final CommonGridView cgvQy;

  @NonNull
  public final CommonEmptyView ellNoData;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivOgSupply;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llDaiPay;

  @NonNull
  public final LinearLayout llDeliverDetail;

  @NonNull
  public final LinearLayout llDeliveryDate;

  @NonNull
  public final LinearLayout llHeadNotice;

  @NonNull
  public final LinearLayout llIncidentalsDetail;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMemberGrade;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llOrderDetailTime;

  @NonNull
  public final LinearLayout llOrderHeadStatus;

  @NonNull
  public final LinearLayout llOrderProductinfo;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout llUserinfo;

  @NonNull
  public final LinearLayout llYiPay;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvIncidentals;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderallAmount;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvProductAddress;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPriceTitle;

  @NonNull
  public final TextView tvProductUsername;

  @NonNull
  public final TextView tvPurchaseAddress;

  @NonNull
  public final TextView tvPurchaseIncidentals;

  @NonNull
  public final TextView tvPurchaseNum;

  @NonNull
  public final TextView tvPurchaseOrther;

  @NonNull
  public final TextView tvPurchasePrice;

  @NonNull
  public final TextView tvPurchaseTime;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvTruckDriver;

  @NonNull
  public final TextView tvTruckNumber;

  @NonNull
  public final TextView tvUpdatePrice;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvYiAmount;

  /**
   * Parameter order is the contract with the subclass, since views are matched by position.
   * Swapping two arguments of the same type, such as two TextViews, still compiles but wires the
   * wrong view to a field.
   */
  protected TradingActivityBuyerOrderInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonGridView cgvQy, CommonEmptyView ellNoData, ImageView ivCall,
      ImageView ivChat, ImageView ivImg, ImageView ivOgSupply, LinearLayout llBottomBtn,
      LinearLayout llContact, LinearLayout llDaiPay, LinearLayout llDeliverDetail,
      LinearLayout llDeliveryDate, LinearLayout llHeadNotice, LinearLayout llIncidentalsDetail,
      LinearLayout llInfo, LinearLayout llMemberGrade, LinearLayout llNote,
      LinearLayout llOrderDetailTime, LinearLayout llOrderHeadStatus,
      LinearLayout llOrderProductinfo, LinearLayout llParent, LinearLayout llTip,
      LinearLayout llUserinfo, LinearLayout llYiPay, TextView tvCopy, TextView tvIncidentals,
      TextView tvOrderCreateTime, TextView tvOrderNumber, TextView tvOrderallAmount,
      TextView tvPayAmount, TextView tvProductAddress, TextView tvProductName,
      TextView tvProductPriceTitle, TextView tvProductUsername, TextView tvPurchaseAddress,
      TextView tvPurchaseIncidentals, TextView tvPurchaseNum, TextView tvPurchaseOrther,
      TextView tvPurchasePrice, TextView tvPurchaseTime, TextView tvSpecification,
      TextView tvTruckDriver, TextView tvTruckNumber, TextView tvUpdatePrice, TextView tvVideo,
      TextView tvYiAmount) {
    // Hands the component, the root and the observable field count to ViewDataBinding first, as
    // Java requires, before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cgvQy = cgvQy;
    this.ellNoData = ellNoData;
    this.ivCall = ivCall;
    this.ivChat = ivChat;
    this.ivImg = ivImg;
    this.ivOgSupply = ivOgSupply;
    this.llBottomBtn = llBottomBtn;
    this.llContact = llContact;
    this.llDaiPay = llDaiPay;
    this.llDeliverDetail = llDeliverDetail;
    this.llDeliveryDate = llDeliveryDate;
    this.llHeadNotice = llHeadNotice;
    this.llIncidentalsDetail = llIncidentalsDetail;
    this.llInfo = llInfo;
    this.llMemberGrade = llMemberGrade;
    this.llNote = llNote;
    this.llOrderDetailTime = llOrderDetailTime;
    this.llOrderHeadStatus = llOrderHeadStatus;
    this.llOrderProductinfo = llOrderProductinfo;
    this.llParent = llParent;
    this.llTip = llTip;
    this.llUserinfo = llUserinfo;
    this.llYiPay = llYiPay;
    this.tvCopy = tvCopy;
    this.tvIncidentals = tvIncidentals;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderallAmount = tvOrderallAmount;
    this.tvPayAmount = tvPayAmount;
    this.tvProductAddress = tvProductAddress;
    this.tvProductName = tvProductName;
    this.tvProductPriceTitle = tvProductPriceTitle;
    this.tvProductUsername = tvProductUsername;
    this.tvPurchaseAddress = tvPurchaseAddress;
    this.tvPurchaseIncidentals = tvPurchaseIncidentals;
    this.tvPurchaseNum = tvPurchaseNum;
    this.tvPurchaseOrther = tvPurchaseOrther;
    this.tvPurchasePrice = tvPurchasePrice;
    this.tvPurchaseTime = tvPurchaseTime;
    this.tvSpecification = tvSpecification;
    this.tvTruckDriver = tvTruckDriver;
    this.tvTruckNumber = tvTruckNumber;
    this.tvUpdatePrice = tvUpdatePrice;
    this.tvVideo = tvVideo;
    this.tvYiAmount = tvYiAmount;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil. When attachToRoot is true the
   * inflated layout is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static TradingActivityBuyerOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the same inflation with an explicit component, and the three-argument form delegates
   * here.
   */
  @NonNull
  @Deprecated
  public static TradingActivityBuyerOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<TradingActivityBuyerOrderInfoBinding>inflateInternal(inflater, R.layout.trading_activity_buyer_order_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root gets no parent layout parameters and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static TradingActivityBuyerOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingActivityBuyerOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here behaves like inflate(inflater, null, false, component).
    return ViewDataBinding.<TradingActivityBuyerOrderInfoBinding>inflateInternal(inflater, R.layout.trading_activity_buyer_order_info, null, false, component);
  }

  /**
   * For a view already inflated from this layout. Uses the default component.
   */
  public static TradingActivityBuyerOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingActivityBuyerOrderInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id to this type.
    return (TradingActivityBuyerOrderInfoBinding)bind(component, view, R.layout.trading_activity_buyer_order_info);
  }
}
