/*
 * Shows the buyer's detail screen for one goods-viewing appointment order and switches its hint
 * text and bottom buttons by the order's numeric status. show() passes the order id, onCreate
 * reads it, builds the header and click handlers, shows a waiting dialog and calls getData.
 * getData loads the product and order parts into userProducts and seeGoodsDetails, and setInitData
 * fills the views and sets status and compensationStatus. Click handlers read those fields to pay,
 * confirm, chat, cancel, claim compensation or delete; server actions post MyLookItemData on
 * EventBus and finish. onResh is set before leaving for screens that can change the order, so
 * onResume reloads on return.
 */
package com.valvator.trading.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvator.commonlibrary.utils.RouterPath;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonOrderPayActivity;
import com.valvator.commonlibrary.data.DingDData;
import com.valvator.commonlibrary.data.LookGoodsDetailsData;
import com.valvator.commonlibrary.data.LookSeeGoodsDetailsData;
import com.valvator.commonlibrary.data.LookUserProductsData;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.MyLookItemData;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.TIMUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingActivitySupplyGoodsLookInfoBinding;
import com.valvator.trading.dialog.TradingGoodsLookCancelDialog;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = RouterPath.TRADING_ACTIVITY_BUYGOODSLOOKINFO)
public class TradingBuyGoodsLookInfoActivity extends BaseActivity {

    /**
     * Passes the id under the key "orderId", the same key initData reads back.
     */
    public static void show(Context context, String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        MmtUtil.startActivity(context, TradingBuyGoodsLookInfoActivity.class, bundle);
    }

