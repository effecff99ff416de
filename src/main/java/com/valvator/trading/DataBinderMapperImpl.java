/*
 * Maps the trading module's data-binding layouts to their binding classes and back, for the
 * androidx data-binding runtime. A layout resource id from R.layout is first turned into a small
 * local number from 1 to 79 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on that
 * number, checks the root view's tag string and constructs the matching binding. getLayoutId runs
 * the reverse path, from a tag string to the R.layout id, and convertBrIdToString turns a
 * binding-variable id into its name. collectDependencies hands the runtime five further mappers to
 * consult alongside this one. All lookup tables are static and filled once, so instances hold no
 * state of their own.
 */
package com.valvator.trading;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvator.trading.databinding.TradingActivityAddIncidentalsBindingImpl;
import com.valvator.trading.databinding.TradingActivityApplyRefundBindingImpl;
import com.valvator.trading.databinding.TradingActivityBuyBindingImpl;
import com.valvator.trading.databinding.TradingActivityBuyCollectBindingImpl;
import com.valvator.trading.databinding.TradingActivityBuyDetailBindingImpl;
import com.valvator.trading.databinding.TradingActivityBuyerOrderInfoBindingImpl;
import com.valvator.trading.databinding.TradingActivityComplaintBindingImpl;
import com.valvator.trading.databinding.TradingActivityDisputeDetailBindingImpl;
import com.valvator.trading.databinding.TradingActivityEvaluateBindingImpl;
import com.valvator.trading.databinding.TradingActivityEvaluateListBindingImpl;
import com.valvator.trading.databinding.TradingActivityGoodsBuyBindingImpl;
import com.valvator.trading.databinding.TradingActivityGoodsLookCompensateBindingImpl;
import com.valvator.trading.databinding.TradingActivityGoodsLookCompensateResultBindingImpl;
import com.valvator.trading.databinding.TradingActivityGoodsLookCompleteBindingImpl;
import com.valvator.trading.databinding.TradingActivityGoodsLookListBindingImpl;
import com.valvator.trading.databinding.TradingActivityImmediatelyPriceBindingImpl;
import com.valvator.trading.databinding.TradingActivityNegotiationHistoryBindingImpl;
import com.valvator.trading.databinding.TradingActivityOfferBindingImpl;
import com.valvator.trading.databinding.TradingActivityOfferSuccessBindingImpl;
import com.valvator.trading.databinding.TradingActivityOrderDetailBindingImpl;
import com.valvator.trading.databinding.TradingActivityOrderDynamicBindingImpl;
import com.valvator.trading.databinding.TradingActivityOrderIncidentalsDetailBindingImpl;
import com.valvator.trading.databinding.TradingActivityOrderListBindingImpl;
import com.valvator.trading.databinding.TradingActivityOrderRefundDetailBindingImpl;
import com.valvator.trading.databinding.TradingActivityOrderSearchBindingImpl;
import com.valvator.trading.databinding.TradingActivityOrderUpdataPriceBindingImpl;
import com.valvator.trading.databinding.TradingActivityPreLookGoodsBindingImpl;
import com.valvator.trading.databinding.TradingActivityProofReceiptBindingImpl;
import com.valvator.trading.databinding.TradingActivityPurchaseOrderBindingImpl;
import com.valvator.trading.databinding.TradingActivityReceivedGoodsLookBindingImpl;
import com.valvator.trading.databinding.TradingActivityRefundDetailBindingImpl;
import com.valvator.trading.databinding.TradingActivityRefundNoticeBindingImpl;
import com.valvator.trading.databinding.TradingActivityRefusedRefundBindingImpl;
import com.valvator.trading.databinding.TradingActivitySupplyBindingImpl;
import com.valvator.trading.databinding.TradingActivitySupplyChooseBindingImpl;
import com.valvator.trading.databinding.TradingActivitySupplyChooseSearchBindingImpl;
import com.valvator.trading.databinding.TradingActivitySupplyGoodsLookInfoBindingImpl;
import com.valvator.trading.databinding.TradingActivitySupplyRelevanceBindingImpl;
import com.valvator.trading.databinding.TradingActivitySupplyVideoBindingImpl;
import com.valvator.trading.databinding.TradingActivityUserOrderListBindingImpl;
import com.valvator.trading.databinding.TradingBuySpecificationItemBindingImpl;
import com.valvator.trading.databinding.TradingDialogApplyFailBindingImpl;
import com.valvator.trading.databinding.TradingDialogApplyPaymentAdvanceBindingImpl;
import com.valvator.trading.databinding.TradingDialogApplyPaymentBindingImpl;
import com.valvator.trading.databinding.TradingDialogGoodsLookCancalBindingImpl;
import com.valvator.trading.databinding.TradingDialogOrderUpdatePriceBindingImpl;
import com.valvator.trading.databinding.TradingDialogRefusedRefundBindingImpl;
import com.valvator.trading.databinding.TradingEvaluateListItemBindingImpl;
import com.valvator.trading.databinding.TradingEvaluatePicItemBindingImpl;
import com.valvator.trading.databinding.TradingFragmentSupplyHeadImgItemBindingImpl;
import com.valvator.trading.databinding.TradingFragmentSupplyHeadItemBindingImpl;
import com.valvator.trading.databinding.TradingFragmentSupplyHeadVideoItemBindingImpl;
import com.valvator.trading.databinding.TradingFragmentSupplyHeadVrItemBindingImpl;
import com.valvator.trading.databinding.TradingGoodsLookItemBindingImpl;
import com.valvator.trading.databinding.TradingOrderDetailAddressViewBindingImpl;
import com.valvator.trading.databinding.TradingOrderDetailBannerViewBindingImpl;
import com.valvator.trading.databinding.TradingOrderDetailBottomViewBindingImpl;
import com.valvator.trading.databinding.TradingOrderDetailDateViewBindingImpl;
import com.valvator.trading.databinding.TradingOrderDetailDynamicViewBindingImpl;
import com.valvator.trading.databinding.TradingOrderDetailFreightViewBindingImpl;
import com.valvator.trading.databinding.TradingOrderDetailGoodsItemBindingImpl;
import com.valvator.trading.databinding.TradingOrderDetailGoodsViewBindingImpl;
import com.valvator.trading.databinding.TradingOrderDetailNegotiateViewBindingImpl;
import com.valvator.trading.databinding.TradingOrderDetailPhaseViewBindingImpl;
import com.valvator.trading.databinding.TradingOrderDynamicItemBindingImpl;
import com.valvator.trading.databinding.TradingOrderItemBindingImpl;
import com.valvator.trading.databinding.TradingOrderRefundHintViewBindingImpl;
import com.valvator.trading.databinding.TradingOrderRefundNegotiateViewBindingImpl;
import com.valvator.trading.databinding.TradingOrderUpdataPriceItemBindingImpl;
import com.valvator.trading.databinding.TradingSupplyChooseItemBindingImpl;
import com.valvator.trading.databinding.TradingSupplyClassifyItemBindingImpl;
import com.valvator.trading.databinding.TradingSupplyDetailItemBindingImpl;
import com.valvator.trading.databinding.TradingSupplyGvtuItemBindingImpl;
import com.valvator.trading.databinding.TradingSupplyHeadvpItemBindingImpl;
import com.valvator.trading.databinding.TradingSupplyOrderListHeadViewBindingImpl;
import com.valvator.trading.databinding.TradingSupplyRecShopItemBindingImpl;
import com.valvator.trading.databinding.TradingSupplyRelevanceItemBindingImpl;
import com.valvator.trading.databinding.TradingSupplyVideoItemBindingImpl;
import com.valvator.trading.databinding.TradingUserOrderItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no state apart from the static tables, so one instance can serve any number of calls.
 * Adding a layout takes five matching edits: an import of the binding class, a LAYOUT_ constant, a
 * put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the View overload of getDataBinder, and a tag
 * entry in InnerLayoutIdLookup. Without the put, getDataBinder returns null for that layout.
 * Without the case it also ends in null, because the switch falls out to the final return. Without
 * the tag entry, getLayoutId returns 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 79 in the alphabetical order of the layout names. 0
   * is left unused because SparseIntArray.get answers 0 for a missing key, and getDataBinder reads
   * that 0 as "not one of ours". Each value must be distinct: the same value twice would give two
   * identical case labels, which Java rejects at compile time.
   */
  private static final int LAYOUT_TRADINGACTIVITYADDINCIDENTALS = 1;

  private static final int LAYOUT_TRADINGACTIVITYAPPLYREFUND = 2;

  private static final int LAYOUT_TRADINGACTIVITYBUY = 3;

  private static final int LAYOUT_TRADINGACTIVITYBUYCOLLECT = 4;

  private static final int LAYOUT_TRADINGACTIVITYBUYDETAIL = 5;

  private static final int LAYOUT_TRADINGACTIVITYBUYERORDERINFO = 6;

  private static final int LAYOUT_TRADINGACTIVITYCOMPLAINT = 7;

  private static final int LAYOUT_TRADINGACTIVITYDISPUTEDETAIL = 8;

  private static final int LAYOUT_TRADINGACTIVITYEVALUATE = 9;

  private static final int LAYOUT_TRADINGACTIVITYEVALUATELIST = 10;

  private static final int LAYOUT_TRADINGACTIVITYGOODSBUY = 11;

  private static final int LAYOUT_TRADINGACTIVITYGOODSLOOKCOMPENSATE = 12;

  private static final int LAYOUT_TRADINGACTIVITYGOODSLOOKCOMPENSATERESULT = 13;

  private static final int LAYOUT_TRADINGACTIVITYGOODSLOOKCOMPLETE = 14;

  private static final int LAYOUT_TRADINGACTIVITYGOODSLOOKLIST = 15;

  private static final int LAYOUT_TRADINGACTIVITYIMMEDIATELYPRICE = 16;

  private static final int LAYOUT_TRADINGACTIVITYNEGOTIATIONHISTORY = 17;

  private static final int LAYOUT_TRADINGACTIVITYOFFER = 18;

  private static final int LAYOUT_TRADINGACTIVITYOFFERSUCCESS = 19;

  private static final int LAYOUT_TRADINGACTIVITYORDERDETAIL = 20;

  private static final int LAYOUT_TRADINGACTIVITYORDERDYNAMIC = 21;

  private static final int LAYOUT_TRADINGACTIVITYORDERINCIDENTALSDETAIL = 22;

  private static final int LAYOUT_TRADINGACTIVITYORDERLIST = 23;

  private static final int LAYOUT_TRADINGACTIVITYORDERREFUNDDETAIL = 24;

  private static final int LAYOUT_TRADINGACTIVITYORDERSEARCH = 25;

  private static final int LAYOUT_TRADINGACTIVITYORDERUPDATAPRICE = 26;

  private static final int LAYOUT_TRADINGACTIVITYPRELOOKGOODS = 27;

  private static final int LAYOUT_TRADINGACTIVITYPROOFRECEIPT = 28;

  private static final int LAYOUT_TRADINGACTIVITYPURCHASEORDER = 29;

  private static final int LAYOUT_TRADINGACTIVITYRECEIVEDGOODSLOOK = 30;

  private static final int LAYOUT_TRADINGACTIVITYREFUNDDETAIL = 31;

  private static final int LAYOUT_TRADINGACTIVITYREFUNDNOTICE = 32;

  private static final int LAYOUT_TRADINGACTIVITYREFUSEDREFUND = 33;

  private static final int LAYOUT_TRADINGACTIVITYSUPPLY = 34;

  private static final int LAYOUT_TRADINGACTIVITYSUPPLYCHOOSE = 35;

  private static final int LAYOUT_TRADINGACTIVITYSUPPLYCHOOSESEARCH = 36;

  private static final int LAYOUT_TRADINGACTIVITYSUPPLYGOODSLOOKINFO = 37;

  private static final int LAYOUT_TRADINGACTIVITYSUPPLYRELEVANCE = 38;

  private static final int LAYOUT_TRADINGACTIVITYSUPPLYVIDEO = 39;

  /**
   * Last of the forty layouts named trading_activity_*, which take 1 to 40. The remaining layouts
   * continue the numbering from 41 without a gap.
   */
  private static final int LAYOUT_TRADINGACTIVITYUSERORDERLIST = 40;

  /**
   * 41 opens the layouts whose names do not start with trading_activity_. Their order is
   * alphabetical too, so buy_specification_item sorts ahead of the dialog group at 42 to 47.
   */
  private static final int LAYOUT_TRADINGBUYSPECIFICATIONITEM = 41;

  /**
   * Dialog layouts take 42 to 47. APPLYPAYMENT (43) sorts before APPLYPAYMENTADVANCE (44) here,
   * while the import list puts the Advance binding first. Import order has no effect; only these
   * values, the puts and the case labels have to agree.
   */
  private static final int LAYOUT_TRADINGDIALOGAPPLYFAIL = 42;

  private static final int LAYOUT_TRADINGDIALOGAPPLYPAYMENT = 43;

  private static final int LAYOUT_TRADINGDIALOGAPPLYPAYMENTADVANCE = 44;

  private static final int LAYOUT_TRADINGDIALOGGOODSLOOKCANCAL = 45;

  private static final int LAYOUT_TRADINGDIALOGORDERUPDATEPRICE = 46;

  private static final int LAYOUT_TRADINGDIALOGREFUSEDREFUND = 47;

  /**
   * 48 and 49 are separate layouts from trading_activity_evaluate_list (10), even though the names
   * share words. Each keeps its own number, table entry and case.
   */
  private static final int LAYOUT_TRADINGEVALUATELISTITEM = 48;

  private static final int LAYOUT_TRADINGEVALUATEPICITEM = 49;

  private static final int LAYOUT_TRADINGFRAGMENTSUPPLYHEADIMGITEM = 50;

  private static final int LAYOUT_TRADINGFRAGMENTSUPPLYHEADITEM = 51;

  private static final int LAYOUT_TRADINGFRAGMENTSUPPLYHEADVIDEOITEM = 52;

  private static final int LAYOUT_TRADINGFRAGMENTSUPPLYHEADVRITEM = 53;

  private static final int LAYOUT_TRADINGGOODSLOOKITEM = 54;

  /**
   * The trading_order_detail_* layouts occupy the ten values 55 to 64. goods_item (61) falls
   * between freight_view (60) and goods_view (62) because the numbering follows the full name.
   */
  private static final int LAYOUT_TRADINGORDERDETAILADDRESSVIEW = 55;

  private static final int LAYOUT_TRADINGORDERDETAILBANNERVIEW = 56;

  private static final int LAYOUT_TRADINGORDERDETAILBOTTOMVIEW = 57;

  private static final int LAYOUT_TRADINGORDERDETAILDATEVIEW = 58;

  private static final int LAYOUT_TRADINGORDERDETAILDYNAMICVIEW = 59;

  private static final int LAYOUT_TRADINGORDERDETAILFREIGHTVIEW = 60;

  private static final int LAYOUT_TRADINGORDERDETAILGOODSITEM = 61;

  private static final int LAYOUT_TRADINGORDERDETAILGOODSVIEW = 62;

  private static final int LAYOUT_TRADINGORDERDETAILNEGOTIATEVIEW = 63;

  private static final int LAYOUT_TRADINGORDERDETAILPHASEVIEW = 64;

  private static final int LAYOUT_TRADINGORDERDYNAMICITEM = 65;

  private static final int LAYOUT_TRADINGORDERITEM = 66;

  private static final int LAYOUT_TRADINGORDERREFUNDHINTVIEW = 67;

  private static final int LAYOUT_TRADINGORDERREFUNDNEGOTIATEVIEW = 68;

  private static final int LAYOUT_TRADINGORDERUPDATAPRICEITEM = 69;

  /**
   * The trading_supply_* item and head-view layouts fill 70 to 78.
   */
  private static final int LAYOUT_TRADINGSUPPLYCHOOSEITEM = 70;

  private static final int LAYOUT_TRADINGSUPPLYCLASSIFYITEM = 71;

  private static final int LAYOUT_TRADINGSUPPLYDETAILITEM = 72;

  private static final int LAYOUT_TRADINGSUPPLYGVTUITEM = 73;

  private static final int LAYOUT_TRADINGSUPPLYHEADVPITEM = 74;

  private static final int LAYOUT_TRADINGSUPPLYORDERLISTHEADVIEW = 75;

  private static final int LAYOUT_TRADINGSUPPLYRECSHOPITEM = 76;

  private static final int LAYOUT_TRADINGSUPPLYRELEVANCEITEM = 77;

  private static final int LAYOUT_TRADINGSUPPLYVIDEOITEM = 78;

  /**
   * 79, the highest value, equals the number of layouts and the capacity given both to
   * INTERNAL_LAYOUT_ID_LOOKUP and to the HashMap in InnerLayoutIdLookup. A new layout would take
   * 80, and those tables would then grow past their starting size.
   */
  private static final int LAYOUT_TRADINGUSERORDERITEM = 79;

  /**
   * Keys are R.layout resource ids; values are the local numbers above. SparseIntArray keeps its
   * keys sorted and finds them by binary search, so a lookup among 79 entries takes at most about
   * seven comparisons. Its get returns 0 when the key is absent, which is why no local number is
   * 0. The capacity of 79 lets the static block insert every entry without the backing arrays
   * growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(79);

  static {
    // Runs once, when the class is initialised, before any getDataBinder call can read the table.
    // put keeps the keys sorted itself, so the order of these lines does not affect lookups; it
    // only mirrors the constants. If two puts used the same resource id, the later one would
    // replace the earlier.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_add_incidentals, LAYOUT_TRADINGACTIVITYADDINCIDENTALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_apply_refund, LAYOUT_TRADINGACTIVITYAPPLYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_buy, LAYOUT_TRADINGACTIVITYBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_buy_collect, LAYOUT_TRADINGACTIVITYBUYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_buy_detail, LAYOUT_TRADINGACTIVITYBUYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_buyer_order_info, LAYOUT_TRADINGACTIVITYBUYERORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_complaint, LAYOUT_TRADINGACTIVITYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_dispute_detail, LAYOUT_TRADINGACTIVITYDISPUTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_evaluate, LAYOUT_TRADINGACTIVITYEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_evaluate_list, LAYOUT_TRADINGACTIVITYEVALUATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_goods_buy, LAYOUT_TRADINGACTIVITYGOODSBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_goods_look_compensate, LAYOUT_TRADINGACTIVITYGOODSLOOKCOMPENSATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_goods_look_compensate_result, LAYOUT_TRADINGACTIVITYGOODSLOOKCOMPENSATERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_goods_look_complete, LAYOUT_TRADINGACTIVITYGOODSLOOKCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_goods_look_list, LAYOUT_TRADINGACTIVITYGOODSLOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_immediately_price, LAYOUT_TRADINGACTIVITYIMMEDIATELYPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_negotiation_history, LAYOUT_TRADINGACTIVITYNEGOTIATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_offer, LAYOUT_TRADINGACTIVITYOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_offer_success, LAYOUT_TRADINGACTIVITYOFFERSUCCESS);
    // The order-detail screen (20) and the trading_order_detail_* part views (55 to 64) are
    // separate layouts. Each has its own entry and must be registered on its own for its binding
    // to be built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_order_detail, LAYOUT_TRADINGACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_order_dynamic, LAYOUT_TRADINGACTIVITYORDERDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_order_incidentals_detail, LAYOUT_TRADINGACTIVITYORDERINCIDENTALSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_order_list, LAYOUT_TRADINGACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_order_refund_detail, LAYOUT_TRADINGACTIVITYORDERREFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_order_search, LAYOUT_TRADINGACTIVITYORDERSEARCH);
    // The layout name keeps the spelling updata. The constant, the tag literal in the switch and
    // the InnerLayoutIdLookup key all use that same spelling, so renaming the layout file means
    // changing every one of them together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_order_updata_price, LAYOUT_TRADINGACTIVITYORDERUPDATAPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_pre_look_goods, LAYOUT_TRADINGACTIVITYPRELOOKGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_proof_receipt, LAYOUT_TRADINGACTIVITYPROOFRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_purchase_order, LAYOUT_TRADINGACTIVITYPURCHASEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_received_goods_look, LAYOUT_TRADINGACTIVITYRECEIVEDGOODSLOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_refund_detail, LAYOUT_TRADINGACTIVITYREFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_refund_notice, LAYOUT_TRADINGACTIVITYREFUNDNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_refused_refund, LAYOUT_TRADINGACTIVITYREFUSEDREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_supply, LAYOUT_TRADINGACTIVITYSUPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_supply_choose, LAYOUT_TRADINGACTIVITYSUPPLYCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_supply_choose_search, LAYOUT_TRADINGACTIVITYSUPPLYCHOOSESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_supply_goods_look_info, LAYOUT_TRADINGACTIVITYSUPPLYGOODSLOOKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_supply_relevance, LAYOUT_TRADINGACTIVITYSUPPLYRELEVANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_supply_video, LAYOUT_TRADINGACTIVITYSUPPLYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_activity_user_order_list, LAYOUT_TRADINGACTIVITYUSERORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_buy_specification_item, LAYOUT_TRADINGBUYSPECIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_dialog_apply_fail, LAYOUT_TRADINGDIALOGAPPLYFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_dialog_apply_payment, LAYOUT_TRADINGDIALOGAPPLYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_dialog_apply_payment_advance, LAYOUT_TRADINGDIALOGAPPLYPAYMENTADVANCE);
    // Same rule for cancal: the tag literal in the switch and the key in InnerLayoutIdLookup must
    // match the layout file name letter for letter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_dialog_goods_look_cancal, LAYOUT_TRADINGDIALOGGOODSLOOKCANCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_dialog_order_update_price, LAYOUT_TRADINGDIALOGORDERUPDATEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_dialog_refused_refund, LAYOUT_TRADINGDIALOGREFUSEDREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_evaluate_list_item, LAYOUT_TRADINGEVALUATELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_evaluate_pic_item, LAYOUT_TRADINGEVALUATEPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_fragment_supply_head_img_item, LAYOUT_TRADINGFRAGMENTSUPPLYHEADIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_fragment_supply_head_item, LAYOUT_TRADINGFRAGMENTSUPPLYHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_fragment_supply_head_video_item, LAYOUT_TRADINGFRAGMENTSUPPLYHEADVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_fragment_supply_head_vr_item, LAYOUT_TRADINGFRAGMENTSUPPLYHEADVRITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_goods_look_item, LAYOUT_TRADINGGOODSLOOKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_order_detail_address_view, LAYOUT_TRADINGORDERDETAILADDRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_order_detail_banner_view, LAYOUT_TRADINGORDERDETAILBANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_order_detail_bottom_view, LAYOUT_TRADINGORDERDETAILBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_order_detail_date_view, LAYOUT_TRADINGORDERDETAILDATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_order_detail_dynamic_view, LAYOUT_TRADINGORDERDETAILDYNAMICVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_order_detail_freight_view, LAYOUT_TRADINGORDERDETAILFREIGHTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_order_detail_goods_item, LAYOUT_TRADINGORDERDETAILGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_order_detail_goods_view, LAYOUT_TRADINGORDERDETAILGOODSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_order_detail_negotiate_view, LAYOUT_TRADINGORDERDETAILNEGOTIATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_order_detail_phase_view, LAYOUT_TRADINGORDERDETAILPHASEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_order_dynamic_item, LAYOUT_TRADINGORDERDYNAMICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_order_item, LAYOUT_TRADINGORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_order_refund_hint_view, LAYOUT_TRADINGORDERREFUNDHINTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_order_refund_negotiate_view, LAYOUT_TRADINGORDERREFUNDNEGOTIATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_order_updata_price_item, LAYOUT_TRADINGORDERUPDATAPRICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_supply_choose_item, LAYOUT_TRADINGSUPPLYCHOOSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_supply_classify_item, LAYOUT_TRADINGSUPPLYCLASSIFYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_supply_detail_item, LAYOUT_TRADINGSUPPLYDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_supply_gvtu_item, LAYOUT_TRADINGSUPPLYGVTUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_supply_headvp_item, LAYOUT_TRADINGSUPPLYHEADVPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_supply_order_list_head_view, LAYOUT_TRADINGSUPPLYORDERLISTHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_supply_rec_shop_item, LAYOUT_TRADINGSUPPLYRECSHOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_supply_relevance_item, LAYOUT_TRADINGSUPPLYRELEVANCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_supply_video_item, LAYOUT_TRADINGSUPPLYVIDEOITEM);
    // With this last entry the table holds 79 keys, one for each constant from 1 to 79.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_user_order_item, LAYOUT_TRADINGUSERORDERITEM);
  }

  /**
   * Builds the binding for a layout whose root is the single view given. A layout id missing from
   * INTERNAL_LAYOUT_ID_LOOKUP returns null without touching the view. A known id with an untagged
   * root throws RuntimeException. A known id whose tag differs from the expected string throws
   * IllegalArgumentException. Otherwise a new binding object is returned on each call, with the
   * component passed unchanged into its constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the resource id into a local number. For example, R.layout.trading_activity_buy gives
    // 3, which selects the LAYOUT_TRADINGACTIVITYBUY case. A layout id belonging to another module
    // gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means the id is not one of this module's layouts, so the method skips straight to return
    // null. The view is only read inside this branch, so it may be null for an unknown id; for a
    // known id a null view fails on getTag.
    if(localizedLayoutId > 0) {
      // The root tag names the layout and its variant. It is compared as a string inside each
      // case.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked at all, so it is rejected here,
      // before the switch, instead of reaching a case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // One case per local number. Every case accepts exactly one tag of the form layout/<name>_0
      // and throws for any other. Only the variant carrying that tag can be bound, and there is no
      // fallback to another binding class.
      switch(localizedLayoutId) {
        case  LAYOUT_TRADINGACTIVITYADDINCIDENTALS: {
          // The literal is the receiver of equals, so a tag that is not a String simply compares
          // false and reaches the throw below, with no cast failure.
          if ("layout/trading_activity_add_incidentals_0".equals(tag)) {
            return new TradingActivityAddIncidentalsBindingImpl(component, view);
          }
          // The message carries the received tag, which shows at once whether the view came from a
          // different layout or from a different variant of this one.
          throw new IllegalArgumentException("The tag for trading_activity_add_incidentals is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGACTIVITYAPPLYREFUND: {
          if ("layout/trading_activity_apply_refund_0".equals(tag)) {
            return new TradingActivityApplyRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_activity_apply_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGACTIVITYBUY: {
          // Worked trace: getDataBinder(c, v, R.layout.trading_activity_buy) with v tagged
          // "layout/trading_activity_buy_0" passes the lookup (3), the null check and this
          // comparison, and returns a new TradingActivityBuyBindingImpl. The same call with v
          // tagged "layout/trading_activity_buy_collect_0" throws, even though that tag is valid
          // for case 4.
          if ("layout/trading_activity_buy_0".equals(tag)) {
            return new TradingActivityBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_activity_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGACTIVITYBUYCOLLECT: {
          if ("layout/trading_activity_buy_collect_0".equals(tag)) {
            return new TradingActivityBuyCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_activity_buy_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGACTIVITYBUYDETAIL: {
          if ("layout/trading_activity_buy_detail_0".equals(tag)) {
            return new TradingActivityBuyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_activity_buy_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGACTIVITYBUYERORDERINFO: {
          if ("layout/trading_activity_buyer_order_info_0".equals(tag)) {
            return new TradingActivityBuyerOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_activity_buyer_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGACTIVITYCOMPLAINT: {
          if ("layout/trading_activity_complaint_0".equals(tag)) {
            return new TradingActivityComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_activity_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGACTIVITYDISPUTEDETAIL: {
          if ("layout/trading_activity_dispute_detail_0".equals(tag)) {
            return new TradingActivityDisputeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_activity_dispute_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGACTIVITYEVALUATE: {
          if ("layout/trading_activity_evaluate_0".equals(tag)) {
            return new TradingActivityEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_activity_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGACTIVITYEVALUATELIST: {
          if ("layout/trading_activity_evaluate_list_0".equals(tag)) {
            return new TradingActivityEvaluateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_activity_evaluate_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGACTIVITYGOODSBUY: {
          if ("layout/trading_activity_goods_buy_0".equals(tag)) {
            return new TradingActivityGoodsBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_activity_goods_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGACTIVITYGOODSLOOKCOMPENSATE: {
          if ("layout/trading_activity_goods_look_compensate_0".equals(tag)) {
            return new TradingActivityGoodsLookCompensateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_activity_goods_look_compensate is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGACTIVITYGOODSLOOKCOMPENSATERESULT: {
          if ("layout/trading_activity_goods_look_compensate_result_0".equals(tag)) {
            return new TradingActivityGoodsLookCompensateResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_activity_goods_look_compensate_result is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGACTIVITYGOODSLOOKCOMPLETE: {
          if ("layout/trading_activity_goods_look_complete_0".equals(tag)) {
            return new TradingActivityGoodsLookCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_activity_goods_look_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGACTIVITYGOODSLOOKLIST: {
          if ("layout/trading_activity_goods_look_list_0".equals(tag)) {
            return new TradingActivityGoodsLookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_activity_goods_look_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGACTIVITYIMMEDIATELYPRICE: {
          if ("layout/trading_activity_immediately_price_0".equals(tag)) {
            return new TradingActivityImmediatelyPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_activity_immediately_price is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGACTIVITYNEGOTIATIONHISTORY: {
          if ("layout/trading_activity_negotiation_history_0".equals(tag)) {
            return new TradingActivityNegotiationHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_activity_negotiation_history is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGACTIVITYOFFER: {
          if ("layout/trading_activity_offer_0".equals(tag)) {
            return new TradingActivityOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_activity_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGACTIVITYOFFERSUCCESS: {
          if ("layout/trading_activity_offer_success_0".equals(tag)) {
            return new TradingActivityOfferSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_activity_offer_success is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGACTIVITYORDERDETAIL: {
          // trading_activity_order_detail and the trading_order_detail_* views carry different
          // tags. A view inflated from one of the part layouts therefore cannot be bound through
          // this case.
          if ("layout/trading_activity_order_detail_0".equals(tag)) {
            return new TradingActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGACTIVITYORDERDYNAMIC: {
          if ("layout/trading_activity_order_dynamic_0".equals(tag)) {
            return new TradingActivityOrderDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_activity_order_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGACTIVITYORDERINCIDENTALSDETAIL: {
          if ("layout/trading_activity_order_incidentals_detail_0".equals(tag)) {
            return new TradingActivityOrderIncidentalsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_activity_order_incidentals_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGACTIVITYORDERLIST: {
          if ("layout/trading_activity_order_list_0".equals(tag)) {
            return new TradingActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGACTIVITYORDERREFUNDDETAIL: {
          if ("layout/trading_activity_order_refund_detail_0".equals(tag)) {
            return new TradingActivityOrderRefundDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_activity_order_refund_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGACTIVITYORDERSEARCH: {
          if ("layout/trading_activity_order_search_0".equals(tag)) {
            return new TradingActivityOrderSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_activity_order_search is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGACTIVITYORDERUPDATAPRICE: {
          if ("layout/trading_activity_order_updata_price_0".equals(tag)) {
            return new TradingActivityOrderUpdataPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_activity_order_updata_price is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGACTIVITYPRELOOKGOODS: {
          if ("layout/trading_activity_pre_look_goods_0".equals(tag)) {
            return new TradingActivityPreLookGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_activity_pre_look_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGACTIVITYPROOFRECEIPT: {
          if ("layout/trading_activity_proof_receipt_0".equals(tag)) {
            return new TradingActivityProofReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_activity_proof_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGACTIVITYPURCHASEORDER: {
          if ("layout/trading_activity_purchase_order_0".equals(tag)) {
            return new TradingActivityPurchaseOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_activity_purchase_order is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGACTIVITYRECEIVEDGOODSLOOK: {
          if ("layout/trading_activity_received_goods_look_0".equals(tag)) {
            return new TradingActivityReceivedGoodsLookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_activity_received_goods_look is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGACTIVITYREFUNDDETAIL: {
          if ("layout/trading_activity_refund_detail_0".equals(tag)) {
            return new TradingActivityRefundDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_activity_refund_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGACTIVITYREFUNDNOTICE: {
          if ("layout/trading_activity_refund_notice_0".equals(tag)) {
            return new TradingActivityRefundNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_activity_refund_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGACTIVITYREFUSEDREFUND: {
          if ("layout/trading_activity_refused_refund_0".equals(tag)) {
            return new TradingActivityRefusedRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_activity_refused_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGACTIVITYSUPPLY: {
          if ("layout/trading_activity_supply_0".equals(tag)) {
            return new TradingActivitySupplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_activity_supply is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGACTIVITYSUPPLYCHOOSE: {
          if ("layout/trading_activity_supply_choose_0".equals(tag)) {
            return new TradingActivitySupplyChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_activity_supply_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGACTIVITYSUPPLYCHOOSESEARCH: {
          if ("layout/trading_activity_supply_choose_search_0".equals(tag)) {
            return new TradingActivitySupplyChooseSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_activity_supply_choose_search is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGACTIVITYSUPPLYGOODSLOOKINFO: {
          if ("layout/trading_activity_supply_goods_look_info_0".equals(tag)) {
            return new TradingActivitySupplyGoodsLookInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_activity_supply_goods_look_info is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGACTIVITYSUPPLYRELEVANCE: {
          if ("layout/trading_activity_supply_relevance_0".equals(tag)) {
            return new TradingActivitySupplyRelevanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_activity_supply_relevance is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGACTIVITYSUPPLYVIDEO: {
          if ("layout/trading_activity_supply_video_0".equals(tag)) {
            return new TradingActivitySupplyVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_activity_supply_video is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGACTIVITYUSERORDERLIST: {
          if ("layout/trading_activity_user_order_list_0".equals(tag)) {
            return new TradingActivityUserOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_activity_user_order_list is invalid. Received: " + tag);
        }
        // First case for a layout not named trading_activity_*. The check is the same, so list
        // items and dialogs follow the same tag rule as full screens.
        case  LAYOUT_TRADINGBUYSPECIFICATIONITEM: {
          if ("layout/trading_buy_specification_item_0".equals(tag)) {
            return new TradingBuySpecificationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_buy_specification_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGDIALOGAPPLYFAIL: {
          if ("layout/trading_dialog_apply_fail_0".equals(tag)) {
            return new TradingDialogApplyFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_dialog_apply_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGDIALOGAPPLYPAYMENT: {
          if ("layout/trading_dialog_apply_payment_0".equals(tag)) {
            return new TradingDialogApplyPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_dialog_apply_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGDIALOGAPPLYPAYMENTADVANCE: {
          if ("layout/trading_dialog_apply_payment_advance_0".equals(tag)) {
            return new TradingDialogApplyPaymentAdvanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_dialog_apply_payment_advance is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGDIALOGGOODSLOOKCANCAL: {
          if ("layout/trading_dialog_goods_look_cancal_0".equals(tag)) {
            return new TradingDialogGoodsLookCancalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_dialog_goods_look_cancal is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGDIALOGORDERUPDATEPRICE: {
          if ("layout/trading_dialog_order_update_price_0".equals(tag)) {
            return new TradingDialogOrderUpdatePriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_dialog_order_update_price is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGDIALOGREFUSEDREFUND: {
          if ("layout/trading_dialog_refused_refund_0".equals(tag)) {
            return new TradingDialogRefusedRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_dialog_refused_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGEVALUATELISTITEM: {
          if ("layout/trading_evaluate_list_item_0".equals(tag)) {
            return new TradingEvaluateListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_evaluate_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGEVALUATEPICITEM: {
          if ("layout/trading_evaluate_pic_item_0".equals(tag)) {
            return new TradingEvaluatePicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_evaluate_pic_item is invalid. Received: " + tag);
        }
        // The four trading_fragment_supply_head_* layouts (50 to 53) differ only in the middle of
        // their names. Each case compares the whole tag, so a view from the video variant fails
        // the img case with IllegalArgumentException instead of binding the wrong class.
        case  LAYOUT_TRADINGFRAGMENTSUPPLYHEADIMGITEM: {
          if ("layout/trading_fragment_supply_head_img_item_0".equals(tag)) {
            return new TradingFragmentSupplyHeadImgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_fragment_supply_head_img_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGFRAGMENTSUPPLYHEADITEM: {
          if ("layout/trading_fragment_supply_head_item_0".equals(tag)) {
            return new TradingFragmentSupplyHeadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_fragment_supply_head_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGFRAGMENTSUPPLYHEADVIDEOITEM: {
          if ("layout/trading_fragment_supply_head_video_item_0".equals(tag)) {
            return new TradingFragmentSupplyHeadVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_fragment_supply_head_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGFRAGMENTSUPPLYHEADVRITEM: {
          if ("layout/trading_fragment_supply_head_vr_item_0".equals(tag)) {
            return new TradingFragmentSupplyHeadVrItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_fragment_supply_head_vr_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGGOODSLOOKITEM: {
          if ("layout/trading_goods_look_item_0".equals(tag)) {
            return new TradingGoodsLookItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_goods_look_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGORDERDETAILADDRESSVIEW: {
          if ("layout/trading_order_detail_address_view_0".equals(tag)) {
            return new TradingOrderDetailAddressViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_order_detail_address_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGORDERDETAILBANNERVIEW: {
          if ("layout/trading_order_detail_banner_view_0".equals(tag)) {
            return new TradingOrderDetailBannerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_order_detail_banner_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGORDERDETAILBOTTOMVIEW: {
          if ("layout/trading_order_detail_bottom_view_0".equals(tag)) {
            return new TradingOrderDetailBottomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_order_detail_bottom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGORDERDETAILDATEVIEW: {
          if ("layout/trading_order_detail_date_view_0".equals(tag)) {
            return new TradingOrderDetailDateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_order_detail_date_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGORDERDETAILDYNAMICVIEW: {
          if ("layout/trading_order_detail_dynamic_view_0".equals(tag)) {
            return new TradingOrderDetailDynamicViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_order_detail_dynamic_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGORDERDETAILFREIGHTVIEW: {
          if ("layout/trading_order_detail_freight_view_0".equals(tag)) {
            return new TradingOrderDetailFreightViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_order_detail_freight_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGORDERDETAILGOODSITEM: {
          if ("layout/trading_order_detail_goods_item_0".equals(tag)) {
            return new TradingOrderDetailGoodsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_order_detail_goods_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGORDERDETAILGOODSVIEW: {
          if ("layout/trading_order_detail_goods_view_0".equals(tag)) {
            return new TradingOrderDetailGoodsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_order_detail_goods_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGORDERDETAILNEGOTIATEVIEW: {
          if ("layout/trading_order_detail_negotiate_view_0".equals(tag)) {
            return new TradingOrderDetailNegotiateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_order_detail_negotiate_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGORDERDETAILPHASEVIEW: {
          if ("layout/trading_order_detail_phase_view_0".equals(tag)) {
            return new TradingOrderDetailPhaseViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_order_detail_phase_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGORDERDYNAMICITEM: {
          if ("layout/trading_order_dynamic_item_0".equals(tag)) {
            return new TradingOrderDynamicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_order_dynamic_item is invalid. Received: " + tag);
        }
        // trading_order_item (66) and trading_user_order_item (79) are separate layouts. Each tag
        // is checked in full, so a shared ending never lets one bind as the other.
        case  LAYOUT_TRADINGORDERITEM: {
          if ("layout/trading_order_item_0".equals(tag)) {
            return new TradingOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGORDERREFUNDHINTVIEW: {
          if ("layout/trading_order_refund_hint_view_0".equals(tag)) {
            return new TradingOrderRefundHintViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_order_refund_hint_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGORDERREFUNDNEGOTIATEVIEW: {
          if ("layout/trading_order_refund_negotiate_view_0".equals(tag)) {
            return new TradingOrderRefundNegotiateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_order_refund_negotiate_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGORDERUPDATAPRICEITEM: {
          if ("layout/trading_order_updata_price_item_0".equals(tag)) {
            return new TradingOrderUpdataPriceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_order_updata_price_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGSUPPLYCHOOSEITEM: {
          if ("layout/trading_supply_choose_item_0".equals(tag)) {
            return new TradingSupplyChooseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_supply_choose_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGSUPPLYCLASSIFYITEM: {
          if ("layout/trading_supply_classify_item_0".equals(tag)) {
            return new TradingSupplyClassifyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_supply_classify_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGSUPPLYDETAILITEM: {
          if ("layout/trading_supply_detail_item_0".equals(tag)) {
            return new TradingSupplyDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_supply_detail_item is invalid. Received: " + tag);
        }
        // gvtu and headvp are layout names as written. As everywhere here, the tag must equal the
        // literal exactly, including letter case, since String.equals is case-sensitive.
        case  LAYOUT_TRADINGSUPPLYGVTUITEM: {
          if ("layout/trading_supply_gvtu_item_0".equals(tag)) {
            return new TradingSupplyGvtuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_supply_gvtu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGSUPPLYHEADVPITEM: {
          if ("layout/trading_supply_headvp_item_0".equals(tag)) {
            return new TradingSupplyHeadvpItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_supply_headvp_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGSUPPLYORDERLISTHEADVIEW: {
          if ("layout/trading_supply_order_list_head_view_0".equals(tag)) {
            return new TradingSupplyOrderListHeadViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_supply_order_list_head_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGSUPPLYRECSHOPITEM: {
          if ("layout/trading_supply_rec_shop_item_0".equals(tag)) {
            return new TradingSupplyRecShopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_supply_rec_shop_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGSUPPLYRELEVANCEITEM: {
          if ("layout/trading_supply_relevance_item_0".equals(tag)) {
            return new TradingSupplyRelevanceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_supply_relevance_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGSUPPLYVIDEOITEM: {
          if ("layout/trading_supply_video_item_0".equals(tag)) {
            return new TradingSupplyVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_supply_video_item is invalid. Received: " + tag);
        }
        // Last case. A local number without a case would leave the switch and end at the return
        // null below, the same result as an unknown layout.
        case  LAYOUT_TRADINGUSERORDERITEM: {
          if ("layout/trading_user_order_item_0".equals(tag)) {
            return new TradingUserOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_user_order_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id missing from INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns or throws. The null tells the caller that this mapper has no binding for the id.
    return null;
  }

  /**
   * Array form, for a layout whose root yields several views. Null or empty input returns null.
   * Otherwise only the first view's tag is read, and an untagged first view of a known layout
   * throws, as in the single-view form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking here keeps views[0] below from throwing on an empty array or a null reference.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view form; an id from another module gives 0 and skips to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every known layout whose first view is tagged, the method
      // falls through to return null. None of this module's bindings is built from a view array.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag such as "layout/trading_order_item_0"
   * into R.layout.trading_order_item. Returns 0 for null and for any string not in
   * InnerLayoutIdLookup, including a tag from another module or one with a different variant
   * suffix.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key and would answer null, which also ends in 0. The early return
    // skips the lookup and leaves InnerLayoutIdLookup unloaded.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here runs its static initializer. The 79 entries are
    // therefore built on the first call with a non-null tag, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss gives null, mapped here to 0. The check is needed because unboxing a null Integer
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name. Ids 0 to 10 map to the names in InnerBrLookup; any
   * other id, negative ones included, returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, and that null is passed straight back. As
    // with the layout lookup, the first call here initialises InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding new mapper instances on every call. Nothing is cached, so the caller
   * decides whether to keep them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The androidx base adapters mapper comes first. The other four mappers belong to the com.valvator
    // library modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valvator.commonlibrary.DataBinderMapperImpl());
    result.add(new com.valvator.hi.library.DataBinderMapperImpl());
    result.add(new com.valvator.mmtconfigure.DataBinderMapperImpl());
    result.add(new com.valvator.publish.DataBinderMapperImpl());
    // The list is an ordinary mutable ArrayList owned by the caller; changing it does not affect
    // later calls.
    return result;
  }

  /**
   * Holder for the variable-name table. A nested static class is initialised only on its first
   * use, so the table costs nothing until convertBrIdToString is called.
   */
  private static class InnerBrLookup {
    /**
     * Eleven slots for ids 0 to 10. SparseArray keeps keys sorted and searches them by binary
     * search, like INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 is _all, which androidx data binding uses to mean every property at once. The other
      // names follow in alphabetical order from id 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "cancel");
      sKeys.put(2, "confirm");
      sKeys.put(3, "content");
      sKeys.put(4, "contentText");
      sKeys.put(5, "message");
      sKeys.put(6, "num");
      sKeys.put(7, "right");
      sKeys.put(8, "select");
      sKeys.put(9, "take");
      // title has the highest id, 10; an id of 11 or more finds no entry.
      sKeys.put(10, "title");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId. Like InnerBrLookup, it is loaded on
   * first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 79 up to a table of 128 buckets. With the default load factor
     * of 0.75 it resizes only after 96 entries, so all 79 fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(79);

    static {
      // Each key is the exact tag string that getDataBinder expects for the same layout. So
      // getLayoutId(tag), followed by getDataBinder with the returned id on a view carrying that
      // tag, passes the check. For example, "layout/trading_activity_add_incidentals_0" maps to
      // R.layout.trading_activity_add_incidentals, whose local number is 1.
      sKeys.put("layout/trading_activity_add_incidentals_0", R.layout.trading_activity_add_incidentals);
      sKeys.put("layout/trading_activity_apply_refund_0", R.layout.trading_activity_apply_refund);
      sKeys.put("layout/trading_activity_buy_0", R.layout.trading_activity_buy);
      sKeys.put("layout/trading_activity_buy_collect_0", R.layout.trading_activity_buy_collect);
      sKeys.put("layout/trading_activity_buy_detail_0", R.layout.trading_activity_buy_detail);
      sKeys.put("layout/trading_activity_buyer_order_info_0", R.layout.trading_activity_buyer_order_info);
      sKeys.put("layout/trading_activity_complaint_0", R.layout.trading_activity_complaint);
      sKeys.put("layout/trading_activity_dispute_detail_0", R.layout.trading_activity_dispute_detail);
      sKeys.put("layout/trading_activity_evaluate_0", R.layout.trading_activity_evaluate);
      sKeys.put("layout/trading_activity_evaluate_list_0", R.layout.trading_activity_evaluate_list);
      sKeys.put("layout/trading_activity_goods_buy_0", R.layout.trading_activity_goods_buy);
      sKeys.put("layout/trading_activity_goods_look_compensate_0", R.layout.trading_activity_goods_look_compensate);
      sKeys.put("layout/trading_activity_goods_look_compensate_result_0", R.layout.trading_activity_goods_look_compensate_result);
      sKeys.put("layout/trading_activity_goods_look_complete_0", R.layout.trading_activity_goods_look_complete);
      sKeys.put("layout/trading_activity_goods_look_list_0", R.layout.trading_activity_goods_look_list);
      sKeys.put("layout/trading_activity_immediately_price_0", R.layout.trading_activity_immediately_price);
      sKeys.put("layout/trading_activity_negotiation_history_0", R.layout.trading_activity_negotiation_history);
      sKeys.put("layout/trading_activity_offer_0", R.layout.trading_activity_offer);
      sKeys.put("layout/trading_activity_offer_success_0", R.layout.trading_activity_offer_success);
      sKeys.put("layout/trading_activity_order_detail_0", R.layout.trading_activity_order_detail);
      sKeys.put("layout/trading_activity_order_dynamic_0", R.layout.trading_activity_order_dynamic);
      sKeys.put("layout/trading_activity_order_incidentals_detail_0", R.layout.trading_activity_order_incidentals_detail);
      sKeys.put("layout/trading_activity_order_list_0", R.layout.trading_activity_order_list);
      sKeys.put("layout/trading_activity_order_refund_detail_0", R.layout.trading_activity_order_refund_detail);
      sKeys.put("layout/trading_activity_order_search_0", R.layout.trading_activity_order_search);
      sKeys.put("layout/trading_activity_order_updata_price_0", R.layout.trading_activity_order_updata_price);
      sKeys.put("layout/trading_activity_pre_look_goods_0", R.layout.trading_activity_pre_look_goods);
      sKeys.put("layout/trading_activity_proof_receipt_0", R.layout.trading_activity_proof_receipt);
      sKeys.put("layout/trading_activity_purchase_order_0", R.layout.trading_activity_purchase_order);
      sKeys.put("layout/trading_activity_received_goods_look_0", R.layout.trading_activity_received_goods_look);
      sKeys.put("layout/trading_activity_refund_detail_0", R.layout.trading_activity_refund_detail);
      sKeys.put("layout/trading_activity_refund_notice_0", R.layout.trading_activity_refund_notice);
      sKeys.put("layout/trading_activity_refused_refund_0", R.layout.trading_activity_refused_refund);
      sKeys.put("layout/trading_activity_supply_0", R.layout.trading_activity_supply);
      sKeys.put("layout/trading_activity_supply_choose_0", R.layout.trading_activity_supply_choose);
      sKeys.put("layout/trading_activity_supply_choose_search_0", R.layout.trading_activity_supply_choose_search);
      sKeys.put("layout/trading_activity_supply_goods_look_info_0", R.layout.trading_activity_supply_goods_look_info);
      sKeys.put("layout/trading_activity_supply_relevance_0", R.layout.trading_activity_supply_relevance);
      sKeys.put("layout/trading_activity_supply_video_0", R.layout.trading_activity_supply_video);
      sKeys.put("layout/trading_activity_user_order_list_0", R.layout.trading_activity_user_order_list);
      sKeys.put("layout/trading_buy_specification_item_0", R.layout.trading_buy_specification_item);
      sKeys.put("layout/trading_dialog_apply_fail_0", R.layout.trading_dialog_apply_fail);
      sKeys.put("layout/trading_dialog_apply_payment_0", R.layout.trading_dialog_apply_payment);
      sKeys.put("layout/trading_dialog_apply_payment_advance_0", R.layout.trading_dialog_apply_payment_advance);
      sKeys.put("layout/trading_dialog_goods_look_cancal_0", R.layout.trading_dialog_goods_look_cancal);
      sKeys.put("layout/trading_dialog_order_update_price_0", R.layout.trading_dialog_order_update_price);
      sKeys.put("layout/trading_dialog_refused_refund_0", R.layout.trading_dialog_refused_refund);
      sKeys.put("layout/trading_evaluate_list_item_0", R.layout.trading_evaluate_list_item);
      sKeys.put("layout/trading_evaluate_pic_item_0", R.layout.trading_evaluate_pic_item);
      sKeys.put("layout/trading_fragment_supply_head_img_item_0", R.layout.trading_fragment_supply_head_img_item);
      sKeys.put("layout/trading_fragment_supply_head_item_0", R.layout.trading_fragment_supply_head_item);
      sKeys.put("layout/trading_fragment_supply_head_video_item_0", R.layout.trading_fragment_supply_head_video_item);
      sKeys.put("layout/trading_fragment_supply_head_vr_item_0", R.layout.trading_fragment_supply_head_vr_item);
      sKeys.put("layout/trading_goods_look_item_0", R.layout.trading_goods_look_item);
      // The order-detail part views appear here as well as in INTERNAL_LAYOUT_ID_LOOKUP. The two
      // tables are filled independently, so one can hold a layout the other lacks.
      sKeys.put("layout/trading_order_detail_address_view_0", R.layout.trading_order_detail_address_view);
      sKeys.put("layout/trading_order_detail_banner_view_0", R.layout.trading_order_detail_banner_view);
      sKeys.put("layout/trading_order_detail_bottom_view_0", R.layout.trading_order_detail_bottom_view);
      sKeys.put("layout/trading_order_detail_date_view_0", R.layout.trading_order_detail_date_view);
      sKeys.put("layout/trading_order_detail_dynamic_view_0", R.layout.trading_order_detail_dynamic_view);
      sKeys.put("layout/trading_order_detail_freight_view_0", R.layout.trading_order_detail_freight_view);
      sKeys.put("layout/trading_order_detail_goods_item_0", R.layout.trading_order_detail_goods_item);
      sKeys.put("layout/trading_order_detail_goods_view_0", R.layout.trading_order_detail_goods_view);
      sKeys.put("layout/trading_order_detail_negotiate_view_0", R.layout.trading_order_detail_negotiate_view);
      sKeys.put("layout/trading_order_detail_phase_view_0", R.layout.trading_order_detail_phase_view);
      sKeys.put("layout/trading_order_dynamic_item_0", R.layout.trading_order_dynamic_item);
      sKeys.put("layout/trading_order_item_0", R.layout.trading_order_item);
      sKeys.put("layout/trading_order_refund_hint_view_0", R.layout.trading_order_refund_hint_view);
      sKeys.put("layout/trading_order_refund_negotiate_view_0", R.layout.trading_order_refund_negotiate_view);
      sKeys.put("layout/trading_order_updata_price_item_0", R.layout.trading_order_updata_price_item);
      sKeys.put("layout/trading_supply_choose_item_0", R.layout.trading_supply_choose_item);
      sKeys.put("layout/trading_supply_classify_item_0", R.layout.trading_supply_classify_item);
      sKeys.put("layout/trading_supply_detail_item_0", R.layout.trading_supply_detail_item);
      sKeys.put("layout/trading_supply_gvtu_item_0", R.layout.trading_supply_gvtu_item);
      sKeys.put("layout/trading_supply_headvp_item_0", R.layout.trading_supply_headvp_item);
      sKeys.put("layout/trading_supply_order_list_head_view_0", R.layout.trading_supply_order_list_head_view);
      sKeys.put("layout/trading_supply_rec_shop_item_0", R.layout.trading_supply_rec_shop_item);
      sKeys.put("layout/trading_supply_relevance_item_0", R.layout.trading_supply_relevance_item);
      sKeys.put("layout/trading_supply_video_item_0", R.layout.trading_supply_video_item);
      // Last of the 79 keys. A layout added to INTERNAL_LAYOUT_ID_LOOKUP but not here would still
      // bind from its resource id, while getLayoutId would return 0 for its tag.
      sKeys.put("layout/trading_user_order_item_0", R.layout.trading_user_order_item);
    }
  }
}
