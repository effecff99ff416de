/*
 * Shows a list of trading orders as RecyclerView rows, for either the buyer side or the seller
 * side as chosen by userType. Each row gets a status label and up to two action buttons, worked
 * out from the order's state, refund state and evaluation flags. onBindViewHolder fills in the
 * product, price and member-grade parts of the row, then passes the row to dealSellerBtnStatus or
 * dealBuyerBtnStatus. In those methods the first matching branch sets the label and wires tvLeft
 * and tvRight. The button handlers open detail, refund, dispute, evaluation or payment screens,
 * show confirmation dialogs, or post to the server through OkHttpManager. After a successful
 * action, the optional TradingOrderOperation listener is told to refresh or is told that an order
 * was deleted; the adapter's own list changes only in setList and after a delete.
 */
package com.valvator.trading.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.activity.CommonOrderPayActivity;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.OrderInfoListData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonOrderPayConfirmDialog;
import com.valvator.commonlibrary.dialog.CommonUpdateVoucherDialog;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonMemberGradeView;
import com.valvator.trading.R;
import com.valvator.trading.activity.TradingBuyerOrderInfoActivity;
import com.valvator.trading.activity.TradingDisputeDetailActivity;
import com.valvator.trading.activity.TradingEvaluateActivity;
import com.valvator.trading.activity.TradingProofReceiptActivity;
import com.valvator.trading.activity.TradingRefundDetailActivity;
import com.valvator.trading.activity.TradingRefundNoticeActivity;
import com.valvator.trading.databinding.TradingUserOrderItemBinding;
import com.valvator.trading.dialog.TradingOrderCancelDialog;
import com.valvator.trading.model.OrderConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

//买家订单列表，卖家订单列表
public class TradingUserOrderAdapter extends  RecyclerView.Adapter<TradingUserOrderAdapter.MarketTypeViewHolder>{

    /**
     * Used to build views and dialogs, and cast to Activity in cancelOrder, so callers must pass
     * an Activity context for the cancel dialog to open.
     */
    private Context context;
    /**
     * Starts empty so getItemCount returns 0 when the constructor gets null; otherwise it is the
     * caller's own list object, not a copy, so removing an item after a delete also changes the
     * caller's list.
     */
    private List<OrderInfoListData> mTeams = new ArrayList<>();
    /**
     * Optional callback. Every use checks it for null, so without it the actions still run but the
     * owning screen is never told to reload.
     */
    private TradingOrderOperation tradingOrderOperation;
    /**
     * Compared with OrderConstants.ORDER_TYPE_SELLER to pick the seller or buyer button rules, and
     * passed on to the detail, refund, dispute, evaluation and cancel screens; setList can replace
     * it together with the list.
     */
    private int userType;
    /**
     * Passed on to the transaction dialog in toBaoJia and to the payment screen in toPay.
     */
    private String payBeforePageName;
    /**
     * Starts at 0 and changes only through setStatus. The seller's accept button does a real
     * acceptance only when this equals 200; for any other value it just opens the order detail
     * screen.
     */
    private int wxStatus;

    /**
     * A null teams keeps the empty starting list instead of storing null, so the later size and
     * get calls have a list to work on.
     */
    public TradingUserOrderAdapter(Context context, List<OrderInfoListData> teams,int userType,String payBeforePageName) {
        if (teams != null){
            mTeams = teams;
        }
        this.userType = userType;
        this.context = context;
        this.payBeforePageName = payBeforePageName;
    }