    private TradingActivitySupplyGoodsLookInfoBinding binding;
    private CommonWaitingDialog waitingDialog;
    /**
     * Parsed from seeGoodsDetails in setInitData and read by the button handlers and the layout
     * switch; it holds 0 until the first load completes.
     */
    private int status;
    /**
     * Set together with seeGoodsDetails, only in getData's success callback, and replaced on every
     * reload.
     */
    private LookUserProductsData userProducts;
    private LookSeeGoodsDetailsData seeGoodsDetails;
    /**
     * Set before opening the pay or compensation screens; while true, onResume reloads, and
     * setInitData clears it after comparing the old and new status.
     */
    private boolean onResh = false;
    private String orderId;
    private CommonTopHeadView commonTopHeadView;
    /**
     * Copied from seeGoodsDetails only in setInitData's status 5 branch; tvCancel's handler reads
     * it to choose between the compensation form and the result screen.
     */
    private String compensationStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window rather than resizing it when a soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding = DataBindingUtil.setContentView(this, R.layout.trading_activity_supply_goods_look_info);
        // initData must run first so orderId is set before getData sends it; initViews creates
        // waitingDialog, which is shown below and dismissed in every getData callback.
        initData();
        initViews();
        addListeners();
        // The dialog is not shown on an activity that is already finishing.
        if (!isFinishing()) {
            waitingDialog.show();
        }
        getData();
    }

    private void initData() {
        orderId = getIntent().getStringExtra("orderId");
    }

    private void initViews() {
        waitingDialog = new CommonWaitingDialog(this);
        commonTopHeadView = new CommonTopHeadView(this);
        // setInitData replaces this title for statuses 0, 4 and 5.
        commonTopHeadView.setTitle("预约看货详情");
        // Only back has behaviour; call and share do nothing on this screen.
        commonTopHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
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
        // Index 0 puts the header above the other children of llTop.
        binding.llTop.addView(commonTopHeadView, 0);
        // The banner comes from a fixed remote image and does not depend on the order.
        ImageUtil.intoImageView(this, "https://images.example/system/khbz_banner.png", binding.ivLookTop);
    }


    private void addListeners() {
        // setInitData makes tvDelete visible only in status 5, beside the compensation button.
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteLook(binding.tvDelete);
            }
        });

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is checked before the status because setInitData relabels tvConfirm to
                // 删除 for statuses 4, 6, 7 and 8, so those all delete whatever the status number.
                if (binding.tvConfirm.getText().toString().equals("删除")) {
                    deleteLook(binding.tvConfirm);
                } else {
                    // Status 0 pays the deposit: it adds this activity to the app context's
                    // activity list, builds a DingDData with the deposit text from tvTotalPrice,
                    // the order id and a fixed goods name, then opens the shared pay screen with
                    // type "-3". onResh makes onResume reload the order on return.
                    if (status == 0) {
                        ContextUtils.getAppContext().addActivity(TradingBuyGoodsLookInfoActivity.this);
                        DingDData data = new DingDData();
                        data.setPrice(binding.tvTotalPrice.getText().toString());
                        data.setOrderNumber(orderId);
                        data.setGoodsName("诚意金");
                        String json = GsonUtil.toJSON(data);
                        CommonOrderPayActivity.show(TradingBuyGoodsLookInfoActivity.this, "-3", json,"预约看货详情-诚意金");
                        onResh = true;
                    } else if (status == 2) {
                        confirmCompleted();
                    } else if (status == 3) {

                    } else if (status == 5 || status == 1) {
                        // Statuses 1 and 5 open a chat with the user id of the loaded product.
                        ARouterUtil.showChatConversationActivity(userProducts.getUserId(), null, null);
                    } else if (status == 6) {
                        deleteLook(binding.tvConfirm);
                    } else if (status == 7) {
                        deleteLook(binding.tvConfirm);
                    } else {
                        // Any status without its own branch just closes the screen.
                        finish();
                    }
                }
            }
        });

        binding.tvCancel.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Nothing happens until the first load has set seeGoodsDetails, because the cancel
                // flow below builds a chat message from it.
                if (seeGoodsDetails == null) {
                    return;
                }

                // Statuses 4, 6 and 7 label this button 关闭, so it only closes the screen.
                if (binding.tvCancel.getText().toString().equals("关闭")) {
                    finish();
                } else {
                    if (status == 3) {
                        TradingGoodsLookCompensateActivity.show(TradingBuyGoodsLookInfoActivity.this, orderId);
                    } else if (status == 5) {
                        // In status 5, compensationStatus "0", "1" and "2" open the result screen,
                        // and an empty value or any other value opens the application form. These
                        // match the labels setInitData gave the button, and onResh refreshes this
                        // screen on return.
                        onResh = true;
                        if (TextUtils.isEmpty(compensationStatus)) {
                            TradingGoodsLookCompensateActivity.show(TradingBuyGoodsLookInfoActivity.this, orderId);
                        } else {
                            if (compensationStatus.equals("0")) {
                                TradingGoodsLookCompenstateResultActivity.show(TradingBuyGoodsLookInfoActivity.this, orderId);
                            } else if (compensationStatus.equals("1")) {
                                TradingGoodsLookCompenstateResultActivity.show(TradingBuyGoodsLookInfoActivity.this, orderId);
                            } else if (compensationStatus.equals("2")) {
                                TradingGoodsLookCompenstateResultActivity.show(TradingBuyGoodsLookInfoActivity.this, orderId);
                            } else {
                                TradingGoodsLookCompensateActivity.show(TradingBuyGoodsLookInfoActivity.this, orderId);
                            }
                        }
                    } else {
                        // Any other status, for example 0 or 2, opens the cancel dialog with
                        // orderType "0". A confirmed cancel finishes the activities in the app
                        // context's list, sends the product owner a chat message of the
                        // buyer-declines type built from the loaded product and order, posts
                        // MyLookItemData so list screens refresh, and finishes.
                        TradingGoodsLookCancelDialog orderCancelDialog = new TradingGoodsLookCancelDialog();
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("orderId", orderId);
                        bundle1.putString("orderType","0");
                        orderCancelDialog.setArguments(bundle1);
                        orderCancelDialog.show(getFragmentManager(), "");
                        orderCancelDialog.setListener(new TradingGoodsLookCancelDialog.OnCancelOrderListener() {
                            @Override
                            public void cancel() {
                                ContextUtils.getAppContext().finishActivityList();
                                TIMUtil.toChat(userProducts.getUserId(), "5", TIMUtil.getLookProduct(userProducts, seeGoodsDetails, orderId, Constants.messageTypeBuyerNoAgreeLook));
                                EventBus.getDefault().post(new MyLookItemData());
                                finish();
                            }
                        });
                    }
                }
            }
        });
    }


    /**
     * Posts orderId to the seeGoodsDetails endpoint. Each of the three callbacks dismisses
     * waitingDialog unless the activity is finishing. Failure and server error only show a toast
     * and leave svLook and llBottom unchanged. getData is called from onCreate and again from
     * onResume while onResh is true.
     */
    private void getData() {
        Map<String, Object> params = new HashMap();
        params.put("orderId", orderId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.seeGoodsDetails, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (!isFinishing()) {
                    if (waitingDialog.isShowing()) {
                        waitingDialog.dismiss();
                    }
                }
                MessageUtil.showToast("网络异常，请稍后重试");
            }

            @Override
            public void onErrorMessage(String code, String message) {
                if (!isFinishing()) {
                    if (waitingDialog.isShowing()) {
                        waitingDialog.dismiss();
                    }
                }
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String response, String message) {
                if (!isFinishing()) {
                    if (waitingDialog.isShowing()) {
                        waitingDialog.dismiss();
                    }
                }
                // Both fields must be set before setInitData, which reads them throughout.
                LookGoodsDetailsData entity = GsonUtil.parseObject(response, LookGoodsDetailsData.class);
                userProducts = entity.getUserProducts();
                seeGoodsDetails = entity.getSeeGoodsDetails();
                setInitData();

                // The content and bottom bar are made visible only after a successful load has
                // filled them.
                binding.svLook.setVisibility(View.VISIBLE);
                binding.llBottom.setVisibility(View.VISIBLE);
            }
        });
    }

    private void setInitData() {
        // MmtUtil picks the entry to display from the media list, and the video badge follows
        // MmtUtil.isVideo over the whole list.
        List<MapPicMoveData> userProductsMapPicMove = userProducts.getMapPicMove();
        if (userProductsMapPicMove.size() > 0) {
            MapPicMoveData mapPicMoveData = MmtUtil.getMapTypeBean(userProductsMapPicMove);
            if (mapPicMoveData != null) {
                if (MmtUtil.isVideo(userProductsMapPicMove)) {
                    binding.tvVideo.setVisibility(View.VISIBLE);
                } else {
                    binding.tvVideo.setVisibility(View.GONE);
                }
                // The thumbnail URL is the product's prefix, then the file path, then a fixed
                // image-processing query. For type 1 entries FileUtil strips the file's suffix
                // first.
                String url = userProducts.getPrefix() + mapPicMoveData.getFiles() + "?x-oss-process=style/360-360c";
                if (mapPicMoveData.getType() == 1) {
                    url = userProducts.getPrefix() + FileUtil.getPicStrNoSuffix(mapPicMoveData.getFiles()) + "?x-oss-process=style/360-360c";
                }
                ImageUtil.intoImageView(this, url, binding.ivGoodsPhoto);
            }
        }
        binding.tvGoodsName.setText(userProducts.getProductName());
        binding.tvGoodsAddress.setText(userProducts.getFullAreaName());
        binding.tvGoodsDistance.setText(userProducts.getDistance() + "公里");
        // A price that parses as a positive number is shown to two decimals by DecimalUtil with
        // the unit "元/" plus the unit name. An empty price shows 电议, and so do "0", "-1" or "abc"
        // (whose NumberFormatException is caught). In those cases the unit is made INVISIBLE, so
        // it keeps its space.
        if (!TextUtils.isEmpty(userProducts.getPrice())) {
            try {
                double usPrice = Double.parseDouble(userProducts.getPrice());
                if (usPrice > 0) {
                    String formatTowDot = DecimalUtil.formatTowDot(usPrice);
                    binding.tvGoodsPrice.setText(formatTowDot);
                    binding.tvGoodsUnit.setText("元/" + userProducts.getUnitName());
                } else {
                    binding.tvGoodsPrice.setText("电议");
                    binding.tvGoodsUnit.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                binding.tvGoodsPrice.setText("电议");
                binding.tvGoodsUnit.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.tvGoodsPrice.setText("电议");
            binding.tvGoodsUnit.setVisibility(View.INVISIBLE);
        }
        // The viewer count appears only when examine is non-empty and not "0", for example "12"
        // gives "12人查看"; otherwise the view is removed with GONE.
        if (!TextUtils.isEmpty(userProducts.getExamine()) && !userProducts.getExamine().equals("0")) {
            binding.tvGoodsLook.setText(userProducts.getExamine() + "人查看");
        } else {
            binding.tvGoodsLook.setVisibility(View.GONE);
        }
        binding.tvGoodsMunit.setText(userProducts.getUnitName());
        binding.tvGoodsNum.setText(seeGoodsDetails.getBuyNum());
        // An empty confirmed price hides the row and its divider. Otherwise the price is parsed,
        // rounded half-up to two places and shown only if above zero. For example "12.50" becomes
        // 12.5 and displays as "12.5", because a double's string form drops trailing zeros.
        if (TextUtils.isEmpty(seeGoodsDetails.getConfirmPrice())) {
            binding.llPrice.setVisibility(View.GONE);
            binding.tvPriceLine.setVisibility(View.GONE);
        } else {
            BigDecimal productPriceBigDecimal = new BigDecimal(Double.parseDouble(seeGoodsDetails.getConfirmPrice()));
            double productPriceData = productPriceBigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            if (productPriceData > 0) {
                binding.tvGoodsXprice.setText(productPriceData + "");
                binding.llPrice.setVisibility(View.VISIBLE);
                binding.tvPriceLine.setVisibility(View.VISIBLE);
            } else {
                binding.llPrice.setVisibility(View.GONE);
                binding.tvPriceLine.setVisibility(View.GONE);
            }
        }
        // A date-only appointment stored with a midnight time shows as just the date; any other
        // time is kept in full.
        String time = seeGoodsDetails.getAppointmentSeeGoodsTime().replace(" 00:00:00", "");
        binding.tvGoodsTime.setText(time);
        binding.tvGoodsCaddress.setText(seeGoodsDetails.getStartAddress());
        // The deposit is handled like the confirmed price; its displayed text is what the status 0
        // pay branch sends as the amount.
        if (TextUtils.isEmpty(seeGoodsDetails.getSincerityMoney())) {
            binding.llTotalPrice.setVisibility(View.GONE);
            binding.tvTotalPriceLine.setVisibility(View.GONE);
        } else {
            BigDecimal sincerityMoneyBigDecimal = new BigDecimal(Double.parseDouble(seeGoodsDetails.getSincerityMoney()));
            double sincerityMoney = sincerityMoneyBigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            if (sincerityMoney > 0) {
                binding.tvTotalPrice.setText(sincerityMoney + "");
                binding.llTotalPrice.setVisibility(View.VISIBLE);
                binding.tvTotalPriceLine.setVisibility(View.VISIBLE);
            } else {
                binding.llTotalPrice.setVisibility(View.GONE);
                binding.tvTotalPriceLine.setVisibility(View.GONE);
            }
        }
        binding.tvGoodsNumber.setText(orderId);
        binding.tvGoodsOther.setText(seeGoodsDetails.getAppointmentInfo());

        // This local String shadows the field, so the comparison below still sees the previous
        // load's status. For example, a previous 0 and a new "2" differ, so the event is posted.
        String status = seeGoodsDetails.getStatus();
        // After returning from another screen, notify the list only if the status changed
        if (onResh) {
            if (!status.equals(this.status + "")) {
                EventBus.getDefault().post(new MyLookItemData());
            }
            onResh = false;
        }
        // From here on the field holds the new status used by the click handlers and the switch.
        this.status = Integer.parseInt(status);
        // For every status except 0, the destination address becomes read-only: its drawable and
        // arrow are removed, the row and divider are shown, and tvTimeAgree is hidden until
        // statuses 6 and 7 show it again.
        if (this.status != 0) {
            binding.tvGoodsMaddress.setCompoundDrawables(null, null, null, null);
            binding.tvGoodsMaddress.setText(seeGoodsDetails.getEndAddress());
            binding.ivAddressBack.setVisibility(View.GONE);
            binding.llGoodsMaddress.setVisibility(View.VISIBLE);
            binding.tvMaddressLine.setVisibility(View.VISIBLE);
            binding.tvTimeAgree.setVisibility(View.INVISIBLE);
        }

        // Status 1 keeps the layout defaults, and values outside 0 to 8 change nothing here.
        switch (this.status) {
            case 0:
                commonTopHeadView.setTitle("支付诚意金");
                binding.tvHint.setTextColor(getResources().getColor(R.color.common_price_color));
                binding.tvHint.setBackgroundColor(getResources().getColor(R.color.common_price_bg_color));
                binding.tvHint.setText("您需要缴纳诚意金来表明您的看货诚意，看货且交易成功，诚意金抵扣货款；双方未达成交易，诚意金将退还给您。");
                binding.tvConfirm.setText("支付诚意金");
                binding.tvCancel.setText("取消");
                break;
            case 1:
                break;
            case 2:
                binding.tvHint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                binding.tvHint.setBackgroundColor(getResources().getColor(R.color.common_white_color));
                binding.tvHint.setTextColor(getResources().getColor(R.color.common_light_green_color));
                binding.tvHint.setText("您已缴纳诚意金，预约看货成功…");
                binding.tvConfirm.setText("完成看货");
                binding.tvCancel.setText("取消");
                break;
            // After setting the waiting layout, status 3 opens the completed-viewing screen for
            // this order and finishes this one.
            case 3:
                binding.tvHint.setText("等待买方交易中…");
                binding.tvHint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                binding.tvTimeAgree.setVisibility(View.INVISIBLE);
                binding.tvConfirm.setVisibility(View.GONE);
                binding.tvCancel.setVisibility(View.GONE);
                TradingGoodsLookCompleteActivity.show(this, orderId);
                finish();
                break;
            case 4:
                commonTopHeadView.setTitle("看货完成");
                binding.tvTimeAgree.setVisibility(View.INVISIBLE);
                binding.tvHint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                binding.tvHint.setText("完成看货,您选择了继续交易,后续交易流程查看我的订单");
                binding.tvCancel.setText("关闭");
                binding.tvConfirm.setText("删除");
                binding.tvConfirm.setBackgroundColor(getResources().getColor(R.color.common_red_color));
                break;
            // In status 5, the hint shows the server's refund description and compensationStatus
            // is kept for tvCancel. llRight gets weight 2 when tvDelete sits beside it and weight
            // 1 when tvDelete is gone. An empty value or an unknown value shows the apply label
            // with delete visible. "0" shows the under-review label without delete. "1" and "2"
            // show their result labels with delete visible.
            case 5:
                commonTopHeadView.setTitle("不交易");
                binding.tvHint.setTextColor(getResources().getColor(R.color.common_white_color));
                binding.tvHint.setBackgroundColor(getResources().getColor(R.color.common_price_color));
                binding.tvHint.setText(seeGoodsDetails.getRefundDesc());
                binding.tvConfirm.setText("聊一聊");

                compensationStatus = seeGoodsDetails.getCompensationStatus();
                if (TextUtils.isEmpty(compensationStatus)) {
                    LinearLayout.LayoutParams paramsLinear = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2);
                    binding.llRight.setLayoutParams(paramsLinear);
                    binding.tvCancel.setText("申请赔付");
                    binding.tvDelete.setVisibility(View.VISIBLE);
                } else {
                    if (compensationStatus.equals("0")) {
                        LinearLayout.LayoutParams paramsLinear = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                        binding.llRight.setLayoutParams(paramsLinear);
                        binding.tvCancel.setText("赔付审核中");
                        binding.tvDelete.setVisibility(View.GONE);
                    } else if (compensationStatus.equals("1")) {
                        LinearLayout.LayoutParams paramsLinear = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2);
                        binding.llRight.setLayoutParams(paramsLinear);
                        binding.tvCancel.setText("赔付申请成功");
                        binding.tvDelete.setVisibility(View.VISIBLE);
                    } else if (compensationStatus.equals("2")) {
                        LinearLayout.LayoutParams paramsLinear = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2);
                        binding.llRight.setLayoutParams(paramsLinear);
                        binding.tvCancel.setText("赔付不通过");
                        binding.tvDelete.setVisibility(View.VISIBLE);
                    } else {
                        LinearLayout.LayoutParams paramsLinear = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2);
                        binding.llRight.setLayoutParams(paramsLinear);
                        binding.tvCancel.setText("申请赔付");
                        binding.tvDelete.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // Status 6 reuses tvTimeAgree, shown in red, for the buyer's cancel reason. The refund
            // description is written only when non-empty, so otherwise tvRefundDesce keeps its
            // previous text.
            case 6:
                binding.tvHint.setText("您已取消订单");
                binding.tvHint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                binding.tvHint.setTextColor(getResources().getColor(R.color.common_red_color));
                binding.tvTimeAgree.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                binding.tvTimeAgree.setTextColor(getResources().getColor(R.color.common_red_color));
                binding.tvTimeAgree.setText("取消原因:" + seeGoodsDetails.getPurchaserCancelReason());
                binding.tvTimeAgree.setVisibility(View.VISIBLE);
                String refundDesc = seeGoodsDetails.getRefundDesc();
                if (!TextUtils.isEmpty(refundDesc)) {
                    binding.tvRefundDesce.setText(refundDesc);
                }
                binding.tvCancel.setVisibility(View.VISIBLE);
                binding.tvCancel.setText("关闭");
                binding.tvConfirm.setText("删除");
                binding.tvConfirm.setBackgroundColor(getResources().getColor(R.color.common_red_color));
                break;
            // Status 7 is laid out like 6 but shows the seller's cancel reason and no refund text.
            case 7:
                binding.tvHint.setText("对方卖家已经拒绝该看货订单");
                binding.tvHint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                binding.tvHint.setTextColor(getResources().getColor(R.color.common_red_color));
                binding.tvTimeAgree.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                binding.tvTimeAgree.setTextColor(getResources().getColor(R.color.common_red_color));
                binding.tvTimeAgree.setText("取消原因:" + seeGoodsDetails.getProducerCancelReason());
                binding.tvTimeAgree.setVisibility(View.VISIBLE);
                binding.tvCancel.setVisibility(View.VISIBLE);
                binding.tvCancel.setText("关闭");
                binding.tvConfirm.setText("删除");
                binding.tvConfirm.setBackgroundColor(getResources().getColor(R.color.common_red_color));
                break;
            // Status 8 hides llRight entirely, leaving only the red delete button.
            case 8:
                binding.tvHint.setText("系统已自动关闭");
                binding.tvTimeAgree.setVisibility(View.INVISIBLE);
                binding.llRight.setVisibility(View.GONE);
                binding.tvConfirm.setText("删除");
                binding.tvConfirm.setBackgroundColor(getResources().getColor(R.color.common_red_color));
                break;
        }
    }

    /**
     * Counts down to automatic closing. Each tick writes the remaining whole seconds through
     * getTimeString, and onFinish switches to the same closed layout as status 8 while also
     * forcing tvConfirm visible.
     */
    private class MyCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    总时长
         * @param countDownInterval 时间间隔
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvTimeAgree.setText(getTimeString(millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            binding.tvHint.setText("系统已自动关闭");
            binding.tvTimeAgree.setVisibility(View.INVISIBLE);
            binding.llRight.setVisibility(View.GONE);
            binding.tvConfirm.setVisibility(View.VISIBLE);
            binding.tvConfirm.setText("删除");
            binding.tvConfirm.setBackgroundColor(getResources().getColor(R.color.common_red_color));
        }
    }

    /**
     * Parses updateTime as "yyyy-MM-dd HH:mm:ss" in the device's default time zone and subtracts
     * the current time from that moment plus 86,400,000 ms. The product is computed in int
     * arithmetic and fits before it is added to the long. An empty time returns with no change,
     * and a parse failure only prints the stack trace. For example, an update 23 hours ago leaves
     * 3,600,000 ms, which shows "剩1时0分0秒自动关闭" and starts a one-second timer.
     */
    private void getPourdownTime() {
        String time = seeGoodsDetails.getUpdateTime();
        if (TextUtils.isEmpty(time)) {
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long longTime = System.currentTimeMillis();
        Date date = new Date();
        try {
            // The order closes automatically 24 hours after its last update
            long pourdownTime = format.parse(time).getTime() + 24 * 3600 * 1000 - longTime;
            if (pourdownTime <= 0) {
                binding.tvHint.setText("系统已自动关闭");
                binding.tvTimeAgree.setVisibility(View.INVISIBLE);
                binding.llRight.setVisibility(View.GONE);
                binding.tvConfirm.setVisibility(View.VISIBLE);
                binding.tvConfirm.setText("删除");
                binding.tvConfirm.setBackgroundColor(getResources().getColor(R.color.common_red_color));
            } else {
                String timeString = getTimeString(pourdownTime / 1000);
                binding.tvTimeAgree.setText(timeString);
                new MyCountDownTimer(pourdownTime, 1000).start();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits whole seconds into hours, minutes and seconds. Hours do not wrap, so 90000 gives 25
     * hours. For example, 3725 gives 1 hour, 62 % 60 = 2 minutes and 5 seconds.
     */
    private String getTimeString(long time) {
        String timeStr = "";
        String hour = "";
        hour = time / 60 / 60 + "";
        long min = time / 60 % 60;
        long sec = time % 60 % 60;
        timeStr = "剩" + hour + "时" + min + "分" + sec + "秒自动关闭";
        return timeStr;
    }


    /**
     * Disables whichever button was tapped so repeat taps cannot send the request twice, and
     * re-enables it on every outcome. The request carries type "1". On success it posts
     * MyLookItemData so list screens refresh, shows a toast and closes this screen.
     */
    private void deleteLook(final View view) {
        view.setEnabled(false);
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("type", "1");
        OkHttpManager.getInstance().postAsyn(SuffixUtil.delSeeGoodsOrder, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("网络异常，请稍后重试");
                view.setEnabled(true);
            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
                view.setEnabled(true);
            }

            @Override
            public void onResponse(String response, String message) {
                EventBus.getDefault().post(new MyLookItemData());
                MessageUtil.showToast("删除成功");
                view.setEnabled(true);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResh starts false, so the first resume after onCreate does not load a second time.
        // Reloads triggered here do not show waitingDialog.
        if (onResh) {
            getData();
        }
    }

    /**
     * Disables tvConfirm during the request. A network failure re-enables it without a toast, and
     * a server error shows the message. On success it posts MyLookItemData, opens the
     * completed-viewing screen and finishes.
     */
    private void confirmCompleted() {
        binding.tvConfirm.setEnabled(false);
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.confirmCompleted, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                binding.tvConfirm.setEnabled(true);
            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
                binding.tvConfirm.setEnabled(true);
            }

            @Override
            public void onResponse(String response, String message) {
                EventBus.getDefault().post(new MyLookItemData());
                TradingGoodsLookCompleteActivity.show(TradingBuyGoodsLookInfoActivity.this, orderId);
                binding.tvConfirm.setEnabled(true);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog if it is still up, for example when the screen closes before a load
        // callback arrives.
        if (waitingDialog.isShowing()) {
            waitingDialog.dismiss();
        }
    }
}
