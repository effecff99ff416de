/*
 * Shows one trading order's details from either the buyer's or the seller's side, fetched by order
 * id. From the parsed `status` and the order's refund and evaluation flags it builds the header
 * notice, a progress bar, time rows, delivery info, the product card and the bottom action
 * buttons. onCreate reads the extras, builds the title bar and listeners, then calls getData.
 * getData posts to the order-detail endpoint; its success callback stores the response parts in
 * fields, and handData sends them to the buyer or seller renderers. Each renderer is an if/else
 * chain where the first matching case wins, so reordering conditions changes which layout is
 * drawn. Dialogs, child screens, activity results and EventBus events all lead back to getData,
 * which redraws the page.
 */
package com.valvator.trading.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvator.commonlibrary.utils.RouterPath;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonOrderPayActivity;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.MmtUserAddressData;
import com.valvator.commonlibrary.data.OrderDeliveryData;
import com.valvator.commonlibrary.data.OrderDetailData;
import com.valvator.commonlibrary.data.OrderInfoData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.data.UserInfoData;
import com.valvator.commonlibrary.data.UserProductsData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonOnlineCheckingDialog;
import com.valvator.commonlibrary.dialog.CommonOnlineCompleteDialog;
import com.valvator.commonlibrary.dialog.CommonOnlineUpperDialog;
import com.valvator.commonlibrary.dialog.CommonOrderPayConfirmDialog;
import com.valvator.commonlibrary.dialog.CommonUpdateVoucherDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.event.RushMyRedDotEvent;
import com.valvator.commonlibrary.model.CommonSoftKeyBoardListener;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CallPhoneConfig;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.KeyBoardUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.TIMUtil;
import com.valvator.commonlibrary.utils.TimeUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.commonlibrary.view.CommonMemberGradeView;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.trading.R;
import com.valvator.trading.adapter.TradingOrderDetailImgAdapter;
import com.valvator.trading.databinding.TradingActivityBuyerOrderInfoBinding;
import com.valvator.trading.dialog.TradingOrderCancelDialog;
import com.valvator.trading.dialog.TradingOrderUpdatePriceDialog;
import com.valvator.trading.model.OrderConstants;
import com.valvator.trading.view.TradingOrderDetailTimeView;
import com.valvator.trading.view.TradingOrderHeadStatusView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = RouterPath.TRADING_ACTIVITY_ORDERINFOACTIVITY)
public class TradingBuyerOrderInfoActivity extends BaseActivity {

    /**
     * Root binding for the page; every renderer below writes into its containers, so it must be
     * set in onCreate before anything else runs.
     */
    private TradingActivityBuyerOrderInfoBinding binding;
    /**
     * Payment countdown for the buyer's waiting-to-pay header. dealHeadNotice cancels any earlier
     * timer before starting a new one, and onDestroy cancels it, so only one timer writes to the
     * digit views at a time.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * These three views belong to the most recently inflated buyer header. Each reload reassigns
     * them, so a running timer always writes into the header currently on screen rather than a
     * discarded one.
     */
    private TextView tvHour;
    private TextView tvMinute;
    private TextView tvSecond;
    /**
     * Remaining milliseconds of the 24-hour payment window, measured from the order's confirm
     * time; used only to seed the countdown.
     */
    private long syTime;
    /**
     * Order state parsed from the detail response. It becomes 0 when the server sends an empty
     * value or the literal text "null". The branch chains test it against 0 to 5 and 7.
     */
    private int status = 0;
    /**
     * Order id sent as "orderId" in the detail, delete, receipt and confirm requests. It comes
     * from the "autoId" extra at start and is replaced in onNewIntent.
     */
    private String autoId;
    /**
     * Chooses buyer or seller rendering in handData. It also decides whose user id chat, call and
     * detail screens receive: the order's release user for a buyer, the order's user id for a
     * seller.
     */
    private int userType = OrderConstants.ORDER_TYPE_BUYER;
    private OrderInfoData orderInfoData;
    private UserProductsData userProductsData;
    private MmtUserAddressData mmtUserAddress;
    private OrderDeliveryData orderDelivery;
    private UserInfoData userInfo;
    /**
     * Seller signing status. It is 200 after a successful status request, otherwise the status
     * code read from the error body. The initial 0 matches none of the accept-button cases, so
     * tapping accept before the request answers does nothing.
     */
    private int wxStatus;
    /**
     * Whole detail response, kept because the seller's accept button later reads its qualification
     * flag.
     */
    private OrderDetailData orderDetailData;
    /**
     * Anchor view handed to the call helper. Every call button assigns it just before calling
     * toCall, so toCall never has to know which button was pressed.
     */
    private View phoneView;
    //当前商品单价
    private Double currentProductPrice;
    //当前杂费
    private Double currentExtraPrice;
    //当前采购总金额
    private Double currentOrderAmount;
    //待支付金额
    private String pay;
    /**
     * Stays true until the seller confirms a new unit price in the price dialog. Once false, every
     * reload in dealPayTime keeps the edited price and recomputes the total from it instead of
     * taking the server's values.
     */
    private boolean isNoUpdata = true;


    /**
     * Starts this page with the two extras that initData reads back; the bundle keys must match
     * the keys used there.
     */
    public static void show(Context mContext, int userType, String autoId) {
        Bundle bundle = new Bundle();
        bundle.putInt("userType", userType);
        bundle.putString("autoId", autoId);
        MmtUtil.startActivity(mContext, TradingBuyerOrderInfoActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be bound before initView and the renderers run, because they all
        // go through `binding`.
        binding = DataBindingUtil.setContentView(this, R.layout.trading_activity_buyer_order_info);
        // initData must run first: initView checks autoId, and getData sends both autoId and
        // userType in its request.
        initData();
        initView();
        addListeners();
        getData();
    }

    private void initData() {
        // A missing "userType" extra falls back to the buyer view.
        userType = getIntent().getIntExtra("userType", OrderConstants.ORDER_TYPE_BUYER);
        autoId = getIntent().getStringExtra("autoId");
    }

    private void initView() {
        // The title bar is built in code. Back closes the page; the call and share callbacks are
        // left empty.
        CommonTopHeadView topHead = new CommonTopHeadView(this);
        topHead.setTitle("订单信息");
        topHead.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void call() {

            }

            @Override
            public void share() {

            }
        });
        // Index 0 puts the title bar above everything else inside llInfo.
        binding.llInfo.addView(topHead, 0);
        //注册Eventbus
        EventBus.getDefault().register(this);

        // finish() only schedules the close, so addListeners and getData still run after this
        // toast. EventBus registration happens just above, and onDestroy unregisters it.
        if (TextUtils.isEmpty(autoId)) {
            MessageUtil.showToast("获取数据异常");
            finish();
        }