    @Override
    public MarketTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches the row itself.
        TradingUserOrderItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.trading_user_order_item, parent, false);
        return new MarketTypeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MarketTypeViewHolder holder, int position) {
        final OrderInfoListData item = mTeams.get(position);


        // A new member-grade view is built on every bind from the order's line, real-name,
        // company, certificate and VIP values, all turned into strings.
        CommonMemberGradeView commonMember = new CommonMemberGradeView(context);
        commonMember.setCommon(String.valueOf(item.getIsLine()),
                String.valueOf(item.getIsRealName()),
                String.valueOf(item.getVerifyCorp()));
        commonMember.setServiceCertificat(String.valueOf(item.getServiceCertificat()));
        commonMember.setVip(String.valueOf(item.getVip()),item.getVipLv());
        // Clears the badge view added by this holder's previous binding, so badges don't pile up
        // when rows are recycled.
        holder.binding.llMemberGrade.removeAllViews();
        holder.binding.llMemberGrade.addView(commonMember);

        List<MapPicMoveData> mapPicLists = item.getMapPicMove();
        String picUrl = "";
        // Runs only when there is at least one media entry. MmtUtil.getMapTypeBean picks the entry
        // to show, and when it returns null nothing in this block runs.
        if (mapPicLists.size() > 0){
            MapPicMoveData mapPicMoveData = MmtUtil.getMapTypeBean(mapPicLists);
            if (mapPicMoveData != null){
                if (MmtUtil.isVideo(mapPicLists)){
                    holder.binding.tvVideo.setVisibility(View.VISIBLE);
                }else {
                    holder.binding.tvVideo.setVisibility(View.GONE);
                }
                String imageUrl;
                // Type 1 is treated as a picture and its path comes from
                // FileUtil.getPicStrNoSuffix; any other type uses the files string as it is. In
                // both cases a value containing "http" is used as a full address, and otherwise
                // the item's prefix is put in front. For example, prefix "P/" and path "a.jpg"
                // give "P/a.jpg", and then the same style query is appended.
                if (mapPicMoveData.getType() == 1){
                    picUrl =  FileUtil.getPicStrNoSuffix(mapPicMoveData.getFiles());
                    if (!TextUtils.isEmpty(picUrl) && picUrl.contains("http")){
                        imageUrl = picUrl + "?x-oss-process=style/360-360c";
                    }else {
                        imageUrl = item.getPrefix() + picUrl + "?x-oss-process=style/360-360c";
                    }
                }else {
                    String videoUrl = mapPicMoveData.getFiles();
                    if (!TextUtils.isEmpty(videoUrl) && videoUrl.contains("http")){
                        imageUrl = videoUrl + "?x-oss-process=style/360-360c";
                    }else {
                        imageUrl = item.getPrefix() + videoUrl + "?x-oss-process=style/360-360c";
                    }
                }
                ImageUtil.intoImageView(context,imageUrl,holder.binding.ivImg);
            }

        }else {
            holder.binding.tvVideo.setVisibility(View.GONE);
        }
        holder.binding.tvName.setText(item.getProductName());
        // A seller price of 0 means the price is to be agreed by phone, so both the unit price and
        // the total show "电议". Any other value shows the total as "¥" plus the order price and the
        // unit price as "price元/unit", both formatted by DecimalUtil.formatTowDot. tvUnit is
        // hidden in both cases.
        Double sellerUpdatePrice = item.getSellerUpdatePrice();
        if (sellerUpdatePrice ==  0){//卖家议价价格为0，则是电议
            holder.binding.tvUnit.setVisibility(View.GONE);
            holder.binding.tvPrice.setText("电议");
            holder.binding.tvMoney.setText("电议");
        }else {
            holder.binding.tvMoney.setText("¥"+DecimalUtil.formatTowDot(item.getOrderPrice()));
            holder.binding.tvUnit.setVisibility(View.GONE);
            holder.binding.tvPrice.setText(DecimalUtil.formatTowDot(item.getSellerUpdatePrice()) + "元/" + item.getUnitName());
        }

        holder.binding.tvSpecification.setText(item.getProductParams());
        // The quantity and the unit name are joined with no separator; for example, 100 and "株"
        // give "采购数量：100株".
        holder.binding.tvNum.setText("采购数量：" + item.getSum() + item.getUnitName());
        // "No extra charges" is detected by comparing this text with "0", "0.0" and "0.00".
        // String.valueOf of a double zero gives "0.0", so each usual zero spelling is caught.
        final String extrasPrice = String.valueOf(item.getExtrasPrice());
        // On the seller side the label names the buyer and only the visibility of the incidentals
        // note is switched. On the buyer side the label names the seller and the note's text
        // changes with the extras and with any sincerity money paid.
        if (userType == OrderConstants.ORDER_TYPE_SELLER){//卖家
            holder.binding.tvUserUsername.setText("买家:" + item.getNickName());
            if (extrasPrice.equals("0") || extrasPrice.equals("0.0") || extrasPrice.equals("0.00")){
                holder.binding.tvIncidentals.setVisibility(View.GONE);
            }else {
               holder.binding.tvIncidentals.setVisibility(View.VISIBLE);
            }
            dealSellerBtnStatus(holder,item);
        }else {//买家
            holder.binding.tvUserUsername.setText("卖家:" + item.getNickName());
            String sincerityMoney = item.getSincerityMoney();//诚意金
            if (!extrasPrice.equals("0") && !extrasPrice.equals("0.0") && !extrasPrice.equals("0.00")){
               // sincerityMoney must be numeric text when it is not empty, because
               // Double.parseDouble throws on anything else. A non-zero value means sincerity
               // money was already paid.
               if (!TextUtils.isEmpty(sincerityMoney) && Double.parseDouble(item.getSincerityMoney()) != 0){//说明支付了诚意金
                   holder.binding.tvIncidentals.setText("(含杂费与已支付诚意金)");
               }else {
                   holder.binding.tvIncidentals.setText("(含杂费)");
               }
                holder.binding.tvIncidentals.setVisibility(View.VISIBLE);
           }else {
               // No extras but sincerity paid: the note shows only when the seller price is above
               // zero. For example, extras "0.0", sincerity "50" and seller price 20 show
               // "(含已支付诚意金)".
               if (!TextUtils.isEmpty(sincerityMoney) && Double.parseDouble(item.getSincerityMoney()) != 0){//说明支付了诚意金
                   if (sellerUpdatePrice > 0){
                       holder.binding.tvIncidentals.setVisibility(View.VISIBLE);
                       holder.binding.tvIncidentals.setText("(含已支付诚意金)");
                   }
               }else {
                   holder.binding.tvIncidentals.setVisibility(View.GONE);
               }
           }
            dealBuyerBtnStatus(holder,item);

        }
        // Tapping the info area always opens the detail screen for this order, with the same
        // arguments the seller accept path uses when wxStatus is not 200.
        holder.binding.llInfo.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                TradingBuyerOrderInfoActivity.show(context,userType,item.getAutoId());
            }
        });
        // Applies the pending data-binding changes now, so the row is complete before RecyclerView
        // measures and draws it.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mTeams.size();
    }

    /**
     * Holds the generated binding so the bind code can reach every view of the row without
     * lookups.
     */
    class MarketTypeViewHolder extends RecyclerView.ViewHolder {

        TradingUserOrderItemBinding binding;

        public MarketTypeViewHolder(TradingUserOrderItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

    /**
     * A null list is ignored completely, including the type, so userType changes only when a new
     * list is given.
     */
    public void setList(List<OrderInfoListData> t,int type) {
        if (t != null){
            mTeams = t;
            userType = type;
            notifyDataSetChanged();
        }
    }

    /**
     * Rebinds every row. The accept handler reads wxStatus when it is tapped, so the new value
     * applies to the next tap.
     */
    public void setStatus(int statues) {
        wxStatus = statues;
        notifyDataSetChanged();
    }

    //卖家
    private void dealSellerBtnStatus(MarketTypeViewHolder holder, OrderInfoListData item) {
        // The checks run as one if/else-if chain, and the first match wins, so their order
        // matters. For example, status "2" with refund state "1" stops at the 待付款 branch and never
        // reaches 退款中. && binds tighter than ||, so the second test reads as: status 2, or (status
        // 4 and refund 0), or (refund 0 and seller evaluated), or (refund 4 and seller evaluated).
        String status = item.getState();
        String shopStatus = "";
        // Status "1" (awaiting confirmation) gives the seller both cancel and accept buttons.
        if (status.equals("1")){//待确认
            holder.binding.tvLeft.setVisibility(View.VISIBLE);
            holder.binding.tvLeft.setText("取消订单");
            holder.binding.tvRight.setVisibility(View.VISIBLE);
            holder.binding.tvRight.setText("接受订单");
            holder.binding.tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelOrder(item);
                }
            });
            holder.binding.tvRight.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Accepting has two gates. First, wxStatus must be 200. Second, when the order
                    // needs qualifications ("1"), the user's isQualifications must be "2";
                    // otherwise a hint dialog appears whose confirm button opens the qualification
                    // introduction screen.
                    if (wxStatus != 200){
                        TradingBuyerOrderInfoActivity.show(context,userType,item.getAutoId());
                    }else {
                        // The user data is read when the button is tapped, not when the row is
                        // bound, so a qualification uploaded in the meantime counts.
                        UserData userData = MmtUtil.getUserData();
                        if (item.getIsNeedQualifications().equals("1")){
                            if (!userData.getIsQualifications().equals("2")){
                                CommonHintDialog commonHintDialog = new CommonHintDialog(context);
                                commonHintDialog.setTitles("提示");
                                commonHintDialog.setMessages("未上传《林木种子生产经营许可证》，无法在线交易");
                                commonHintDialog.setCancelable(false);
                                commonHintDialog.setCacelButtonText("稍后再说");
                                commonHintDialog.setConfirmButtonText("立即上传");
                                commonHintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                                    @Override
                                    public void doConfirm() {
                                        ARouterUtil.showMineQualificationIntroduceActivity(false);
                                    }

                                    @Override
                                    public void doCancel() {

                                    }
                                });
                                commonHintDialog.show();
                            }else {
                                toAcceptOrder(item);
                            }

                        }else {
                            toAcceptOrder(item);
                        }
                    }
                }
            });
            shopStatus = "待确认";
        } else if (status.equals("2") || status.equals("4") && item.getRefundState().equals("0")||
                    item.getRefundState().equals("0") && item.getSellerIsEvaluate().equals("1")||
                    item.getRefundState().equals("4") && item.getSellerIsEvaluate().equals("1")){
            // The label repeats the branch's four sub-conditions in the same order. For example,
            // status 5 with refund 0 and seller evaluated gives 已评价. All outcomes hide both
            // buttons.
            if (status.equals("2")){
                shopStatus = "待付款";
            } else if (status.equals("4") && item.getRefundState().equals("0")){
                shopStatus = "待收货";
            } else if (item.getRefundState().equals("0") && item.getSellerIsEvaluate().equals("1")){
                shopStatus = "已评价";
            } else if (item.getRefundState().equals("4") && item.getSellerIsEvaluate().equals("1")){
                shopStatus = "交易关闭";
            }
            holder.binding.tvLeft.setVisibility(View.GONE);
            holder.binding.tvRight.setVisibility(View.GONE);
        } else if (status.equals("3") && item.getRefundState().equals("0")){//待发货
            // Status 3 with no refund means awaiting shipment; the only button opens the shipment
            // proof screen.
            holder.binding.tvLeft.setVisibility(View.GONE);
            holder.binding.tvRight.setVisibility(View.VISIBLE);
            holder.binding.tvRight.setText("确认发货");
            holder.binding.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sureDeliver(item);
                }
            });
            shopStatus = "待发货";
        } else if (item.getRefundState().equals("1") && !status.equals("4") && !status.equals("5")){//退款中
            // A refund in progress (refund "1") on any status other than 4 or 5 sends both buttons
            // to refund handling. The ship button first shows a toast, so shipping waits until the
            // refund is dealt with.
            holder.binding.tvLeft.setVisibility(View.VISIBLE);
            holder.binding.tvLeft.setText("处理退款");
            holder.binding.tvRight.setVisibility(View.VISIBLE);
            holder.binding.tvRight.setText("确认发货");
            holder.binding.tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dealRefund(item);
                }
            });
            holder.binding.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MessageUtil.showToast("请先处理退款");
                    dealRefund(item);
                }
            });
            shopStatus = "退款中";
        } else if (status.equals("3") && item.getRefundState().equals("3") ||
                  (status.equals("3") && item.getRefundState().equals("5"))){//纠纷中
            // Status 3 with refund state 3 or 5 shows as a dispute. The left button calls
            // refuseDetail with the dispute title, and the right one still allows shipping.
            holder.binding.tvLeft.setVisibility(View.VISIBLE);
            holder.binding.tvLeft.setText("纠纷详情");
            holder.binding.tvRight.setVisibility(View.VISIBLE);
            holder.binding.tvRight.setText("确认发货");
            holder.binding.tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refuseDetail(item,"纠纷详情");
                }
            });
            holder.binding.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sureDeliver(item);
                }
            });
            shopStatus = "纠纷中";
        } else if (status.equals("4") && item.getRefundState().equals("3") ||
                   item.getRefundState().equals("3") && item.getSellerIsEvaluate().equals("1")||
                  (item.getRefundState().equals("1") || item.getRefundState().equals("5")) && status.equals("5") && item.getSellerIsEvaluate().equals("1")){
          // For example, status 4 with refund 3 and no seller evaluation is labelled 纠纷中; refund 3
          // with the seller evaluated, on any status, is 交易完成, and so is status 5 with refund 1 or
          // 5. In every case the single button opens the dispute detail.
          if (item.getRefundState().equals("3") && item.getSellerIsEvaluate().equals("1")||
              (item.getRefundState().equals("1") || item.getRefundState().equals("5")) && status.equals("5")){
              shopStatus = "交易完成";
          }else {
              shopStatus = "纠纷中";
          }
          holder.binding.tvLeft.setVisibility(View.GONE);
          holder.binding.tvRight.setVisibility(View.VISIBLE);
          holder.binding.tvRight.setText("纠纷详情");
          holder.binding.tvRight.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  disputeDetail(item);
              }
          });
        } else if (item.getRefundState().equals("3") && item.getSellerIsEvaluate().equals("0") ||
                 (status.equals("5") && !item.getRefundState().equals("0") && item.getSellerIsEvaluate().equals("0"))){/*待评价*/
            // Refund 3 without a seller evaluation, or status 5 with any non-zero refund state and
            // no evaluation, shows dispute detail plus evaluate. Status 3 with refund 3 was
            // already taken by the dispute branch above.
            holder.binding.tvLeft.setVisibility(View.VISIBLE);
            holder.binding.tvLeft.setText("纠纷详情");
            holder.binding.tvRight.setVisibility(View.VISIBLE);
            holder.binding.tvRight.setText("去评价");
            holder.binding.tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    disputeDetail(item);
                }
            });
            holder.binding.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toEvalute(item);
                }
            });
            shopStatus = "待评价";
        }else if (status.equals("5") && item.getRefundState().equals("0") &&
                item.getSellerIsEvaluate().equals("0") ||
                item.getRefundState().equals("4") && item.getSellerIsEvaluate().equals("0")){/*待评价(卖家)*/
            // Status 5 with no refund, or refund state 4, when the seller has not evaluated yet:
            // evaluate is the only action.
            holder.binding.tvLeft.setVisibility(View.GONE);
            holder.binding.tvRight.setVisibility(View.VISIBLE);
            holder.binding.tvRight.setText("去评价");
            holder.binding.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toEvalute(item);
                }
            });
            shopStatus = "待评价";
        } else if (item.getRefundState().equals("2") && item.getSellerIsEvaluate().equals("0")){
            // Refund state 2 without a seller evaluation offers the refund detail alongside
            // evaluating.
            holder.binding.tvLeft.setVisibility(View.VISIBLE);
            holder.binding.tvLeft.setText("退款详情");
            holder.binding.tvRight.setVisibility(View.VISIBLE);
            holder.binding.tvRight.setText("去评价");
            holder.binding.tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refuseDetail(item,"退款详情");
                }
            });
            holder.binding.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toEvalute(item);
                }
            });
            shopStatus = "待评价";
        } else if (item.getRefundState().equals("2") && item.getSellerIsEvaluate().equals("1")||/*已评价*/
                  (item.getRefundState().equals("1") && status.equals("4")) ||
                  (status.equals("4") && item.getRefundState().equals("5"))){/*待收货*/
            // Refund 2 with the seller evaluated gives 已评价; status 4 with refund 1 or 5 gives 待收货.
            // In both cases the single button opens the refund detail.
            if (item.getRefundState().equals("2") && item.getSellerIsEvaluate().equals("1")){
                shopStatus = "已评价";
            }else {
                shopStatus = "待收货";
            }
            holder.binding.tvLeft.setVisibility(View.GONE);
            holder.binding.tvRight.setVisibility(View.VISIBLE);
            holder.binding.tvRight.setText("退款详情");
            holder.binding.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refuseDetail(item,"退款详情");
                }
            });
        }else if (status.equals("7") || (status.equals("0") && item.getPayType().equals("5")) ||
                (status.equals("0") && TextUtils.isEmpty(item.getPaymentTime()))){//交易关闭
            // Status 7, or status 0 with pay type "5" or with no payment time, counts as closed,
            // and the only action is deleting the order.
            holder.binding.tvLeft.setVisibility(View.GONE);
            holder.binding.tvRight.setVisibility(View.VISIBLE);
            holder.binding.tvRight.setText("删除订单");
            holder.binding.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteOrder(item);
                }
            });
            shopStatus = "交易关闭";
        } else if (status.equals("6") && item.getRefundState().equals("0")){//交易完成
            // Status 6 with no refund is a finished trade with no actions, so both buttons are
            // hidden.
            holder.binding.tvLeft.setVisibility(View.GONE);
            holder.binding.tvRight.setVisibility(View.GONE);
            shopStatus = "交易完成";
        } else {

            // Any combination not matched above is labelled 未知.
            shopStatus = "未知";
        }
        // The label is set once, after the chain, from whichever branch matched.
        holder.binding.tvOrderStatus.setText(shopStatus);
    }

    //买家
    private void dealBuyerBtnStatus(MarketTypeViewHolder holder, OrderInfoListData orderInfoBean) {
        // Uses the same first-match chain as the seller side, but with the buyer's evaluation
        // flag.
        String status = orderInfoBean.getState();
        String shopStatus = "";
        if (status.equals("1") || orderInfoBean.getRefundState().equals("0") && orderInfoBean.getBuyerIsEvaluate().equals("1")){
            // Matches status 1, or refund 0 with the buyer evaluated. For example, status 5 with
            // refund 0 and the buyer evaluated ends here as 交易完成, which is why the later 待评价
            // branch only sees buyers who have not evaluated. Only status 1 keeps a cancel button.
            holder.binding.tvRight.setVisibility(View.GONE);
            if (status.equals("1")){//待确认
                holder.binding.tvLeft.setVisibility(View.VISIBLE);
                holder.binding.tvLeft.setText("取消订单");
                holder.binding.tvLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       cancelOrder(orderInfoBean);
                    }
                });
                shopStatus = "待确认";
            }else {
                holder.binding.tvLeft.setVisibility(View.GONE);
                shopStatus = "交易完成";
            }
        } else if (status.equals("7") && !orderInfoBean.getRefundState().equals("4") /*交易关闭*/||
                  (status.equals("0") && orderInfoBean.getPayType().equals("5")) ||
                  (status.equals("0") && TextUtils.isEmpty(orderInfoBean.getPaymentTime()))){/*交易关闭*/
            // Because of && precedence, status 7 counts here only when the refund state is not 4.
            // Status 7 with refund 4 falls through to the later branches and becomes 待评价 or 交易关闭,
            // depending on the buyer evaluation.
            holder.binding.tvLeft.setVisibility(View.GONE);
            holder.binding.tvRight.setVisibility(View.VISIBLE);
            holder.binding.tvRight.setText("删除订单");
            holder.binding.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteOrder(orderInfoBean);
                }
            });
            shopStatus = "交易关闭";
        } else if (status.equals("2")){//待付款
            // Awaiting payment: the buyer can cancel or go to payment.
            holder.binding.tvLeft.setVisibility(View.VISIBLE);
            holder.binding.tvRight.setVisibility(View.VISIBLE);
            holder.binding.tvLeft.setText("取消订单");
            holder.binding.tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelOrder(orderInfoBean);
                }
            });
            holder.binding.tvRight.setText("去付款");
            holder.binding.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   toPay(orderInfoBean);
                }
            });
            shopStatus = "待付款";
        }else if (status.equals("3") && orderInfoBean.getRefundState().equals("0")){//待发货
            // Paid but not shipped, with no refund: the buyer can only ask for a refund.
            holder.binding.tvLeft.setVisibility(View.GONE);
            holder.binding.tvRight.setVisibility(View.VISIBLE);
            holder.binding.tvRight.setText("申请退款");
            holder.binding.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   applyRefund(orderInfoBean);
                }
            });
            shopStatus = "待发货";
        }else if ((orderInfoBean.getRefundState().equals("2") && orderInfoBean.getBuyerIsEvaluate().equals("1")) ||/*交易关闭*/
                  (orderInfoBean.getRefundState().equals("1") && !status.equals("4") && !status.equals("5")) || /*退款中*/
                  (orderInfoBean.getRefundState().equals("5") && status.equals("3"))){ /*纠纷中*/
            // The button text starts as 退款详情 and is overwritten with 纠纷详情 only in the last case,
            // refund 5 with status 3. When tapped, status 3 with refund 3 opens the dispute
            // screen; everything else opens the refund screen.
            holder.binding.tvRight.setText("退款详情");
            if (orderInfoBean.getRefundState().equals("2") && orderInfoBean.getBuyerIsEvaluate().equals("1")){
                shopStatus = "交易关闭";
            } else if (orderInfoBean.getRefundState().equals("1") && !status.equals("4") && !status.equals("5")){
                shopStatus = "退款中";
            }else {
                holder.binding.tvRight.setText("纠纷详情");
                shopStatus = "纠纷中";
            }
            holder.binding.tvLeft.setVisibility(View.GONE);
            holder.binding.tvRight.setVisibility(View.VISIBLE);
            holder.binding.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (status.equals("3") && orderInfoBean.getRefundState().equals("3")){
                        disputeDetail(orderInfoBean);
                    }else {
                        refuseDetail(orderInfoBean,"退款详情");
                    }
                }
            });
        }else if ((orderInfoBean.getRefundState().equals("5") && status.equals("4")) ||
                  (status.equals("4") && orderInfoBean.getRefundState().equals("1"))){//待收货
            // Shipped (status 4) with refund state 5 or 1: the buyer can view the refund or
            // confirm receipt.
            holder.binding.tvLeft.setVisibility(View.VISIBLE);
            holder.binding.tvLeft.setText("退款详情");
            holder.binding.tvRight.setVisibility(View.VISIBLE);
            holder.binding.tvRight.setText("确认收货");
            holder.binding.tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refuseDetail(orderInfoBean,"退款详情");
                }
            });
            holder.binding.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sureReceive(orderInfoBean);
                }
            });
            shopStatus = "待收货";
        }else if (orderInfoBean.getRefundState().equals("2") && orderInfoBean.getBuyerIsEvaluate().equals("0")){//待评价
            // Refund state 2 without a buyer evaluation offers the refund detail plus evaluating.
            holder.binding.tvLeft.setVisibility(View.VISIBLE);
            holder.binding.tvLeft.setText("退款详情");
            holder.binding.tvRight.setVisibility(View.VISIBLE);
            holder.binding.tvRight.setText("去评价");
            holder.binding.tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refuseDetail(orderInfoBean,"退款详情");
                }
            });
            holder.binding.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toEvalute(orderInfoBean);
                }
            });
            shopStatus = "待评价";
        }else if ((status.equals("4") && orderInfoBean.getRefundState().equals("3")) ||
                  (orderInfoBean.getRefundState().equals("1") && status.equals("4"))){
            if (orderInfoBean.getRefundState().equals("1") && status.equals("4")){//退款中
                holder.binding.tvLeft.setVisibility(View.VISIBLE);
                holder.binding.tvLeft.setText("退款详情");
                holder.binding.tvRight.setVisibility(View.VISIBLE);
                holder.binding.tvRight.setText("确认收货");
                holder.binding.tvLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refuseDetail(orderInfoBean,"退款详情");
                    }
                });
                holder.binding.tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sureReceive(orderInfoBean);
                    }
                });
                shopStatus = "退款中";
            }else {
                // Status 4 with refund state 3 shows as a dispute, while still letting the buyer
                // confirm receipt.
                holder.binding.tvLeft.setVisibility(View.VISIBLE);
                holder.binding.tvLeft.setText("纠纷详情");
                holder.binding.tvRight.setVisibility(View.VISIBLE);
                holder.binding.tvRight.setText("确认收货");
                holder.binding.tvLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        disputeDetail(orderInfoBean);
                    }
                });
                holder.binding.tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sureReceive(orderInfoBean);
                    }
                });
                shopStatus = "纠纷中";
            }
        }else if ((orderInfoBean.getBuyerIsEvaluate().equals("1") && orderInfoBean.getRefundState().equals("3")) ||
                 (status.equals("5") && orderInfoBean.getBuyerIsEvaluate().equals("1") && orderInfoBean.getRefundState().equals("5")) ||
                 (orderInfoBean.getRefundState().equals("1") && status.equals("5") && orderInfoBean.getBuyerIsEvaluate().equals("1"))){/*交易完成*/
            // Refund 3 with the buyer evaluated, or status 5 with refund 5 or 1 and the buyer
            // evaluated, counts as finished; only the dispute detail stays available.
            holder.binding.tvLeft.setVisibility(View.GONE);
            holder.binding.tvRight.setVisibility(View.VISIBLE);
            holder.binding.tvRight.setText("纠纷详情");
            holder.binding.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    disputeDetail(orderInfoBean);
                }
            });
            shopStatus = "交易完成";
        }else if ((orderInfoBean.getRefundState().equals("3") && orderInfoBean.getBuyerIsEvaluate().equals("0")) ||
                 (status.equals("5") && !orderInfoBean.getRefundState().equals("0") && !orderInfoBean.getRefundState().equals("1")) ||
                 (orderInfoBean.getRefundState().equals("1") && status.equals("5") && orderInfoBean.getBuyerIsEvaluate().equals("0"))){/*纠纷中*/
            // A dispute not yet evaluated, or status 5 with a refund state other than 0 or 1.
            // tvRight is hidden, so only the dispute-detail button can be used.
            holder.binding.tvLeft.setVisibility(View.VISIBLE);
            holder.binding.tvLeft.setText("纠纷详情");
            holder.binding.tvRight.setVisibility(View.GONE);
            holder.binding.tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    disputeDetail(orderInfoBean);
                }
            });
            holder.binding.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toEvalute(orderInfoBean);
                }
            });
            shopStatus = "纠纷中";
        }else if (status.equals("4") && orderInfoBean.getRefundState().equals("0")){//待收货
            // Shipped with no refund: the buyer can ask for a refund or confirm receipt.
            holder.binding.tvLeft.setVisibility(View.VISIBLE);
            holder.binding.tvLeft.setText("申请退款");
            holder.binding.tvRight.setVisibility(View.VISIBLE);
            holder.binding.tvRight.setText("确认收货");
            holder.binding.tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    applyRefund(orderInfoBean);
                }
            });
            holder.binding.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sureReceive(orderInfoBean);
                }
            });
            shopStatus = "待收货";
        } else if ((status.equals("5") && orderInfoBean.getRefundState().equals("0")) || /*待评价*/
                orderInfoBean.getRefundState().equals("4") && orderInfoBean.getBuyerIsEvaluate().equals("0")){
            // Reached by status 5 with refund 0 only when the buyer has not evaluated, since
            // evaluated ones matched the first branch.
            holder.binding.tvLeft.setVisibility(View.GONE);
            holder.binding.tvRight.setVisibility(View.VISIBLE);
            holder.binding.tvRight.setText("去评价");
            holder.binding.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                     toEvalute(orderInfoBean);
                }
            });
            shopStatus = "待评价";
        } else if (status.equals("6") && orderInfoBean.getRefundState().equals("0")||
                   orderInfoBean.getRefundState().equals("4") && orderInfoBean.getBuyerIsEvaluate().equals("1")){
            // Status 6 with no refund is 交易完成, and refund 4 with the buyer evaluated is 交易关闭; both
            // hide every button.
            if (status.equals("6") && orderInfoBean.getRefundState().equals("0")){
                shopStatus = "交易完成";
            }else {
                shopStatus = "交易关闭";
            }
            holder.binding.tvLeft.setVisibility(View.GONE);
            holder.binding.tvRight.setVisibility(View.GONE);
        }else {
            // Any combination not matched above is labelled 未知.
            shopStatus = "未知";
        }
        holder.binding.tvOrderStatus.setText(shopStatus);
    }


    //取消订单
    private void cancelOrder(OrderInfoListData item) {
        // The dialog gets the order id, the releasing user id and the adapter's side as a string
        // through its arguments. When the cancel succeeds, it asks the listener to reload.
        TradingOrderCancelDialog tradingOrderCancelDialog = new TradingOrderCancelDialog();
        Bundle arg = new Bundle();
        arg.putString("autoId",item.getAutoId());
        arg.putString("releaseUserId",item.getReleaseUserId());
        arg.putString("orderType",String.valueOf(userType));
        tradingOrderCancelDialog.setArguments(arg);
        tradingOrderCancelDialog.setListener(new TradingOrderCancelDialog.OnCancelOrderListener() {
            @Override
            public void cancel() {
                if (tradingOrderOperation != null){
                    tradingOrderOperation.RefreshData();
                }
            }
        });
        // The cast requires the adapter's context to be an Activity, and the dialog is shown
        // through the platform fragment manager with an empty tag.
        tradingOrderCancelDialog.show(((Activity)context).getFragmentManager(),"");
    }


    //接受订单
    private void toAcceptOrder(OrderInfoListData item) {
        // A seller price of zero or below cannot be accepted. The toast is followed by opening the
        // detail screen, where the price can be changed.
        if (item.getSellerUpdatePrice() == 0 || item.getSellerUpdatePrice() < 0){
            MessageUtil.showToast("货品价格需大于0才能接受订单");
            TradingBuyerOrderInfoActivity.show(context,userType,item.getAutoId());
            return;
        }

        // Reads the stored user JSON from preferences; when it is empty the method returns without
        // any message.
        String userData = PreferencesManager.getInstance().getUserData();
        if (TextUtils.isEmpty(userData)){
            return;
        }

        UserData mUserData = GsonUtil.parseObject(userData, UserData.class);
        // isLine "0" leads to the transaction dialog, "1" leads to the final confirmation dialog,
        // and any other value only shows a toast that the guarantee-deposit refund is under
        // review.
        if (mUserData.getIsLine().equals("0")){
            toBaoJia();
        }else if (mUserData.getIsLine().equals("1")){
            haveIsLineDialog(item);
        }else {
            MessageUtil.showToast("担保金退回审核中无法接受订单，如有疑问可联系客服");
        }

    }

    /**
     * Also called when the confirm request returns server status 1438, so both paths show the same
     * transaction dialog with the stored page name.
     */
    private void toBaoJia() {
        MmtUtil.transactionDialog(context,payBeforePageName);
    }

    /**
     * Acceptance is only sent to the server from this dialog's confirm button; cancelling does
     * nothing.
     */
    private void haveIsLineDialog(OrderInfoListData orderInfoListData) {
        CommonHintDialog commonHintDialog = new CommonHintDialog(context);
        commonHintDialog.setTitles("订单确认");
        commonHintDialog.setMessages("接受订单后不可修改，请确保与采购商针对货品价格以及杂费进行了充分沟通，并确认订单总金额正确，否则请返回修改价格。");
        commonHintDialog.setConfirmButtonText("确认订单");
        commonHintDialog.setCacelButtonText("返回");
        commonHintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
               toCommit(orderInfoListData);
            }

            @Override
            public void doCancel() {

            }
        });
        commonHintDialog.show();
    }


    //确认订单
    private void toCommit(OrderInfoListData item) {
        // The order's autoId is sent under the key "orderId".
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", item.getAutoId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.confirmOrder, map, new ResultBack() {

            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String response, String message) {
                // The error body is read as JSON. Status "1438" reroutes to toBaoJia, and any
                // other status shows the server's message. A body that is not valid JSON only
                // prints a stack trace and shows no toast.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equals("1438")) {
                        toBaoJia();
                    } else {
                        MessageUtil.showToast(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(String response, String message) {
                // The list is not updated locally; it changes only if the listener reloads it.
                MessageUtil.showToast("确认订单完成");
                if (tradingOrderOperation != null){
                    tradingOrderOperation.RefreshData();
                }
            }
        });

    }

    //确认发货
    private void sureDeliver(OrderInfoListData item) {
       // The shipment screen gets the order's id, state and refund state, so it can handle a
       // shipment made during a dispute.
       TradingProofReceiptActivity.show(context,item.getAutoId(),item.getState(),item.getRefundState());
    }

    //处理退款
    private void dealRefund(OrderInfoListData item) {
        if (item == null){
            return;
        }
        // Buyers pass the releasing user's id and sellers pass the order's userId, so the refund
        // screen gets the id chosen by the side being viewed.
        String ownUserId = item.getReleaseUserId();
        if (userType != OrderConstants.ORDER_TYPE_BUYER){
            ownUserId = item.getUserId();
        }
        TradingRefundDetailActivity.show(context,userType, item.getAutoId(), item.getRefundState(),item.getResundShow(),item.getUserProductId(),ownUserId,item.getOrderId(),item.getProductName());
    }

    //退款详情
    private void refuseDetail( OrderInfoListData orderInfoBean, String type) {
        if (orderInfoBean == null){
            return;
        }

        // Builds the same refund-detail call as dealRefund, with the same choice of user id by
        // side.
        String ownUserId = orderInfoBean.getReleaseUserId();
        if (userType != OrderConstants.ORDER_TYPE_BUYER){
            ownUserId = orderInfoBean.getUserId();
        }
        TradingRefundDetailActivity.show(context,userType, orderInfoBean.getAutoId(), orderInfoBean.getRefundState(),orderInfoBean.getResundShow(),orderInfoBean.getUserProductId(),ownUserId,orderInfoBean.getOrderId(),orderInfoBean.getProductName());
    }

    //纠纷详情
    private void disputeDetail(OrderInfoListData orderInfoBean) {
        if (orderInfoBean == null){
            return;
        }

        // Unlike the refund screen, this always passes the releasing user's id whatever the side,
        // and passes the order price unformatted through String.valueOf.
        TradingDisputeDetailActivity.show(context, orderInfoBean.getAutoId(),orderInfoBean.getUserProductId(),orderInfoBean.getReleaseUserId(),userType,orderInfoBean.getOrderId(),orderInfoBean.getProductName(),orderInfoBean.getResundShow(),String.valueOf(orderInfoBean.getOrderPrice()),orderInfoBean.getRefundState());
    }

    //去评价
    private void toEvalute(OrderInfoListData orderInfoBean) {
        if (orderInfoBean == null){
            return;
        }
        // userType is turned into a string by concatenation before it is passed.
        TradingEvaluateActivity.show(context,userType+"",orderInfoBean.getAutoId());
    }

    //删除订单
    private void deleteOrder( final OrderInfoListData orderInfoListData) {
        // Deleting always goes through this confirmation first; only its confirm button sends the
        // request.
        CommonHintDialog commonHintDialog = new CommonHintDialog(context);
        commonHintDialog.setTitles("提示");
        commonHintDialog.setMessages("确定删除订单吗?");
        commonHintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
               dealDeleteOrder(orderInfoListData);
            }

            @Override
            public void doCancel() {

            }
        });
        commonHintDialog.show();
    }

    private void dealDeleteOrder(final OrderInfoListData orderInfoListData) {
        Map<String, Object> map = new HashMap<>();
        // Deletion posts to the cancel endpoint with state 0 and an empty cancel reason, sending
        // the order's autoId as "orderId".
        map.put("releaseUserId", orderInfoListData.getReleaseUserId());
        map.put("orderId", orderInfoListData.getAutoId());
        map.put("state", 0);
        map.put("cancelReason", "");
        OkHttpManager.getInstance().postAsyn(SuffixUtil.cancelOrder, map, new ResultBack() {

            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String response, String message) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String response, String message) {
                MessageUtil.showToast("订单删除成功");
                // Removes the item by equals from the shared list, rebinds every row, and then
                // tells the listener.
                mTeams.remove(orderInfoListData);
                notifyDataSetChanged();
                if (tradingOrderOperation != null){
                    tradingOrderOperation.DeleteOrder();
                }
            }
        });
    }


    //申请退款
    private void applyRefund(OrderInfoListData orderInfoBean) {
        if (orderInfoBean == null){
            return;
        }

        // The price is formatted by DecimalUtil.formatTowDot before it is passed, and the sixth
        // argument is always an empty string.
        TradingRefundNoticeActivity.show(context, orderInfoBean.getAutoId(),orderInfoBean.getState(), DecimalUtil.formatTowDot(orderInfoBean.getOrderPrice()),orderInfoBean.getReleaseUserId(),"",orderInfoBean.getProductName());
    }

    //确认收货
    private void sureReceive(OrderInfoListData orderInfoBean) {

        // Confirming receipt takes two steps: this yes/no dialog, then the confirmation dialog
        // opened by getCode.
        CommonHintDialog commonHintDialog = new CommonHintDialog(context);
        commonHintDialog.setTitles("提示");
        commonHintDialog.setMessages("确定确认收货吗?");
        commonHintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
               getCode(orderInfoBean);
            }

            @Override
            public void doCancel() {

            }
        });
        commonHintDialog.show();
    }

    private void getCode(OrderInfoListData item) {
        // The dialog works with the order's autoId and cannot be dismissed by back or outside
        // taps. Its success callback closes it, shows a toast and asks the listener to reload.
        final CommonOrderPayConfirmDialog dialog = new CommonOrderPayConfirmDialog(context,item.getAutoId());
        dialog.setCancelable(false);
        dialog.setOnListener(new CommonOrderPayConfirmDialog.OnConfirmSuccess() {
            @Override
            public void onSuccess() {
                dialog.dismiss();
                MessageUtil.showToast("确认收货完成");
                if (tradingOrderOperation != null){
                    tradingOrderOperation.RefreshData();
                }
            }
        });
        dialog.show();
    }


    //确认收货
    private void toRealSureReceive(OrderInfoListData item) {
        // Posts the order's autoId to the receipt-confirmation endpoint; on success it shows a
        // toast and asks the listener to reload.
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", item.getAutoId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.confirmReceiptGoods, map, new ResultBack() {

            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String response, String message) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String response, String message) {
                MessageUtil.showToast("确认收货完成");
                if (tradingOrderOperation != null){
                    tradingOrderOperation.RefreshData();
                }
            }
        });
    }


    //去付款
    private void toPay(OrderInfoListData item) {
        // HuikuanState "0" opens the voucher upload dialog instead of the payment screen.
        if (item.getHuikuanState().equals("0")){//未汇款
            CommonUpdateVoucherDialog dialog = new CommonUpdateVoucherDialog(context,item.getAutoId());
            dialog.show();
        }else {
            String amountTotal;
            // With no sincerity money the full order price is paid. Otherwise it is subtracted;
            // for example, order price 1000 and sincerity "200" give "800.0", with no two-decimal
            // formatting.
            if (TextUtils.isEmpty(item.getSincerityMoney())){
                amountTotal = String.valueOf(item.getOrderPrice());
            }else {
                Double currentPrice = item.getOrderPrice() - Double.parseDouble(item.getSincerityMoney());
                amountTotal = String.valueOf(currentPrice);
            }

            // The payment screen gets the order's autoId, the amount text, the order id and the
            // stored page name.
            CommonOrderPayActivity.showTradingOrderPay(context,item.getAutoId(),amountTotal,item.getOrderId(),payBeforePageName);
        }
    }


    /**
     * Can be called at any time; each action reads the field when it completes.
     */
    public void setTradingOrderOperation(TradingOrderOperation tradingOrderOperation) {
        this.tradingOrderOperation = tradingOrderOperation;
    }

    /**
     * RefreshData is called after a cancel, an accepted order or a confirmed receipt, and
     * DeleteOrder after a deleted order has been removed from the list.
     */
    public interface TradingOrderOperation{
        void RefreshData();
        void DeleteOrder();
    }
}