        // The detail content starts invisible. The empty view's doTipsView and doTipsHide calls in
        // getData receive llParent together with the error or hide state.
        binding.llParent.setVisibility(View.INVISIBLE);
    }

    private void addListeners() {
        // Tapping the error tips view simply reruns the whole detail request.
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                getData();
            }
        });

        // Opens the counterpart's shop page, but only after a response has filled userInfo; before
        // that, taps do nothing.
        binding.llUserinfo.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (userInfo != null) {
                    ARouterUtil.showMineMiaoShopActivity(userInfo.getUserId());
                }
            }
        });

        binding.llOrderProductinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderInfoData != null) {
                    // An empty order type counts as "0". "0" opens the supply detail by user
                    // product id, "1" opens the offer detail with buy product id and quote id, and
                    // any other value does nothing.
                    String orderType = orderInfoData.getOrderType();
                    if (TextUtils.isEmpty(orderType)) {
                        orderType = "0";
                    }
                    if (orderType.equals("0")) {
                        //供应详情
                        TradingSupplyActivity.show(TradingBuyerOrderInfoActivity.this, orderInfoData.getUserProductId());
                    } else if (orderType.equals("1")) {
                        //求采详情
                        TradingOfferActivity.show(TradingBuyerOrderInfoActivity.this, orderInfoData.getBuyProductId(), orderInfoData.getQuotesId());
                    }
                }
            }
        });

        binding.tvUpdatePrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the seller's unit-price dialog. The new price only changes local fields
                // and the display until toCommit sends it.
                toUpdatePrice();
            }
        });

        binding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(TradingBuyerOrderInfoActivity.CLIPBOARD_SERVICE);
                // Copies the address text exactly as shown, including the receiver name and phone
                // on its first line.
                ClipData clip = ClipData.newPlainText("label", binding.tvPurchaseAddress.getText().toString());
                clipboard.setPrimaryClip(clip);
                MessageUtil.showToast("复制成功");
            }
        });

        // The bottom button bar is hidden while the soft keyboard is up and shown again when it
        // closes, so the bar does not ride above the keyboard.
        CommonSoftKeyBoardListener.setListener(TradingBuyerOrderInfoActivity.this, new CommonSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                binding.llBottomBtn.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                binding.llBottomBtn.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Price dialog pre-filled with currentProductPrice. On confirm, total = extras + price ×
     * quantity. Example: extras 50.0, new price 12.5, quantity "20" gives 50 + 12.5 × 20 = 300.0
     * for tvOrderallAmount.
     */
    private void toUpdatePrice() {
        TradingOrderUpdatePriceDialog updateDialog = new TradingOrderUpdatePriceDialog(this);
        updateDialog.setCurrentPrice(currentProductPrice);
        updateDialog.setUpdatePriceListener(new TradingOrderUpdatePriceDialog.UpdatePriceListener() {
            @Override
            public void updatePrice(Double price) {
                String sum = orderInfoData.getSum();
                long sumLong = 0;
                try {
                    // The quantity must be a whole number. A value such as "2.5" or an empty one
                    // throws here, sumLong stays 0, and the total shown then equals the extras
                    // alone.
                    sumLong = Long.parseLong(sum);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                currentProductPrice = price;
                // Clearing this flag makes later reloads in dealPayTime keep this price and
                // recompute the total, instead of overwriting it with the server's figures.
                isNoUpdata = false;
                currentOrderAmount = currentExtraPrice + currentProductPrice * sumLong;
                binding.tvPurchasePrice.setText(DecimalUtil.formatTowDot(currentProductPrice) + "元/" + orderInfoData.getUnitName());
                binding.tvOrderallAmount.setText(DecimalUtil.formatTowDot(currentOrderAmount) + "元");
                // Hides any keyboard the dialog's price input left open, which also brings the
                // bottom bar back.
                KeyBoardUtil.hideSoftInputFromWindow(TradingBuyerOrderInfoActivity.this);
            }
        });
        updateDialog.show();
    }

    /**
     * Reloads the page. Dynamic containers are cleared first so a repeated call does not stack
     * duplicate rows; the request carries userType and the order id.
     */
    private void getData() {
        initRemoveView();
        Map<String, Object> params = new HashMap<>();
        params.put("userType", userType);
        params.put("orderId", autoId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.orderDetail, params,
                new ResultBack() {
                    @Override
                    public void onFailure(Exception ex) {
                        // A network failure swaps the content for the error tips view; the stored
                        // fields keep their earlier values.
                        binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.llParent);
                    }

                    @Override
                    public void onErrorMessage(String msg, String message) {
                        // A server-side error shows both the error view and the server's message.
                        binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.llParent);
                        MessageUtil.showToast(message);
                    }

                    @Override
                    public void onResponse(String msg, String message) {
                        // A body that does not parse into OrderDetailData leaves it null and goes
                        // to the error view below.
                        orderDetailData = GsonUtil.parseObject(msg, OrderDetailData.class);
                        if (orderDetailData != null) {
                            binding.ellNoData.doTipsHide(binding.llParent);
                            orderInfoData = orderDetailData.getOrderInfo();
                            userProductsData = orderDetailData.getUserProducts();
                            mmtUserAddress = orderDetailData.getMmtUserAddress();
                            orderDelivery = orderDetailData.getOrderDelivery();
                            userInfo = orderDetailData.getUser();
                            // Both an empty state and the literal text "null" count as 0, which
                            // the renderers treat as cancelled when paired with no payment time or
                            // pay type "5".
                            if (!TextUtils.isEmpty(orderInfoData.getState()) && !orderInfoData.getState().equals("null")) {
                                status = Integer.parseInt(orderInfoData.getState());
                            } else {
                                status = 0;
                            }
                            // Runs only after every field above is set, because the renderers read
                            // all of them and assume orderInfoData is present.
                            handData();
                        } else {
                            binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.llParent);
                        }
                    }
                });
    }

    /**
     * Clears the containers that renderers add views to, and restores the default price title that
     * dealPayTime switches to "待议单价" for status 1. The header notice is cleared inside each header
     * method instead.
     */
    private void initRemoveView() {
        binding.llDeliverDetail.removeAllViews();
        binding.llOrderHeadStatus.removeAllViews();
        binding.llOrderDetailTime.removeAllViews();
        binding.llBottomBtn.removeAllViews();
        binding.tvProductPriceTitle.setText("货品价格");
    }

    /**
     * Buyers get their header and bottom bar. Sellers get their header, their bottom bar and a
     * signing-status request. dealPayTime runs before delIncidentals because it first sets the
     * incidentals row and seller prices, which delIncidentals then overrides and uses.
     */
    private void handData() {
        if (userType == OrderConstants.ORDER_TYPE_BUYER) {
            dealHeadNotice();
            dealBottomBtn();
        } else {
            dealSellerHeadNotice();
            dealAllTopBottom();
            getStatusData();
        }

        dealPayTime();
        delIncidentals();
        dealDeliverDetail();
        dealUserProductInfo();
    }


    /**
     * Sends no parameters. Success shows the tip row and sets wxStatus to 200; an error hides the
     * tip and stores the error body's status; a failure only hides the tip and keeps the previous
     * wxStatus.
     */
    private void getStatusData() {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.wechatSignStatus, null,
                new ResultBack() {
                    @Override
                    public void onFailure(Exception ex) {
                        binding.llTip.setVisibility(View.GONE);
                    }

                    @Override
                    public void onErrorMessage(String msg, String message) {
                        binding.llTip.setVisibility(View.GONE);
                        wxStatus = GsonUtil.getStatus(msg);
                    }

                    @Override
                    public void onResponse(String msg, String message) {
                        binding.llTip.setVisibility(View.VISIBLE);
                        wxStatus = 200;
                    }
                });
    }

    //订单头部通知
    private void dealHeadNotice() {
        // The text-only header is inflated once per call and reused by every branch that adds it.
        // The countdown's digit views are taken from it here, so the timer fields always point at
        // this newest copy.
        View view = LayoutInflater.from(this).inflate(R.layout.trading_order_head_status_onlytext_item, null);
        LinearLayout llPayHint = view.findViewById(R.id.ll_pay_hint);
        tvHour = view.findViewById(R.id.tv_hour);
        tvMinute = view.findViewById(R.id.tv_min);
        tvSecond = view.findViewById(R.id.tv_miao);

        TextView tvHeadTitle = view.findViewById(R.id.tv_head_title);
        TextView tvHeadNotice = view.findViewById(R.id.tv_head_notice);
        binding.llHeadNotice.removeAllViews();
        //等待付款
        if (status == 2) {
            String confirmTime = orderInfoData.getConfirmTime();
            if (!TextUtils.isEmpty(confirmTime)) {

                // Remaining = confirm time + 24 h − now. Example: confirmed at 10:00 and now 20:00
                // leaves 14 h, so the timer starts with 50,400,000 ms.
                syTime = TimeUtil.getMills(confirmTime) + 1000 * 60 * 60 * 24 - System.currentTimeMillis();
                // Under one second left, no timer starts and the digits keep the layout's initial
                // text, although the hint row below is still shown.
                if (syTime >= 1000) {
                    //开始倒计时
                    if (myCountDownTimer != null) {
                        // Cancelling the earlier timer stops two timers from writing to the digits
                        // after a reload.
                        myCountDownTimer.cancel();
                        myCountDownTimer = null;
                    }

                    // The digits are filled right away so the header shows the remaining time
                    // before the first tick arrives.
                    tvHour.setText(TimeUtil.getHourTime(syTime));
                    tvMinute.setText(TimeUtil.getMinuteTime(syTime));
                    tvSecond.setText(TimeUtil.getSecondTime(syTime));
                    if (myCountDownTimer == null) {
                        // Ticks once per second, and each tick redraws the three digit views.
                        myCountDownTimer = new MyCountDownTimer(syTime, 1000);
                        myCountDownTimer.start();
                    }

                }
                // Shown whenever a confirm time is present, even if the window has already passed.
                llPayHint.setVisibility(View.VISIBLE);
            }

            tvHeadTitle.setText(OrderConstants.ORDER_WAIT_PAY_TITLE);
            tvHeadNotice.setText(OrderConstants.ORDER_WAIT_PAY_NOTICE);
            binding.llHeadNotice.addView(view);
            // Only in-progress headers add the progress bar. The refund-success, system-refund and
            // final-state branches leave llOrderHeadStatus empty, because getData cleared it.
            dealOrderProgress();
        } else if (status == 1) {
            //等待确认
            tvHeadTitle.setText(OrderConstants.ORDER_WAIT_SURE_TITLE);
            tvHeadNotice.setText(OrderConstants.ORDER_WAIT_SURE_NOTICE);
            binding.llHeadNotice.addView(view);
            dealOrderProgress();
        } else if (status == 3 && orderInfoData.getRefundState().equals("0")) {
            //等待卖家发货
            tvHeadTitle.setText(OrderConstants.ORDER_WAIT_DELIVER_TITLE);
            tvHeadNotice.setText(OrderConstants.ORDER_WAIT_DELIVER_NOTICE);
            binding.llHeadNotice.addView(view);
            dealOrderProgress();
        } else if (status == 4 && orderInfoData.getRefundState().equals("0")) {
            //等待收货
            tvHeadTitle.setText(OrderConstants.ORDER_WAIT_RECEIVE_TITLE);
            tvHeadNotice.setText(OrderConstants.ORDER_WAIT_RECEIVE_NOTICE);
            binding.llHeadNotice.addView(view);
            dealOrderProgress();
        } else if (status == 4 && orderInfoData.getRefundState().equals("3") ||
                orderInfoData.getRefundState().equals("1") && status == 4
        ) {
            //等待收货
            if (orderInfoData.getRefundState().equals("1") && status == 4) {
                tvHeadTitle.setText(OrderConstants.ORDER_REFUNDING_TITLE);
            } else {
                tvHeadTitle.setText(OrderConstants.ORDER_WAIT_RECEIVE_TITLE);
            }
            tvHeadNotice.setText(OrderConstants.ORDER_REFUSED_REFUND_DELIVER_NOTICE);
            binding.llHeadNotice.addView(view);
            dealOrderProgress();
        } else if (orderInfoData.getRefundState().equals("1") && status != 4 && status != 5 ||
                (status == 4 && orderInfoData.getRefundState().equals("5")) ||
                (status == 3 && orderInfoData.getRefundState().equals("5"))) {
            //退款中
            tvHeadTitle.setText(OrderConstants.ORDER_REFUNDING_TITLE);
            tvHeadNotice.setText(OrderConstants.ORDER_REFUNDING_NOTICE);
            binding.llHeadNotice.addView(view);
            dealOrderProgress();
        } else if (status == 3 && orderInfoData.getRefundState().equals("3")) {
            //拒绝退款
            tvHeadTitle.setText(OrderConstants.ORDER_WREFUSE_REFUND_TITLE);
            tvHeadNotice.setText(OrderConstants.ORDER_REFUSE_REFUND_NOTICE);
            binding.llHeadNotice.addView(view);
            dealOrderProgress();
        } else if (orderInfoData.getRefundState().equals("2") && orderInfoData.getBuyerIsEvaluate().equals("0")) {
            //退款成功待评价
            View refundView = LayoutInflater.from(this).inflate(R.layout.trading_order_head_status_refund_success_item, null);
            TextView tvMoney = refundView.findViewById(R.id.tv_money);
            tvMoney.setText(DecimalUtil.formatTowDot(orderInfoData.getRefundPrice()));
            TextView tvBanlanceBtn = refundView.findViewById(R.id.tv_banlance_btn);
            tvBanlanceBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouterUtil.showMineWalletActivity();
                }
            });
            binding.llHeadNotice.addView(refundView);
        } else if (orderInfoData.getRefundState().equals("4")) {
            //系统退款
            View removeView = LayoutInflater.from(this).inflate(R.layout.trading_order_head_status_system_refund_item, null);
            TextView tvMoney = removeView.findViewById(R.id.tv_money);
            tvMoney.setText(DecimalUtil.formatTowDot(orderInfoData.getOrderPrice()));
            TextView tvBanlanceBtn = removeView.findViewById(R.id.tv_banlance_btn);
            TextView tvTNotice = removeView.findViewById(R.id.tv_head_notice);
            tvTNotice.setText("取消原因：" + orderInfoData.getCancelReason());
            tvBanlanceBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouterUtil.showMineWalletActivity();
                }
            });
            binding.llHeadNotice.addView(removeView);
        } else {
            //订单已取消,已评价
            View hadImgView = LayoutInflater.from(this).inflate(R.layout.trading_order_head_status_hadimg_item, null);
            ImageView ivHeadStatus = hadImgView.findViewById(R.id.iv_head_status);
            TextView tvHeadCenterTitle = hadImgView.findViewById(R.id.tv_head_center_title);
            TextView tvHeadCenterNotice = hadImgView.findViewById(R.id.tv_head_center_notice);
            ImageView ivStatusBg = hadImgView.findViewById(R.id.iv_order_hint_bg);
            binding.llHeadNotice.removeAllViews();
            if (status == 7 ||
                    (status == 0 && orderInfoData.getPayType().equals("5")) ||
                    (status == 0 && TextUtils.isEmpty(orderInfoData.getPaymentTime()))) {
                //退回订单
                tvHeadCenterTitle.setText(OrderConstants.ORDER_CANCEL_TITLE);
                // The cancel-time line is added only when the server sent one; otherwise only the
                // reason is shown.
                if (TextUtils.isEmpty(orderInfoData.getCancelTime())) {
                    tvHeadCenterNotice.setText("取消原因：" + orderInfoData.getCancelReason());
                } else {
                    tvHeadCenterNotice.setText("取消原因：" + orderInfoData.getCancelReason() + "\n取消时间：" + orderInfoData.getCancelTime());
                }
                ivHeadStatus.setImageResource(R.mipmap.img_head_status_no);
                ivStatusBg.setImageResource(R.mipmap.icon_order_cancel);
                ivStatusBg.setVisibility(View.VISIBLE);
                binding.llHeadNotice.addView(hadImgView);
            } else {
                //已评论，交易结束
                ivStatusBg.setVisibility(View.VISIBLE);
                ivStatusBg.setImageResource(R.mipmap.icon_order_receiver_goods);
                tvHeadCenterTitle.setText(OrderConstants.ORDER_REFUSED_REFUND_SURE_TITLE);
                // Without a receipt time the notice is only the company line; with one, the end
                // time is added on a second line.
                if (TextUtils.isEmpty(orderInfoData.getReceiptTime())) {
                    tvHeadCenterNotice.setText(OrderConstants.ORDER_COMPANY);
                } else {
                    String content = OrderConstants.ORDER_COMPANY + "\n";
                    tvHeadCenterNotice.setText(content + "结束时间：" + orderInfoData.getReceiptTime());
                }
                // An unevaluated buyer gets a different title, which replaces the one set just
                // above.
                if (orderInfoData.getBuyerIsEvaluate().equals("0")) {
                    tvHeadCenterTitle.setText(OrderConstants.ORDER_COMPANY_NO_EVALUTE);
                }
                // A refunded order that the buyer has evaluated shows the money icon instead of
                // the received-goods icon.
                if (orderInfoData.getRefundState().equals("2") && orderInfoData.getBuyerIsEvaluate().equals("1")) {
                    //退款完成另外处理
                    ivStatusBg.setImageResource(R.mipmap.icon_order_money);
                }
                ivHeadStatus.setImageResource(R.mipmap.img_head_status_yes);
                binding.llHeadNotice.addView(hadImgView);
            }
        }
    }

    private void dealSellerHeadNotice() {
        // Seller header, with no countdown. The branch order differs from the buyer's: refund "1"
        // is tested before status 4 with no refund, so a seller order in status 4 with refund "1"
        // shows the refunding text.
        View view = LayoutInflater.from(this).inflate(R.layout.trading_order_head_status_onlytext_item, null);
        TextView tvHeadTitle = view.findViewById(R.id.tv_head_title);
        TextView tvHeadNotice = view.findViewById(R.id.tv_head_notice);
        binding.llHeadNotice.removeAllViews();
        if (status == 1) {
            //等待确认
            tvHeadTitle.setText(OrderConstants.ORDER_SELLER_WAIT_SURE_TITLE);
            tvHeadNotice.setText(OrderConstants.ORDER_SELLER_WAIT_SURE_NOTICE);
            binding.llHeadNotice.addView(view);
            dealOrderProgress();
        } else if (status == 2) {
            //等待付款
            tvHeadTitle.setText(OrderConstants.ORDER_SELLER_WAIT_PAY_TITLE);
            tvHeadNotice.setText(OrderConstants.ORDER_SELLER_WAIT_PAY_NOTICE);
            binding.llHeadNotice.addView(view);
            dealOrderProgress();
        } else if (status == 3 && orderInfoData.getRefundState().equals("0")) {
            //等待发货
            tvHeadTitle.setText(OrderConstants.ORDER_SELLER_WAIT_DELIVER_TITLE);
            tvHeadNotice.setText(OrderConstants.ORDER_SELLER_WAIT_DELIVER_NOTICE);
            binding.llHeadNotice.addView(view);
            dealOrderProgress();
        } else if (orderInfoData.getRefundState().equals("1") && status != 4 && status != 5 ||
                (status == 4 && orderInfoData.getRefundState().equals("5")) ||
                (status == 4 && orderInfoData.getRefundState().equals("1")) ||
                (status == 3 && orderInfoData.getRefundState().equals("5"))) {
            //退款中
            tvHeadTitle.setText(OrderConstants.ORDER_SELLER_REFUNDING_TITLE);
            tvHeadNotice.setText(OrderConstants.ORDER_SELLER_REFUNDING_NOTICE);
            binding.llHeadNotice.addView(view);
            dealOrderProgress();
        } else if (status == 4 && orderInfoData.getRefundState().equals("0")) {
            //等待收货
            tvHeadTitle.setText(OrderConstants.ORDER_SELLER_WAIT_RECEIVE_TITLE);
            tvHeadNotice.setText(OrderConstants.ORDER_SELLER_WAIT_RECEIVE_NOTICE);
            binding.llHeadNotice.addView(view);
            dealOrderProgress();
        } else if (status == 3 && orderInfoData.getRefundState().equals("3")) {
            //买家拒绝退款
            tvHeadTitle.setText(OrderConstants.ORDER_SELLER_WREFUSE_REFUND_TITLE);
            tvHeadNotice.setText(OrderConstants.ORDER_SELLER_REFUSE_REFUND_NOTICE);
            binding.llHeadNotice.addView(view);
            dealOrderProgress();
        } else if ((status == 4 && orderInfoData.getRefundState().equals("3")) ||
                orderInfoData.getRefundState().equals("1") && status == 4) {
            //买家拒绝收货
            tvHeadTitle.setText(OrderConstants.ORDER_SELLER_REFUSED_REFUND_DELIVER_TITLE);
            tvHeadNotice.setText(OrderConstants.ORDER_SELLER_REFUSED_REFUND_DELIVER_NOTICE);
            binding.llHeadNotice.addView(view);
            dealOrderProgress();
        } else {
            //订单已取消，待评价
            if (status == 7 ||
                    (status == 0 && TextUtils.isEmpty(orderInfoData.getPaymentTime())) ||
                    ((orderInfoData.getRefundState().equals("2") || orderInfoData.getRefundState().equals("4")) && orderInfoData.getSellerIsEvaluate().equals("1")) ||
                    ((orderInfoData.getRefundState().equals("2") || orderInfoData.getRefundState().equals("4")) && orderInfoData.getSellerIsEvaluate().equals("0")) ||
                    (status == 5 && orderInfoData.getRefundState().equals("0") && orderInfoData.getSellerIsEvaluate().equals("0")) ||
                    (orderInfoData.getRefundState().equals("0") && orderInfoData.getSellerIsEvaluate().equals("1")) ||
                    (orderInfoData.getRefundState().equals("3") && orderInfoData.getSellerIsEvaluate().equals("1")) ||
                    (orderInfoData.getRefundState().equals("3") && orderInfoData.getSellerIsEvaluate().equals("0")) ||
                    (status == 5) && !orderInfoData.getRefundState().equals("0")) {
                View hadImgView = LayoutInflater.from(this).inflate(R.layout.trading_order_head_status_hadimg_item, null);
                ImageView ivHeadStatus = hadImgView.findViewById(R.id.iv_head_status);
                TextView tvHeadCenterTitle = hadImgView.findViewById(R.id.tv_head_center_title);
                TextView tvHeadCenterNotice = hadImgView.findViewById(R.id.tv_head_center_notice);
                TextView ivHeadStatusBalance = hadImgView.findViewById(R.id.tv_head_center_balance);
                ImageView ivStatusBg = hadImgView.findViewById(R.id.iv_order_hint_bg);
                binding.llHeadNotice.removeAllViews();
                // Unlike the buyer side, a system refund (refund "4") is shown here as cancelled,
                // and the cancel time is always appended, even when empty.
                if (status == 7 ||
                        (status == 0 && orderInfoData.getPayType().equals("5")) ||
                        (status == 0 && TextUtils.isEmpty(orderInfoData.getPaymentTime())) ||
                        orderInfoData.getRefundState().equals("4")) {
                    tvHeadCenterTitle.setText(OrderConstants.ORDER_CANCEL_TITLE);
                    tvHeadCenterNotice.setText("取消原因：" + orderInfoData.getCancelReason() + "\n取消时间：" + orderInfoData.getCancelTime());
                    ivHeadStatus.setImageResource(R.mipmap.img_head_status_no);
                    ivStatusBg.setImageResource(R.mipmap.icon_order_cancel);
                    ivStatusBg.setVisibility(View.VISIBLE);
                    binding.llHeadNotice.addView(hadImgView);
                } else if (
                        (status == 5 && orderInfoData.getRefundState().equals("0") && orderInfoData.getSellerIsEvaluate().equals("0")) ||
                                (orderInfoData.getRefundState().equals("3") && orderInfoData.getSellerIsEvaluate().equals("0"))) {
                    tvHeadCenterTitle.setText(OrderConstants.ORDER_BUYER_DELIVER_TITLE);
                    tvHeadCenterNotice.setText("24小时后将货款结算至您的账户中");
                    ivHeadStatus.setImageResource(R.mipmap.img_head_status_yes);
                    ivHeadStatusBalance.setVisibility(View.VISIBLE);
                    ivHeadStatusBalance.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ARouterUtil.showMineWalletActivity();
                        }
                    });
                    ivStatusBg.setImageResource(R.mipmap.icon_order_receiver_goods);
                    ivStatusBg.setVisibility(View.VISIBLE);
                    binding.llHeadNotice.addView(hadImgView);
                } else {
                    // The notice text below starts from this prefix. It is used only when a
                    // receipt time exists; otherwise just the company line is shown.
                    String content = OrderConstants.ORDER_COMPANY + "\n";
                    //退款成功时
                    if (orderInfoData.getRefundState().equals("2") && orderInfoData.getSellerIsEvaluate().equals("0")) {
                        content = OrderConstants.ORDER_REFUND_HINT + "\n";
                        ivStatusBg.setImageResource(R.mipmap.icon_order_money);
                        ivStatusBg.setVisibility(View.VISIBLE);
                        tvHeadCenterTitle.setText("订单完成");
                    } else if (orderInfoData.getRefundState().equals("2") && orderInfoData.getSellerIsEvaluate().equals("1")) {
                        ivStatusBg.setImageResource(R.mipmap.icon_order_money);
                        tvHeadCenterTitle.setText("已退款已评价");
                        ivStatusBg.setVisibility(View.VISIBLE);
                    } else {
                        // For the rest, an evaluated order shows the received-goods icon, while an
                        // unevaluated one hides the background image.
                        if (orderInfoData.getSellerIsEvaluate().equals("1")) {
                            tvHeadCenterTitle.setText("订单已评价");
                            ivStatusBg.setImageResource(R.mipmap.icon_order_receiver_goods);
                            ivStatusBg.setVisibility(View.VISIBLE);
                        } else {
                            ivStatusBg.setVisibility(View.GONE);
                            tvHeadCenterTitle.setText(OrderConstants.ORDER_REFUSED_REFUND_SURE_TITLE);
                        }
                    }
                    if (TextUtils.isEmpty(orderInfoData.getReceiptTime())) {
                        tvHeadCenterNotice.setText(OrderConstants.ORDER_COMPANY);
                    } else {
                        tvHeadCenterNotice.setText(content + "结束时间：" + orderInfoData.getReceiptTime());
                    }

                    ivHeadStatus.setImageResource(R.mipmap.img_head_status_yes);
                    binding.llHeadNotice.addView(hadImgView);
                }
            }
        }
    }


    //订单进度
    private void dealOrderProgress() {
        // Statuses 1 to 5 map one-to-one onto the progress step; any other status gives step 0.
        // OrderConstants.getItemList builds the step items from that step and the order.
        int processStatus = 0;
        if (status == 1) {
            //等待确认
            processStatus = 1;
        } else if (status == 2) {
            //等待付款
            processStatus = 2;
        } else if (status == 3) {
            processStatus = 3;
        } else if (status == 4) {
            processStatus = 4;
        } else if (status == 5) {
            processStatus = 5;
        }
        TradingOrderHeadStatusView statusView = new TradingOrderHeadStatusView(this, OrderConstants.getItemList(processStatus, orderInfoData));
        // Clearing before adding keeps a single progress bar even if a header method calls this
        // more than once during one render.
        binding.llOrderHeadStatus.removeAllViews();
        binding.llOrderHeadStatus.addView(statusView);
    }

    private void dealPayTime() {
        // Fills the summary rows. For sellers it also settles which unit price is current before
        // the price and total rows are drawn.
        binding.tvOrderNumber.setText(orderInfoData.getOrderId());
        binding.tvOrderCreateTime.setText(orderInfoData.getCreateTime());
        if (status == 1) {
            // Status 1 relabels the price row; initRemoveView puts the default label back on the
            // next reload.
            binding.tvProductPriceTitle.setText("待议单价");
        }
        binding.tvPurchaseNum.setText(orderInfoData.getSum() + orderInfoData.getUnitName());

        // Sellers take extras and total from the server. The unit price comes from the server only
        // while it has not been edited locally.
        if (userType == OrderConstants.ORDER_TYPE_SELLER) {
            currentExtraPrice = orderInfoData.getExtrasPrice();
            currentOrderAmount = orderInfoData.getOrderPrice();
            if (isNoUpdata) {
                currentProductPrice = orderInfoData.getSellerUpdatePrice();
            } else {
                // Example: the seller edited the price to 8.0, extras are 20.0 and quantity is
                // "10". On reload the total becomes 20 + 8 × 10 = 100.0, and both values are
                // written into the fresh order, so the rows below and toCommit use them.
                orderInfoData.setSellerUpdatePrice(currentProductPrice);
                String sum = orderInfoData.getSum();
                long sumLong = 0;
                try {
                    sumLong = Long.parseLong(sum);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                currentOrderAmount = currentExtraPrice + currentProductPrice * sumLong;
                orderInfoData.setOrderPrice(currentOrderAmount);
            }
        }
        // A zero seller price shows the "电议" placeholder instead of an amount.
        if (orderInfoData.getSellerUpdatePrice() != 0
                && orderInfoData.getSellerUpdatePrice() != 0
                && orderInfoData.getSellerUpdatePrice() != 0) {
            binding.tvPurchasePrice.setText(DecimalUtil.formatTowDot(orderInfoData.getSellerUpdatePrice()) + "元/" + orderInfoData.getUnitName());
        } else {
            binding.tvPurchasePrice.setText("电议");
        }

        // The delivery-date row appears only when an arrival time is set.
        if (TextUtils.isEmpty(orderInfoData.getArrivalTime())) {
            binding.llDeliveryDate.setVisibility(View.GONE);
        } else {
            binding.llDeliveryDate.setVisibility(View.VISIBLE);
            binding.tvPurchaseTime.setText(orderInfoData.getArrivalTime());
        }

        // First line is the receiver name and phone, second line is province, city, town and
        // detail address run together. Tapping opens the full text in a dialog.
        String address = mmtUserAddress.getReceiveName() + "    " + mmtUserAddress.getMobile() + "\n"
                + mmtUserAddress.getProvinceName() + mmtUserAddress.getCityName() + mmtUserAddress.getCountryTownName() + mmtUserAddress.getDetailAddress();
        binding.tvPurchaseAddress.setText(address);
        binding.tvPurchaseAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String title = "收货地址";
                setDetailDialog(title, address);
            }
        });

        // Initial incidentals visibility; delIncidentals runs after this method and sets it again.
        if (orderInfoData.getExtrasPrice() == 0) {
            binding.llIncidentalsDetail.setVisibility(View.GONE);
        } else {
            binding.llIncidentalsDetail.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(orderInfoData.getNote())) {
            binding.llNote.setVisibility(View.GONE);
        } else {
            binding.llNote.setVisibility(View.VISIBLE);
            binding.tvPurchaseOrther.setText(orderInfoData.getNote());
            binding.tvPurchaseOrther.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String title = "备注信息";
                    setDetailDialog(title, orderInfoData.getNote());
                }
            });
        }

        //订单总金额
        if (orderInfoData.getOrderPrice() != 0 && orderInfoData.getOrderPrice() != 0 && orderInfoData.getOrderPrice() != 0) {
            binding.tvOrderallAmount.setText(DecimalUtil.formatTowDot(orderInfoData.getOrderPrice()) + "元");
        } else {
            binding.tvOrderallAmount.setText("电议");
        }

        String sincerityMoney = orderInfoData.getSincerityMoney();
        // The deposit rows appear only in status 2 with a positive deposit. Example: total 1000.0
        // and deposit 200 give pay "800.00"; a deposit at or above the total gives "0". toPay
        // prefers this value over the full total.
        if (!TextUtils.isEmpty(sincerityMoney) && status == 2) {
            double money = Double.parseDouble(sincerityMoney);
            if (money > 0) {
                binding.llYiPay.setVisibility(View.VISIBLE);
                binding.llDaiPay.setVisibility(View.VISIBLE);
                binding.tvYiAmount.setText(DecimalUtil.formatTowDot(money) + "元");
                //待支付
                double payAmount = orderInfoData.getOrderPrice() - money;
                if (payAmount > 0) {
                    pay = DecimalUtil.formatTowDot(payAmount);
                    binding.tvPayAmount.setText(pay + "元");
                } else {
                    pay = "0";
                    binding.tvPayAmount.setText("0元");
                }
            }
        }

        // Time rows depend on the same order fields, so they are rebuilt at the end of every
        // summary refresh.
        dealOrderTime();
    }

    //订单时间
    private void dealOrderTime() {
        // First match wins, and each branch returns. Status 3, or refunding outside 4 and 5:
        // payment time. Refund "2": payment and end. Status 4: payment and delivery. Status 5, or
        // no refund and evaluated: all three. Refund "4": payment and cancel. Otherwise no rows
        // appear, for example in status 1 or 2.
        binding.llOrderDetailTime.removeAllViews();
        if (status == 3 ||
                orderInfoData.getRefundState().equals("1") && status != 4 && status != 5) {
            TradingOrderDetailTimeView orderDetailTimeView = new TradingOrderDetailTimeView(this, "订单支付时间 :", orderInfoData.getPaymentTime());
            binding.llOrderDetailTime.addView(orderDetailTimeView);
            return;
        } else if ((orderInfoData.getRefundState().equals("2") && orderInfoData.getBuyerIsEvaluate().equals("1")) || (orderInfoData.getRefundState().equals("2") && orderInfoData.getBuyerIsEvaluate().equals("0"))) {
            TradingOrderDetailTimeView orderDetailTimeView = new TradingOrderDetailTimeView(this, "订单支付时间 :", orderInfoData.getPaymentTime());
            binding.llOrderDetailTime.addView(orderDetailTimeView);
            orderDetailTimeView = new TradingOrderDetailTimeView(this, "订单结束时间 :", orderInfoData.getReceiptTime());
            binding.llOrderDetailTime.addView(orderDetailTimeView);
            return;
        } else if (status == 4) {
            TradingOrderDetailTimeView orderDetailTimeView = new TradingOrderDetailTimeView(this, "订单支付时间 :", orderInfoData.getPaymentTime());
            binding.llOrderDetailTime.addView(orderDetailTimeView);
            orderDetailTimeView = new TradingOrderDetailTimeView(this, "订单发货时间", orderInfoData.getDeliveryTime());
            binding.llOrderDetailTime.addView(orderDetailTimeView);
            return;
        } else if (status == 5 || (orderInfoData.getRefundState().equals("0") && orderInfoData.getBuyerIsEvaluate().equals("1"))) {
            TradingOrderDetailTimeView orderDetailTimeView = new TradingOrderDetailTimeView(this, "订单支付时间 :", orderInfoData.getPaymentTime());
            binding.llOrderDetailTime.addView(orderDetailTimeView);
            orderDetailTimeView = new TradingOrderDetailTimeView(this, "订单发货时间 :", orderInfoData.getDeliveryTime());
            binding.llOrderDetailTime.addView(orderDetailTimeView);
            orderDetailTimeView = new TradingOrderDetailTimeView(this, "订单结束时间 :", orderInfoData.getReceiptTime());
            binding.llOrderDetailTime.addView(orderDetailTimeView);
            return;
        } else if (orderInfoData.getRefundState().equals("4")) {
            TradingOrderDetailTimeView orderDetailTimeView = new TradingOrderDetailTimeView(this, "订单支付时间 :", orderInfoData.getPaymentTime());
            binding.llOrderDetailTime.addView(orderDetailTimeView);
            orderDetailTimeView = new TradingOrderDetailTimeView(this, "订单取消时间 :", orderInfoData.getCancelTime());
            binding.llOrderDetailTime.addView(orderDetailTimeView);
        }
    }

    private void delIncidentals() {
        // In status 1 the seller gets an editable incidentals entry even when the extras are zero.
        // Buyers, and every other status, only get a read-only detail link, and only when extras
        // are nonzero.
        if (status == 1) {
            if (userType == OrderConstants.ORDER_TYPE_BUYER) {
                //是否设置过杂费
                if (orderInfoData.getExtrasPrice() != 0) {
                    binding.tvPurchaseIncidentals.setText(DecimalUtil.formatTowDot(orderInfoData.getExtrasPrice()) + "元");
                    binding.llIncidentalsDetail.setVisibility(View.VISIBLE);
                    binding.tvIncidentals.setVisibility(View.VISIBLE);
                    binding.tvIncidentals.setText("查看杂费明细");
                    binding.tvIncidentals.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (orderInfoData != null) {
                                TradingOrderIncidentalsDetailActivity.show(TradingBuyerOrderInfoActivity.this, orderInfoData.getAutoId());
                            }
                        }
                    });
                } else {
                    binding.llIncidentalsDetail.setVisibility(View.GONE);
                }
            } else {
                // The seller's row is always visible in status 1, so extras can be added before
                // the order is accepted.
                binding.llIncidentalsDetail.setVisibility(View.VISIBLE);
                binding.tvIncidentals.setVisibility(View.VISIBLE);
                binding.tvPurchaseIncidentals.setText(DecimalUtil.formatTowDot(orderInfoData.getExtrasPrice()) + "元");
                binding.tvIncidentals.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (orderInfoData != null) {
                            Bundle bundKey1 = new Bundle();
                            bundKey1.putString("bundKey1", orderInfoData.getAutoId());
                            // Tells the add screen whether extras already exist; extras of 0.0
                            // give false. The value comes from dealPayTime, which ran earlier in
                            // the same render.
                            boolean isSet = currentExtraPrice != 0;
                            // Request code 1002 is one of the codes onActivityResult answers with
                            // a reload when the result is OK.
                            TradingIncidentalsAddActivity.show(TradingBuyerOrderInfoActivity.this, orderInfoData.getAutoId(), isSet, 1002);
                        }
                    }
                });
            }
        } else {
            if (orderInfoData.getExtrasPrice() != 0) {
                binding.tvPurchaseIncidentals.setText(DecimalUtil.formatTowDot(orderInfoData.getExtrasPrice()) + "元");
                binding.llIncidentalsDetail.setVisibility(View.VISIBLE);
                binding.tvIncidentals.setVisibility(View.VISIBLE);
                binding.tvIncidentals.setText("查看杂费明细");
                binding.tvIncidentals.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (orderInfoData != null) {
                            TradingOrderIncidentalsDetailActivity.show(TradingBuyerOrderInfoActivity.this, orderInfoData.getAutoId());
                        }
                    }
                });
            } else {
                binding.llIncidentalsDetail.setVisibility(View.GONE);
            }
        }
    }


    private void dealDeliverDetail() {
        // Delivery info is shown for status 4 or 5, for refund "2" or "4" in a status above 4, or
        // when there is no refund and the buyer has evaluated. Otherwise the container stays as
        // getData cleared it.
        if (
                status == 5
                        || status == 4
                        || ((orderInfoData.getRefundState().equals("2") || orderInfoData.getRefundState().equals("4")) && status > 4)
                        || (orderInfoData.getRefundState().equals("0") && orderInfoData.getBuyerIsEvaluate().equals("1"))
        ) {
            binding.llDeliverDetail.removeAllViews();
            View freightView = LayoutInflater.from(this).inflate(R.layout.trading_deliver_detail_item, null);
            LinearLayout llFreight = freightView.findViewById(R.id.ll_deliver_item_detail);

            View freightItemView = LayoutInflater.from(this).inflate(R.layout.trading_order_detail_deliver_item, null);
            TextView tvDeliverTitle = freightItemView.findViewById(R.id.tv_order_deliver_title);
            TextView tvDeliverContent = freightItemView.findViewById(R.id.tv_order_deliver_content);

            View driverView = LayoutInflater.from(this).inflate(R.layout.trading_order_detail_deliver_item, null);
            TextView tvDriverTitle = driverView.findViewById(R.id.tv_order_deliver_title);
            TextView tvDriverContent = driverView.findViewById(R.id.tv_order_deliver_content);

            llFreight.removeAllViews();
            // Without a delivery record the container stays empty, because it was cleared just
            // above.
            if (orderDelivery == null) return;

            // Delivery mode "2" shows logistics company and tracking number; any other mode shows
            // driver name and phone, then plate number. The second row is added after this choice.
            if (orderDelivery.getDeliveryMode().equals("2")) {
                //物流
                tvDeliverTitle.setText("物流公司 :");
                tvDeliverContent.setText(orderDelivery.getLogisticsCompany());
                llFreight.addView(freightItemView);
                tvDriverTitle.setText("物流单号 :");
                tvDriverContent.setText(orderDelivery.getLogisticsOrder());
            } else {
                //司机信息
                tvDeliverTitle.setText("司机信息 :");
                tvDeliverContent.setText(orderDelivery.getDriverName() + "    " + orderDelivery.getDriverPhone());
                llFreight.addView(freightItemView);
                tvDriverTitle.setText("车牌号码 :");
                tvDriverContent.setText(orderDelivery.getCarNum());
            }

            llFreight.addView(driverView);
            binding.llDeliverDetail.addView(freightView);

            //展示图片
            RecyclerView rvGridView = freightView.findViewById(R.id.cv_gridview);
            String picture = orderDelivery.getPicture();
            String videoUrl = orderDelivery.getVideoUrl();
            // Media order is the video first (type 1), then each picture (type 0), which is the
            // order the horizontal strip displays.
            ArrayList<MapPicMoveData> images = new ArrayList<>();
            if (!TextUtils.isEmpty(videoUrl)) {
                MapPicMoveData mapPicMoveData = new MapPicMoveData();
                mapPicMoveData.setFiles(videoUrl);
                mapPicMoveData.setType(1);
                images.add(mapPicMoveData);
            }
            if (!TextUtils.isEmpty(picture)) {
                // The picture field is split on commas. Example:
                // "a.jpg?x-oss-process=style/psy,b.jpg" gives two items, the first with its style
                // suffix changed to "style/ow" and the second left unchanged.
                String[] split = picture.split("\\,");
                for (int i = 0; i < split.length; i++) {
                    String s = split[i];
                    if (s.contains("?x-oss-process=style/psy")) {
                        s = s.replace("?x-oss-process=style/psy", "?x-oss-process=style/ow");
                    }
                    MapPicMoveData mapPicMoveData = new MapPicMoveData();
                    mapPicMoveData.setFiles(s);
                    mapPicMoveData.setType(0);
                    images.add(mapPicMoveData);
                }
            }
            TradingOrderDetailImgAdapter adapter = new TradingOrderDetailImgAdapter(this, images);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            // Horizontal so the delivery photos scroll sideways in one row.
            manager.setOrientation(RecyclerView.HORIZONTAL);
            rvGridView.setLayoutManager(manager);
            rvGridView.setAdapter(adapter);
        }
    }


    //展示商品信息
    private void dealUserProductInfo() {
        // The thumbnail comes from the media item MmtUtil.getMapTypeBean picks. A path without
        // "http", or an empty one, gets the product prefix; every URL gets the 360-360c style.
        // Example: prefix "P/" and file "a.jpg" give "P/a.jpg?x-oss-process=style/360-360c".
        List<MapPicMoveData> mapPicMove = userProductsData.getMapPicMove();
        if (mapPicMove.size() > 0) {
            MapPicMoveData mapTypeBean = MmtUtil.getMapTypeBean(mapPicMove);
            if (mapTypeBean != null) {
                String imgUrl;
                if (mapTypeBean.getType() == 1) {
                    //视频
                    String picStrNoSuffix = FileUtil.getPicStrNoSuffix(mapTypeBean.getFiles());
                    if (TextUtils.isEmpty(picStrNoSuffix) || !picStrNoSuffix.contains("http")) {
                        imgUrl = userProductsData.getPrefix() + picStrNoSuffix + "?x-oss-process=style/360-360c";
                    } else {
                        imgUrl = picStrNoSuffix + "?x-oss-process=style/360-360c";
                    }
                    binding.tvVideo.setVisibility(View.VISIBLE);
                } else {
                    //图片
                    String files = mapTypeBean.getFiles();
                    if (TextUtils.isEmpty(files) || !files.contains("http")) {
                        imgUrl = userProductsData.getPrefix() + files + "?x-oss-process=style/360-360c";
                    } else {
                        imgUrl = files + "?x-oss-process=style/360-360c";
                    }
                    binding.tvVideo.setVisibility(View.GONE);
                }

                ImageUtil.intoImageView(this, imgUrl, binding.ivImg);
            }
        }
        binding.tvProductName.setText(userProductsData.getProductName());
        binding.tvSpecification.setText(orderInfoData.getProductParams());
        //产地
        if (TextUtils.isEmpty(userProductsData.getAddress())) {
            binding.tvProductAddress.setVisibility(View.GONE);
        } else {
            binding.tvProductAddress.setVisibility(View.VISIBLE);
        }
        binding.tvProductAddress.setText(userProductsData.getAddress());

        // With no user in the response, the member badges and the counterpart name are skipped and
        // keep whatever they showed before.
        if (userInfo == null) return;
        CommonMemberGradeView commonMemberGradeView = new CommonMemberGradeView(this);
        commonMemberGradeView.setCommon(String.valueOf(userInfo.getIsLine()), String.valueOf(userInfo.getIsRealName()), String.valueOf(userInfo.getVerifyCorp()));
        commonMemberGradeView.setServiceCertificat(String.valueOf(userInfo.getServiceCertificat()));
        commonMemberGradeView.setVip(String.valueOf(userInfo.getVip()), userInfo.getVipLv());
        binding.llMemberGrade.removeAllViews();
        binding.llMemberGrade.addView(commonMemberGradeView);

        // The label names the other party: a buyer sees the seller, and a seller sees the buyer.
        if (userType == OrderConstants.ORDER_TYPE_BUYER) {
            binding.tvProductUsername.setText("卖家：" + userInfo.getNickName());
        } else {
            binding.tvProductUsername.setText("买家：" + userInfo.getNickName());
        }
    }


    private void dealBottomBtn() {
        // Buyer bottom bar. Each branch inflates the same three-button layout (chat, phone, right
        // button). The floating contact icons are hidden first and come back only in branches that
        // call dealContact, which are the ones that hide the phone button.
        binding.llBottomBtn.removeAllViews();
        binding.llContact.setVisibility(View.GONE);
        // Waiting for confirmation, or a finished order the buyer has evaluated: only chat and
        // phone, with the right button hidden.
        if (status == 1 ||
                (orderInfoData.getRefundState().equals("0") && orderInfoData.getBuyerIsEvaluate().equals("1")) ||
                (orderInfoData.getRefundState().equals("4") && orderInfoData.getBuyerIsEvaluate().equals("1"))) {
            View orderView = LayoutInflater.from(this).inflate(R.layout.trading_oder_bottom_btn_view, null);

            orderView.findViewById(R.id.tv_chat).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toChat();
                }
            });
            TextView tvPhone = orderView.findViewById(R.id.tv_phone);
            TextView tvRuferTh = orderView.findViewById(R.id.tv_refund);
            tvRuferTh.setVisibility(View.GONE);
            tvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    phoneView = tvPhone;
                    toCall();
                }
            });
            binding.llBottomBtn.addView(orderView);

        } else if (status == 7 ||
                (status == 0 && orderInfoData.getPayType().equals("5")) ||
                (status == 0 && TextUtils.isEmpty(orderInfoData.getPaymentTime()))) {
            View orderView = LayoutInflater.from(this).inflate(R.layout.trading_oder_bottom_btn_view, null);

            orderView.findViewById(R.id.tv_chat).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toChat();
                }
            });
            TextView tvPhone = orderView.findViewById(R.id.tv_phone);
            TextView tvRuferTh = orderView.findViewById(R.id.tv_refund);
            // Cancelled orders put the delete action on the right button.
            tvRuferTh.setText("删除订单");
            tvRuferTh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteOrder();
                }
            });
            tvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    phoneView = tvPhone;
                    toCall();
                }
            });
            binding.llBottomBtn.addView(orderView);
        } else if (status == 2) {
            //去付款
            dealContact();
            View orderView = LayoutInflater.from(this).inflate(R.layout.trading_oder_bottom_btn_view, null);

            TextView tvchat = orderView.findViewById(R.id.tv_chat);
            TextView tvPhone = orderView.findViewById(R.id.tv_phone);
            TextView tvRuferTh = orderView.findViewById(R.id.tv_refund);

            tvPhone.setVisibility(View.GONE);
            tvchat.setText("取消订单");
            tvRuferTh.setText("去付款");

            tvchat.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    cancelOrder();
                }
            });
            tvRuferTh.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    toPay();
                }
            });
            binding.llBottomBtn.addView(orderView);
        } else if (status == 3 && orderInfoData.getRefundState().equals("0")) {
            //等待卖家发货
            View orderView = LayoutInflater.from(this).inflate(R.layout.trading_oder_bottom_btn_view, null);
            TextView tvchat = orderView.findViewById(R.id.tv_chat);
            TextView tvPhone = orderView.findViewById(R.id.tv_phone);
            TextView tvRuferTh = orderView.findViewById(R.id.tv_refund);
            tvchat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toChat();
                }
            });
            tvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    phoneView = tvPhone;
                    toCall();
                }
            });
            tvRuferTh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Paid and awaiting delivery, so the right button starts a refund request.
                    applyRefund();
                }
            });
            binding.llBottomBtn.addView(orderView);
        } else if ((orderInfoData.getRefundState().equals("2") && orderInfoData.getBuyerIsEvaluate().equals("1")) ||
                (orderInfoData.getRefundState().equals("1") && status != 4 && status != 5) ||
                (orderInfoData.getRefundState().equals("5") && status == 3)) {
            View orderView = LayoutInflater.from(this).inflate(R.layout.trading_oder_bottom_btn_view, null);
            TextView tvchat = orderView.findViewById(R.id.tv_chat);
            TextView tvPhone = orderView.findViewById(R.id.tv_phone);
            TextView tvRuferTh = orderView.findViewById(R.id.tv_refund);
            // Refund in progress or refund done and evaluated: the right button opens refund
            // details.
            tvRuferTh.setText("退款详情");
            tvchat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toChat();
                }
            });
            tvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    phoneView = tvPhone;
                    toCall();
                }
            });
            tvRuferTh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refuseDetail();
                }
            });
            binding.llBottomBtn.addView(orderView);
        } else if (orderInfoData.getRefundState().equals("3") && status == 3) {
            View orderView = LayoutInflater.from(this).inflate(R.layout.trading_oder_bottom_btn_view, null);
            TextView tvchat = orderView.findViewById(R.id.tv_chat);
            TextView tvPhone = orderView.findViewById(R.id.tv_phone);
            TextView tvRuferTh = orderView.findViewById(R.id.tv_refund);
            // Refund refused while awaiting delivery: the right button opens dispute details.
            tvRuferTh.setText("纠纷详情");
            tvchat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toChat();
                }
            });
            tvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    phoneView = tvPhone;
                    toCall();
                }
            });
            tvRuferTh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    disputeDetail(true);
                }
            });
            binding.llBottomBtn.addView(orderView);
        } else if (orderInfoData.getRefundState().equals("2") && orderInfoData.getBuyerIsEvaluate().equals("0")) {
            dealContact();
            View orderView = LayoutInflater.from(this).inflate(R.layout.trading_oder_bottom_btn_view, null);
            TextView tvchat = orderView.findViewById(R.id.tv_chat);
            TextView tvPhone = orderView.findViewById(R.id.tv_phone);
            TextView tvRuferTh = orderView.findViewById(R.id.tv_refund);
            tvPhone.setVisibility(View.GONE);
            // Refund done and not evaluated: the left button opens refund details and the right
            // button goes to evaluation.
            tvchat.setText("退款详情");
            tvRuferTh.setText("去评价");
            tvchat.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    refuseDetail();
                }
            });
            tvRuferTh.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    toEvalute();
                }
            });
            binding.llBottomBtn.addView(orderView);
        } else if ((orderInfoData.getRefundState().equals("5") && status == 4) ||
                (status == 4 && orderInfoData.getRefundState().equals("1"))) {
            dealContact();
            View orderView = LayoutInflater.from(this).inflate(R.layout.trading_oder_bottom_btn_view, null);
            TextView tvchat = orderView.findViewById(R.id.tv_chat);
            TextView tvPhone = orderView.findViewById(R.id.tv_phone);
            TextView tvRuferTh = orderView.findViewById(R.id.tv_refund);
            tvPhone.setVisibility(View.GONE);
            tvchat.setText("退款详情");
            // Refund open while the goods are in transit: the buyer can still confirm receipt.
            tvRuferTh.setText("确认收货");
            tvchat.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    refuseDetail();
                }
            });
            tvRuferTh.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    sureReceive();
                }
            });
            binding.llBottomBtn.addView(orderView);
        } else if (status == 4 && orderInfoData.getRefundState().equals("3")) {
            dealContact();
            View orderView = LayoutInflater.from(this).inflate(R.layout.trading_oder_bottom_btn_view, null);
            TextView tvchat = orderView.findViewById(R.id.tv_chat);
            TextView tvPhone = orderView.findViewById(R.id.tv_phone);
            TextView tvRuferTh = orderView.findViewById(R.id.tv_refund);
            tvPhone.setVisibility(View.GONE);
            // Refund refused while in transit: dispute details on the left, confirm receipt on the
            // right.
            tvchat.setText("纠纷详情");
            tvRuferTh.setText("确认收货");
            tvchat.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (orderInfoData.getRefundState().equals("1") && status == 4) {
                        disputeDetail(false);
                    } else {
                        disputeDetail(true);
                    }
                }
            });
            tvRuferTh.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    sureReceive();
                }
            });
            binding.llBottomBtn.addView(orderView);
        } else if (orderInfoData.getBuyerIsEvaluate().equals("1") && orderInfoData.getRefundState().equals("3") ||
                status == 5 && orderInfoData.getBuyerIsEvaluate().equals("1") && orderInfoData.getRefundState().equals("5") ||
                orderInfoData.getRefundState().equals("1") && status == 5 && orderInfoData.getBuyerIsEvaluate().equals("1")
        ) {
            View orderView = LayoutInflater.from(this).inflate(R.layout.trading_oder_bottom_btn_view, null);
            TextView tvchat = orderView.findViewById(R.id.tv_chat);
            TextView tvPhone = orderView.findViewById(R.id.tv_phone);
            TextView tvRuferTh = orderView.findViewById(R.id.tv_refund);
            // Dispute-related orders the buyer has already evaluated: chat, phone and dispute
            // details.
            tvRuferTh.setText("纠纷详情");
            tvchat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toChat();
                }
            });
            tvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    phoneView = tvPhone;
                    toCall();
                }
            });
            tvRuferTh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    disputeDetail(true);
                }
            });
            binding.llBottomBtn.addView(orderView);
        } else if (
                (orderInfoData.getRefundState().equals("3") && orderInfoData.getBuyerIsEvaluate().equals("0")) ||
                        (status == 5 && !orderInfoData.getRefundState().equals("0") && orderInfoData.getBuyerIsEvaluate().equals("0")) ||
                        (orderInfoData.getRefundState().equals("1") && status == 5 && orderInfoData.getBuyerIsEvaluate().equals("0"))

        ) {
            dealContact();
            View orderView = LayoutInflater.from(this).inflate(R.layout.trading_oder_bottom_btn_view, null);
            TextView tvchat = orderView.findViewById(R.id.tv_chat);
            TextView tvPhone = orderView.findViewById(R.id.tv_phone);
            TextView tvRuferTh = orderView.findViewById(R.id.tv_refund);
            tvPhone.setVisibility(View.GONE);
            tvchat.setText("纠纷详情");
            tvRuferTh.setText("去评价");
            tvchat.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Both callees open the same dispute screen; the flag differs only for status
                    // 5 with a refund state other than "0".
                    if (status == 5 && !orderInfoData.getRefundState().equals("0") && orderInfoData.getBuyerIsEvaluate().equals("0")) {
                        disputeDetail(false);
                    } else {
                        disputeDetail(true);
                    }
                }
            });
            tvRuferTh.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    toEvalute();
                }
            });
            binding.llBottomBtn.addView(orderView);
        } else if (status == 4 && orderInfoData.getRefundState().equals("0")) {
            //订单待收货(申请退款)
            dealContact();
            View orderView = LayoutInflater.from(this).inflate(R.layout.trading_oder_bottom_btn_view, null);
            TextView tvchat = orderView.findViewById(R.id.tv_chat);
            TextView tvPhone = orderView.findViewById(R.id.tv_phone);
            TextView tvRuferTh = orderView.findViewById(R.id.tv_refund);
            tvPhone.setVisibility(View.GONE);
            // In transit with no refund: the buyer can ask for a refund or confirm receipt.
            tvchat.setText("申请退款");
            tvRuferTh.setText("确认收货");
            tvchat.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    applyRefund();
                }
            });
            tvRuferTh.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    sureReceive();
                }
            });
            binding.llBottomBtn.addView(orderView);
        } else if ((orderInfoData.getRefundState().equals("2") && orderInfoData.getBuyerIsEvaluate().equals("0")) ||
                (orderInfoData.getRefundState().equals("4") && orderInfoData.getBuyerIsEvaluate().equals("0"))

        ) {
            //退款成功未评价 or 订单已取消未评价
            View orderView = LayoutInflater.from(this).inflate(R.layout.trading_oder_bottom_btn_view, null);
            TextView tvchat = orderView.findViewById(R.id.tv_chat);
            TextView tvPhone = orderView.findViewById(R.id.tv_phone);
            TextView tvRuferTh = orderView.findViewById(R.id.tv_refund);
            // Refund done or system refund, not evaluated: chat, phone and evaluate.
            tvRuferTh.setText("去评价");
            tvchat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toChat();
                }
            });
            tvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    phoneView = tvPhone;
                    toCall();
                }
            });
            tvRuferTh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toEvalute();
                }
            });
            binding.llBottomBtn.addView(orderView);
        } else if (status == 5 && orderInfoData.getRefundState().equals("0")) {
            //已收货未评价
            View orderView = LayoutInflater.from(this).inflate(R.layout.trading_oder_bottom_btn_view, null);
            TextView tvchat = orderView.findViewById(R.id.tv_chat);
            TextView tvPhone = orderView.findViewById(R.id.tv_phone);
            TextView tvRuferTh = orderView.findViewById(R.id.tv_refund);

            // Received with no refund and not yet evaluated. When no branch matches, the bar stays
            // empty because it was cleared at the top.
            tvRuferTh.setText("去评价");
            tvchat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toChat();
                }
            });
            tvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    phoneView = tvPhone;
                    toCall();
                }
            });
            tvRuferTh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toEvalute();
                }
            });
            binding.llBottomBtn.addView(orderView);
        }
    }


    private void cancelOrder() {
        // Opens the cancel dialog with order id, release user and the view side as "orderType".
        // After a cancel it broadcasts the red-dot and order-list refresh events, then closes this
        // page.
        if (orderInfoData == null) return;
        final TradingOrderCancelDialog dialog = new TradingOrderCancelDialog();
        Bundle bundle = new Bundle();
        bundle.putString("autoId", orderInfoData.getAutoId());
        bundle.putString("releaseUserId", orderInfoData.getReleaseUserId());
        bundle.putString("orderType", String.valueOf(userType));
        dialog.setArguments(bundle);
        dialog.show(getFragmentManager(), "");
        dialog.setListener(new TradingOrderCancelDialog.OnCancelOrderListener() {
            @Override
            public void cancel() {
                EventBus.getDefault().post(new RushMyRedDotEvent());
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_BUY_ORDERLIST));
                finish();
            }
        });
    }


    private void setDetailDialog(String title, String message) {
        // Read-only dialog: the left button is hidden and both callbacks are empty. It is shown
        // only while the page is not finishing.
        final CommonHintDialog dialog = new CommonHintDialog(this);
        dialog.setTitles(title);
        dialog.setMessages(message);
        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {

            }

            @Override
            public void doCancel() {

            }
        });
        if (!isFinishing()) {
            dialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
            dialog.show();
        }
    }

    private void dealContact() {
        // Shows the floating chat and call icons. The call icon becomes the call anchor, standing
        // in for the phone button hidden in these branches.
        binding.llContact.setVisibility(View.VISIBLE);
        binding.ivChat.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                toChat();
            }
        });
        binding.ivCall.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                phoneView = binding.ivCall;
                toCall();
            }
        });
    }


    //去付款
    private void toPay() {
        // Logs a pay-click analytics event. When the remittance state is "0" it opens the voucher
        // dialog instead of paying. Example: with no deposit and a total of 1000.0 the amount sent
        // is "1000.0"; with a deposit it is the preformatted remainder.
        if (orderInfoData == null) return;
        //友盟去付款点击
        MobclickAgent.onEventObject(this, "order_topay", null);
        if (orderInfoData.getHuikuanState().equals("0")) {
            //审核中
            CommonUpdateVoucherDialog voucher = new CommonUpdateVoucherDialog(this, autoId);
            voucher.show();
            return;
        }
        String payMoney;
        if (TextUtils.isEmpty(pay)) {
            payMoney = String.valueOf(orderInfoData.getOrderPrice());
        } else {
            payMoney = pay;
        }

        CommonOrderPayActivity.showTradingOrderPay(this, autoId, payMoney, orderInfoData.getOrderId(), "订单信息");
    }

    //聊天
    private void toChat() {
        // Chats with the counterpart, passing "3" and the order summary built by
        // TIMUtil.getOrderChatBean.
        if (orderInfoData == null) return;
        String orderExtra = TIMUtil.getOrderChatBean(orderInfoData);
        if (userType == OrderConstants.ORDER_TYPE_BUYER) {
            TIMUtil.toChat(orderInfoData.getReleaseUserId(), "3", orderExtra);
        } else {
            TIMUtil.toChat(orderInfoData.getUserId(), "3", orderExtra);
        }
    }

    //打电话
    private void toCall() {
        // Picks the same counterpart id as toChat. The product name goes into the call reason, and
        // the view in phoneView is the anchor the caller set just before.
        String productName = "";
        if (orderInfoData != null) {
            productName = orderInfoData.getProductName();
        }
        String callId = "";
        String releaseId = orderInfoData.getReleaseUserId();
        if (userType == OrderConstants.ORDER_TYPE_BUYER) {
            callId = releaseId;
        } else {
            callId = orderInfoData.getUserId();
        }
        new CallPhoneConfig.Builder()
                .setActivity(TradingBuyerOrderInfoActivity.this)
                .setView(phoneView)
                .setAnswerUserId(callId)
                .setPageType("订单详情")
                .setReason("订单" + productName)
                .setType(0).build().callPhone();
    }

    //申请退款
    private void applyRefund() {
        // Sends order id, raw state, formatted total, release user, an empty string and product
        // name to the refund notice screen.
        if (orderInfoData == null) return;
        TradingRefundNoticeActivity.show(this, orderInfoData.getAutoId(), orderInfoData.getState(),
                DecimalUtil.formatTowDot(orderInfoData.getOrderPrice()), orderInfoData.getReleaseUserId(), "", orderInfoData.getProductName());
    }

    //确认收货
    private void sureReceive() {
        // Receipt confirmation goes through two dialogs: this yes/no prompt, then the
        // payment-confirm dialog opened by getCode.
        final CommonHintDialog dialog = new CommonHintDialog(this);
        dialog.setTitles("提示");
        dialog.setMessages("确定确认收货吗?");
        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                //付款码付款
                getCode();
            }

            @Override
            public void doCancel() {

            }
        });
        dialog.show();

    }

    private void getCode() {
        // The dialog cannot be cancelled, so it stays until its flow ends. On success it closes,
        // shows a toast and reloads with the list-refresh events.
        CommonOrderPayConfirmDialog dialog1 = new CommonOrderPayConfirmDialog(this, autoId);
        dialog1.setCancelable(false);
        dialog1.setOnListener(new CommonOrderPayConfirmDialog.OnConfirmSuccess() {
            @Override
            public void onSuccess() {
                dialog1.dismiss();
                MessageUtil.showToast("确认收货完成");
                rushData();
            }
        });
        dialog1.show();
    }


    private void toRealSureReceive() {
        // Posts receipt confirmation straight to the server, without the payment-confirm dialog,
        // and reloads on success.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", autoId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.confirmReceiptGoods, params, new ResultBack() {
            @Override
            public void onFailure(Exception ex) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String msg, String message) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String msg, String message) {
                MessageUtil.showToast("确认收货完成");
                rushData();
            }
        });
    }

    //纠纷详情
    private void disputeDetail(boolean isSeller) {
        if (orderInfoData == null) return;
        // Opens dispute details with order, product, release user, view side, order number, name,
        // refund display, total as a string and refund state.
        TradingDisputeDetailActivity.show(this,
                orderInfoData.getAutoId()
                , orderInfoData.getUserProductId()
                , orderInfoData.getReleaseUserId()
                , userType, orderInfoData.getOrderId(),
                orderInfoData.getProductName(),
                orderInfoData.getResundShow(),
                String.valueOf(orderInfoData.getOrderPrice()),
                orderInfoData.getRefundState());
    }

    private void disputeDetail() {
        // Seller-side dispute entry. It passes the counterpart picked by view side and empty
        // strings for name, display and price.
        if (orderInfoData == null) return;

        String releaseUserId = orderInfoData.getReleaseUserId();
        String userId = "";
        if (userType == OrderConstants.ORDER_TYPE_BUYER) {
            userId = releaseUserId;
        } else {
            userId = orderInfoData.getUserId();
        }

        TradingDisputeDetailActivity.show(this,
                orderInfoData.getAutoId()
                , orderInfoData.getUserProductId()
                , userId
                , userType, orderInfoData.getOrderId(), "", "", "", orderInfoData.getRefundState());
    }

    //退款详情
    private void refuseDetail() {
        // Refund details with the counterpart picked by view side, the same way toChat and toCall
        // pick it.
        if (orderInfoData == null) return;
        String releaseUserId = orderInfoData.getReleaseUserId();
        String userId = "";
        if (userType == OrderConstants.ORDER_TYPE_BUYER) {
            userId = releaseUserId;
        } else {
            userId = orderInfoData.getUserId();
        }
        TradingRefundDetailActivity.show(this, userType, orderInfoData.getAutoId(),
                orderInfoData.getRefundState(), orderInfoData.getResundShow(),
                orderInfoData.getUserProductId(), userId, orderInfoData.getOrderId(), orderInfoData.getProductName());
    }

    //去评论
    private void toEvalute() {
        if (orderInfoData == null) return;
        // The view side is passed to the evaluation screen as a string, for example "1" rather
        // than the int.
        TradingEvaluateActivity.show(this, userType + "", orderInfoData.getAutoId());
    }

    //删除订单
    private void deleteOrder() {
        // The confirm prompt comes first; the request is sent only from doConfirm.
        final CommonHintDialog cancelDialog = new CommonHintDialog(this);
        cancelDialog.setTitles("提示");
        cancelDialog.setMessages("确定删除订单吗?");
        cancelDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                dealDeleteOrder();
            }

            @Override
            public void doCancel() {

            }
        });
        cancelDialog.show();
    }


    private void dealDeleteOrder() {
        // Deletion uses the cancel endpoint with an empty reason and state 0. Success refreshes
        // the red dot and the order list, then closes the page.
        if (orderInfoData == null) return;
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", autoId);
        params.put("cancelReason", "");
        params.put("state", 0);
        params.put("releaseUserId", orderInfoData.getReleaseUserId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.cancelOrder, params,
                new ResultBack() {
                    @Override
                    public void onFailure(Exception ex) {
                        MessageUtil.showToast("响应连接超时，请稍后再试");
                    }

                    @Override
                    public void onErrorMessage(String msg, String message) {
                        MessageUtil.showToast(message);
                    }

                    @Override
                    public void onResponse(String msg, String message) {
                        MessageUtil.showToast("订单删除成功");
                        EventBus.getDefault().post(new RushMyRedDotEvent());
                        EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_BUY_ORDERLIST));
                        finish();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any of these four request codes returning RESULT_OK reloads the page and broadcasts the
        // refresh events; 1002 is the seller's incidentals screen. Other codes and results are
        // ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            rushData();
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            rushData();
        } else if (requestCode == 1004 && resultCode == RESULT_OK) {
            rushData();
        } else if (requestCode == 2417 && resultCode == RESULT_OK) {
            rushData();
        }
    }

    private void rushData() {
        // Reloads this page and tells other screens to refresh their red dot and order list.
        getData();
        EventBus.getDefault().post(new RushMyRedDotEvent());
        EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_BUY_ORDERLIST));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent event) {
        if (event.getEventType() == BaseEvent.Type.ORDERPAY_SUCCESS_ERROR) {
            getData();
        } else if (event.getEventType() == BaseEvent.Type.ORDERPAY_TRANSFER_SUCCESS) {
            orderInfoData.setHuikuanState("0");
        } else if (event.getEventType() == BaseEvent.Type.BUY_ORDER_RUSH) {
            getData();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Sellers fetch the signing status again on every resume, so wxStatus reflects changes
        // made on other screens before the accept button is tapped.
        if (userType == OrderConstants.ORDER_TYPE_SELLER) {
            getStatusData();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new id is read from "bundKey1", not the "autoId" key that show() uses. An empty
        // value shows a toast and closes; otherwise the result is marked OK and the page reloads.
        autoId = intent.getStringExtra("bundKey1");
        if (TextUtils.isEmpty(autoId)) {
            MessageUtil.showToast("获取数据异常");
            finish();
        }
        setResult(RESULT_OK);
        getData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks to the header views after the page is gone; unregistering pairs
        // with the registration in initView.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }

        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides any open keyboard when the page leaves the foreground.
        CommonUtil.hideSoftKeyBoard(this);
    }

    //卖家
    private void dealAllTopBottom() {
        //底部
        binding.llBottomBtn.removeAllViews();
        // Seller bottom bar. One three-button layout is inflated before the branches, which then
        // set its labels and listeners; the first matching case wins. The floating contact icons
        // stay hidden unless a branch calls dealContact.
        View orderView = LayoutInflater.from(this).inflate(R.layout.trading_oder_bottom_btn_view, null);
        TextView tvchat = orderView.findViewById(R.id.tv_chat);
        TextView tvPhone = orderView.findViewById(R.id.tv_phone);
        TextView tvRighterTh = orderView.findViewById(R.id.tv_refund);

        binding.llContact.setVisibility(View.GONE);

        // Waiting for confirmation: the price-edit button appears, chat moves to the floating
        // icons, the phone button becomes cancel and the right button accepts.
        if (status == 1) {
            //等待确认订单
            tvchat.setVisibility(View.GONE);
            binding.tvUpdatePrice.setVisibility(View.VISIBLE);
            dealContact();
            tvPhone.setText("取消订单");
            tvRighterTh.setText("接受订单");
            tvchat.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    toChat();
                }
            });
            tvPhone.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    cancelOrder();
                }
            });
            tvRighterTh.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // The accept gate uses wxStatus: 1009 or 8002 open CommonOnlineUpperDialog,
                    // 8000 opens CommonOnlineCheckingDialog, 8001 opens
                    // CommonOnlineCompleteDialog, and only 200 goes on. Any other value, including
                    // the initial 0, does nothing.
                    if (wxStatus == 1009 || wxStatus == 8002) {
                        //弹去上线弹窗
                        new CommonOnlineUpperDialog(TradingBuyerOrderInfoActivity.this).show();
                    } else if (wxStatus == 8000) {
                        //审核中去审核中弹窗
                        new CommonOnlineCheckingDialog(TradingBuyerOrderInfoActivity.this).show();
                    } else if (wxStatus == 8001) {
                        //审核完成弹窗
                        new CommonOnlineCompleteDialog(TradingBuyerOrderInfoActivity.this).show();
                    } else if (wxStatus == 200) {
                        UserData userData = MmtUtil.getUserData();
                        // The order needs qualifications when its flag is "1". The stored user
                        // passes only when its qualification flag is "2"; otherwise an upload
                        // prompt is shown instead of accepting.
                        if (orderDetailData.getIsNeedQualifications().equals("1") && !userData.getIsQualifications().equals("2")) {
                            CommonHintDialog dialog = new CommonHintDialog(TradingBuyerOrderInfoActivity.this);
                            dialog.setTitles("提示");
                            dialog.setMessages("未上传《林木种子生产经营许可证》，无法在线交易");
                            dialog.setCancelable(false);
                            dialog.setCacelButtonText("稍后再说");
                            dialog.setConfirmButtonText("立即上传");
                            dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                                @Override
                                public void doConfirm() {
                                    ARouterUtil.showMineQualificationIntroduceActivity(false);
                                }

                                @Override
                                public void doCancel() {

                                }
                            });
                            dialog.show();
                        } else {
                            toAcceptOrder();
                        }
                    }

                }
            });
            binding.llBottomBtn.addView(orderView);
        } else if (status == 7 ||
                (status == 0 && orderInfoData.getPayType().equals("5")) ||
                (status == 0 && TextUtils.isEmpty(orderInfoData.getPaymentTime()))
        ) {
            // Cancelled orders put the delete action on the right button, with chat and phone
            // kept.
            tvRighterTh.setText("删除订单");
            tvchat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toChat();
                }
            });
            tvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    phoneView = tvPhone;
                    toCall();
                }
            });
            tvRighterTh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteOrder();
                }
            });
            binding.llBottomBtn.addView(orderView);
        } else if (status == 2 ||
                (status == 4 && orderInfoData.getRefundState().equals("0")) ||
                (orderInfoData.getRefundState().equals("0") && orderInfoData.getSellerIsEvaluate().equals("1")) ||
                (orderInfoData.getRefundState().equals("4") && orderInfoData.getSellerIsEvaluate().equals("1"))) {
            //只保留聊天和电话
            tvRighterTh.setVisibility(View.GONE);
            // With the right button hidden, the phone button takes the right-button background and
            // white text so the bar still has a primary action.
            tvPhone.setBackground(getResources().getDrawable(R.mipmap.icon_order_right));
            tvPhone.setTextColor(getResources().getColor(R.color.common_white_color));
            tvchat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toChat();
                }
            });
            tvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    phoneView = tvPhone;
                    toCall();
                }
            });
            binding.llBottomBtn.addView(orderView);
        } else if (status == 3 && orderInfoData.getRefundState().equals("0")) {
            //发货
            tvRighterTh.setText("确认发货");
            // Paid with no refund: chat and phone stay, and the right button opens the delivery
            // proof screen.
            tvchat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toChat();
                }
            });
            tvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    phoneView = tvPhone;
                    toCall();
                }
            });
            tvRighterTh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sureDeliver();
                }
            });
            binding.llBottomBtn.addView(orderView);
        } else if ((orderInfoData.getRefundState().equals("1") && status != 4 && status != 5) ||
                (status == 3 && orderInfoData.getRefundState().equals("5"))) {
            //处理退单发货
            dealContact();
            // While a refund is pending, the right "确认发货" button only shows a toast and opens
            // refund handling. The refund must be settled before delivery.
            tvPhone.setVisibility(View.GONE);
            tvchat.setText("处理退款");
            tvRighterTh.setText("确认发货");
            tvchat.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    dealRefund();
                }
            });
            tvRighterTh.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    MessageUtil.showToast("请先处理退款");
                    dealRefund();
                }
            });
            binding.llBottomBtn.addView(orderView);
        } else if (orderInfoData.getRefundState().equals("2") && orderInfoData.getSellerIsEvaluate().equals("0")) {
            // Refund done and not evaluated by the seller: refund details and evaluate.
            dealContact();
            tvPhone.setVisibility(View.GONE);
            tvchat.setText("退款详情");
            tvRighterTh.setText("去评价");
            tvchat.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    refuseDetail();
                }
            });
            tvRighterTh.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    toEvalute();
                }
            });
            binding.llBottomBtn.addView(orderView);
        } else if (((orderInfoData.getRefundState().equals("2") || orderInfoData.getRefundState().equals("4")) && orderInfoData.getSellerIsEvaluate().equals("1")) ||
                (status == 5 && !orderInfoData.getRefundState().equals("0") && !orderInfoData.getRefundState().equals("1")
                        && !orderInfoData.getRefundState().equals("5") && orderInfoData.getSellerIsEvaluate().equals("1")) ||
                (status == 4 && orderInfoData.getRefundState().equals("5"))) {
            // Refund details for refunded or system-refunded orders the seller has evaluated,
            // evaluated status 5 with other refund states, and status 4 with refund "5".
            tvRighterTh.setText("退款详情");
            tvchat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toChat();
                }
            });
            tvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    phoneView = tvPhone;
                    toCall();
                }
            });
            tvRighterTh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refuseDetail();
                }
            });
            binding.llBottomBtn.addView(orderView);
        } else if (status == 3 && orderInfoData.getRefundState().equals("3")) {
            // Refund refused before delivery: the dispute can be viewed and the delivery still
            // confirmed.
            dealContact();
            tvPhone.setVisibility(View.GONE);
            tvchat.setText("纠纷详情");
            tvRighterTh.setText("确认发货");
            tvchat.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    disputeDetail();
                }
            });
            tvRighterTh.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    sureDeliver();
                }
            });
            binding.llBottomBtn.addView(orderView);
        } else if ((status == 4 && orderInfoData.getRefundState().equals("3")) ||
                (orderInfoData.getRefundState().equals("1") && status == 4) ||
                ((orderInfoData.getRefundState().equals("1") || orderInfoData.getRefundState().equals("5")) &&
                        status == 5 && orderInfoData.getSellerIsEvaluate().equals("1"))) {
            // The label and the click use the same test: refund "1" in status 4 opens refund
            // details, every other case here opens dispute details.
            if (orderInfoData.getRefundState().equals("1") && status == 4) {
                tvRighterTh.setText("退款详情");
            } else {
                tvRighterTh.setText("纠纷详情");
            }
            tvchat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toChat();
                }
            });
            tvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    phoneView = tvPhone;
                    toCall();
                }
            });
            tvRighterTh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderInfoData.getRefundState().equals("1") && status == 4) {
                        refuseDetail();
                    } else {
                        disputeDetail();
                    }
                }
            });
            binding.llBottomBtn.addView(orderView);
        } else if ((orderInfoData.getRefundState().equals("3") && orderInfoData.getSellerIsEvaluate().equals("0")) ||
                (status == 5 && !orderInfoData.getRefundState().equals("0"))) {
            //纠纷，待评价
            dealContact();
            // Dispute orders the seller has not evaluated, and status 5 with any refund state
            // other than "0": dispute details and evaluate.
            tvPhone.setVisibility(View.GONE);
            tvchat.setText("纠纷详情");
            tvRighterTh.setText("去评价");
            tvchat.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    disputeDetail();
                }
            });
            tvRighterTh.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    toEvalute();
                }
            });
            binding.llBottomBtn.addView(orderView);
        } else if (orderInfoData.getRefundState().equals("3") && orderInfoData.getSellerIsEvaluate().equals("1")) {
            // Refused refund that the seller has already evaluated: chat, phone and dispute
            // details.
            tvRighterTh.setText("纠纷详情");
            tvchat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toChat();
                }
            });
            tvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    phoneView = tvPhone;
                    toCall();
                }
            });
            tvRighterTh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    disputeDetail();
                }
            });
            binding.llBottomBtn.addView(orderView);
        } else if (status == 5 && orderInfoData.getRefundState().equals("0") && orderInfoData.getSellerIsEvaluate().equals("0") ||
                orderInfoData.getRefundState().equals("4") && orderInfoData.getSellerIsEvaluate().equals("0")) {
            //待评价
            tvRighterTh.setText("去评价");
            // Waiting for the seller's evaluation, after receipt with no refund or after a system
            // refund. With no match the bar stays empty.
            tvchat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toChat();
                }
            });
            tvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    phoneView = tvPhone;
                    toCall();
                }
            });
            tvRighterTh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toEvalute();
                }
            });
            binding.llBottomBtn.addView(orderView);
        }
    }

    private void toAcceptOrder() {
        // The unit price must be positive. The stored user decides the next step: online flag "0"
        // goes to toBaoJia, "1" asks for confirmation and then commits, and anything else shows a
        // toast. An empty stored user does nothing.
        if (currentProductPrice == 0 || currentProductPrice < 0) {
            MessageUtil.showToast("货品价格需大于0才能接受订单");
            return;
        }

        String userData = PreferencesManager.getInstance().getUserData();
        if (!TextUtils.isEmpty(userData)) {
            UserData userInfo = GsonUtil.parseObject(userData, UserData.class);
            if (userInfo.getIsLine().equals("0")) {
                toBaoJia();
            } else if (userInfo.getIsLine().equals("1")) {
                haveIsLineDialog(orderInfoData);
            } else {
                MessageUtil.showToast("担保金退回审核中无法接受订单，如有疑问可联系客服");
            }
        }
    }

    //到报价
    private void toBaoJia() {
        // Skips the dialog when the page is already closing, since it would belong to a finishing
        // activity.
        if (isFinishing()) return;
        MmtUtil.transactionDialog(this, "订单信息");
    }

    private void haveIsLineDialog(OrderInfoData orderInfoData) {
        // The parameter hides the field of the same name. Only confirming goes on to toCommit;
        // "返回修改" just closes the prompt.
        CommonHintDialog dialog = new CommonHintDialog(this);
        dialog.setTitles("订单确认");
        dialog.setMessages("接受订单后不可修改，请确保双方已就订单金额以及采购要求达成一致。并且订单接受后需按时发货，否则担保金会受到惩罚。");
        dialog.setConfirmButtonText("确认订单");
        dialog.setCacelButtonText("返回修改");
        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                toCommit();
            }

            @Override
            public void doCancel() {

            }
        });
        dialog.show();
    }


    //确认发货
    private void sureDeliver() {
        if (orderInfoData == null) return;
        // Opens the delivery proof screen with the order id, raw state and refund state.
        TradingProofReceiptActivity.show(this, orderInfoData.getAutoId(), orderInfoData.getState(), orderInfoData.getRefundState());
    }

    //处理退款
    private void dealRefund() {
        // Needs both the order and the counterpart user, because the refund screen gets the seller
        // view side and the order's user id.
        if (orderInfoData == null || userInfo == null) return;
        TradingRefundDetailActivity.show(this, OrderConstants.ORDER_TYPE_SELLER, orderInfoData.getAutoId(),
                orderInfoData.getRefundState(), orderInfoData.getResundShow(), "", orderInfoData.getUserId(), orderInfoData.getOrderId(), orderInfoData.getProductName());
    }

    //确认订单
    private void toCommit() {
        // Sends the current price and extras as strings. For example, 12.5 and 0.0 are sent as
        // "12.5" and "0.0", reflecting any unsaved edit made in the price dialog.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", autoId);
        params.put("sellerUpdatePrice", String.valueOf(currentProductPrice));
        params.put("extrasPrice", String.valueOf(currentExtraPrice));
        OkHttpManager.getInstance().postAsyn(SuffixUtil.confirmOrder, params,
                new ResultBack() {
                    @Override
                    public void onFailure(Exception ex) {
                        MessageUtil.showToast("响应连接超时，请稍后再试");
                    }

                    @Override
                    public void onErrorMessage(String msg, String message) {
                        try {
                            JSONObject object = new JSONObject(msg);
                            // This local `status` hides the page field. Error status "1438" goes
                            // to toBaoJia instead of showing the message, and a body that is not
                            // JSON shows nothing.
                            String status = object.getString("status");
                            if (status.equals("1438")) {
                                toBaoJia();
                            } else {
                                MessageUtil.showToast(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponse(String msg, String message) {
                        MessageUtil.showToast("确认订单完成");
                        // Success hides the price-edit button and reloads, so the bar moves on
                        // from the waiting-for-confirmation layout.
                        binding.tvUpdatePrice.setVisibility(View.GONE);
                        rushData();
                    }
                });
    }

    /**
     * Inner class, so each tick writes to the activity's current digit fields. onFinish is empty,
     * so the digits stay at the last tick's value.
     */
    private class MyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Only tvHour is checked, because dealHeadNotice assigns all three digit views
            // together.
            if (tvHour != null) {
                tvHour.setText(TimeUtil.getHourTime(millisUntilFinished));
                tvMinute.setText(TimeUtil.getMinuteTime(millisUntilFinished));
                tvSecond.setText(TimeUtil.getSecondTime(millisUntilFinished));
            }
        }

        @Override
        public void onFinish() {

        }
    }
}
