/*
 * Shows the seller's side of one booked goods-viewing order, fetched by the orderId passed through
 * the launch Bundle, and lets the seller agree, reject, close or delete it. onCreate reads the id,
 * builds the header, wires the buttons, shows a waiting dialog and posts the details request. The
 * response fills the product and order fields, then sets status, which decides every label and
 * which action each button performs. Pending orders (status 0 and 1) also run a 24-hour countdown
 * from the update time. Status 1 can fill its destination from a cached or freshly located
 * address, or from a city picker.
 */
package com.valvator.trading.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvator.commonlibrary.utils.RouterPath;
import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.data.LookGoodsDetailsData;
import com.valvator.commonlibrary.data.LookSeeGoodsDetailsData;
import com.valvator.commonlibrary.data.LookUserProductsData;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.MyLookItemData;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.TIMUtil;
import com.valvator.commonlibrary.view.CommonCitySelectPopWindow;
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

/**
 * 供求看货信息
 */
@Route(path = RouterPath.TRADING_ACTIVITY_SUPPLYGOODSLOOKINFO)
public class TradingSupplyGoodsLookInfoActivity extends BaseActivity {
    private CommonTopHeadView commonTopHeadView;
    private CommonWaitingDialog waitingDialog;
    /**
     * Created only when status is 0 or 1 and the countdown still has time left, so it may stay
     * null.
     */
    private MyCountDownTimer timer;
    private TradingActivitySupplyGoodsLookInfoBinding binding;
    /**
     * Both this and userProducts stay null until the details response is parsed, and the agree and
     * reject paths read them.
     */
    private LookSeeGoodsDetailsData seeGoodsDetails;
    private LookUserProductsData userProducts;
    private String orderId;
    /**
     * Stays 0 until the response arrives and is then parsed from the server's status string.
     */
    private int status;

    /**
     * Puts the id under the "orderId" key, which is the key initData reads back.
     */
    public static void show(Context context, String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        MmtUtil.startActivity(context, TradingSupplyGoodsLookInfoActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.trading_activity_supply_goods_look_info);
        // initData must run before getData because the request body uses orderId, and initView
        // must run before addListeners because addListeners shows the dialog that initView
        // creates.
        initData();
        initView();
        addListeners();
        getData();
    }

    private void initData() {
        orderId = getIntent().getStringExtra("orderId");
    }


    private void initView() {
        waitingDialog = new CommonWaitingDialog(this);
        commonTopHeadView = new CommonTopHeadView(this);
        commonTopHeadView.setTitle("预约看货详情");
        commonTopHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void share() {

            }

            @Override
            public void call() {

            }
        });
        binding.llTop.addView(commonTopHeadView, 0);
        // The destination row starts visible for every order, and setInitData hides it again for
        // status 0.
        binding.llGoodsMaddress.setVisibility(View.VISIBLE);
        binding.tvMaddressLine.setVisibility(View.VISIBLE);
    }

    private void addListeners() {
        binding.llGoodsMaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a pending order (status 1) lets the seller change the destination.
                if (status == 1) {
                    showCityPopWindow();
                }
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is checked before status because statuses 4 to 8 and an expired
                // countdown all label this button "删除". Status 4 has no branch below, so it
                // deletes only through this check. An expired status 1 order deletes instead of
                // agreeing.
                if (binding.tvConfirm.getText().toString().equals("删除")) {
                    deleteLook();
                    return;
                }
                // Statuses 2 and 3 hide this button in setInitData, so their branches are not
                // reached through a visible click.
                if (status == 1) {//同意看货
                    agreeLook();
                } else if (status == 0) {
                    finish();
                } else if (status == 2) {

                } else if (status == 3) {
                    finish();
                } else if (status == 5) {
                    deleteLook();
                } else if (status == 6) {
                    deleteLook();
                } else if (status == 7) {
                    deleteLook();
                } else if (status == 8) {
                    deleteLook();
                } else {
                    finish();
                }
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Statuses 4 to 7 label this button "关闭", so this check closes them before the
                // status branches run.
                if (binding.tvCancel.getText().toString().equals("关闭")) {
                    finish();
                    return;
                }
                if (status == 1) {
                    // The reject dialog receives the order id and orderType "1". The listener set
                    // below runs only when the dialog reports a cancellation.
                    final TradingGoodsLookCancelDialog cancelDialog = new TradingGoodsLookCancelDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", orderId);
                    bundle.putString("orderType", "1");
                    cancelDialog.setArguments(bundle);
                    cancelDialog.show(getFragmentManager(), "");
                    cancelDialog.setListener(new TradingGoodsLookCancelDialog.OnCancelOrderListener() {
                        @Override
                        public void cancel() {
                            // A rejection clears the app's tracked activity list, opens a chat
                            // with the buyer carrying a buyer-no-agree look message, broadcasts a
                            // MyLookItemData event and then closes this screen.
                            ContextUtils.getAppContext().finishActivityList();
                            TIMUtil.toChat(seeGoodsDetails.getSeeGoodsUserId(), "5", TIMUtil.getLookProduct(userProducts, seeGoodsDetails, orderId, Constants.messageTypeBuyerNoAgreeLook));
                            EventBus.getDefault().post(new MyLookItemData());
                            finish();
                        }
                    });
                } else if (status == 4) {
                    finish();
                } else if (status == 6) {
                    finish();
                } else if (status == 7) {
                    finish();
                }
            }
        });
        // The dialog stays up until one of getData's three callbacks dismisses it.
        if (!isFinishing()) {
            waitingDialog.show();
        }
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.seeGoodsDetails, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // Each callback checks isFinishing before dismissing, so a screen that is closing
                // does not touch its dialog.
                if (!isFinishing() && waitingDialog.isShowing()) {
                    waitingDialog.dismiss();
                }
                MessageUtil.showToast("网络异常，请稍后重试");
            }

            @Override
            public void onErrorMessage(String code, String errmsg) {
                if (!isFinishing() && waitingDialog.isShowing()) {
                    waitingDialog.dismiss();
                }
                MessageUtil.showToast(errmsg);
            }

            @Override
            public void onResponse(String response, String requestId) {
                if (!isFinishing() && waitingDialog.isShowing()) {
                    waitingDialog.dismiss();
                }
                // Neither the parsed object nor its two parts are null-checked, so setInitData
                // needs both userProducts and seeGoodsDetails in every successful response.
                LookGoodsDetailsData lookDetailsData = GsonUtil.parseObject(response, LookGoodsDetailsData.class);
                userProducts = lookDetailsData.getUserProducts();
                seeGoodsDetails = lookDetailsData.getSeeGoodsDetails();
                setInitData();
                // The content and the bottom bar appear only after the fields are bound, so no
                // stale buttons show while loading.
                binding.svLook.setVisibility(View.VISIBLE);
                binding.llBottom.setVisibility(View.VISIBLE);
            }
        });

    }

    private void setInitData() {
        // The thumbnail is set only when the media list is non-empty and MmtUtil picks an entry.
        // Type 1 entries pass through FileUtil.getPicStrNoSuffix and other entries use their file
        // name as is. Both then get the server prefix and a 360-360c style query.
        List<MapPicMoveData> data = userProducts.getMapPicMove();
        if (data.size() > 0) {
            MapPicMoveData bean = MmtUtil.getMapTypeBean(data);
            if (bean != null) {
                if (MmtUtil.isVideo(data)) {
                    binding.tvVideo.setVisibility(View.VISIBLE);
                } else {
                    binding.tvVideo.setVisibility(View.GONE);
                }
                String imgUrl;
                if (bean.getType() == 1) {
                    imgUrl = userProducts.getPrefix() + FileUtil.getPicStrNoSuffix(bean.getFiles()) + "?x-oss-process=style/360-360c";
                } else {
                    imgUrl = userProducts.getPrefix() + bean.getFiles() + "?x-oss-process=style/360-360c";
                }
                ImageUtil.intoImageView(this, imgUrl, binding.ivGoodsPhoto);
            }
        }
        binding.tvGoodsName.setText(userProducts.getProductName());
        binding.tvGoodsAddress.setText(userProducts.getFullAreaName());
        // The distance value is shown as returned, with the kilometre unit appended.
        binding.tvGoodsDistance.setText(userProducts.getDistance() + "公里");
        // An empty, non-numeric, zero or negative price all show "电议". For example, "0" parses to
        // 0, which fails the > 0 test. The unit is then made INVISIBLE, so it keeps its space in
        // the layout.
        if (!TextUtils.isEmpty(userProducts.getPrice())) {
            try {
                double price = Double.parseDouble(userProducts.getPrice());
                if (price > 0) {
                    String priceString = DecimalUtil.formatTowDot(price);
                    binding.tvGoodsPrice.setText(priceString);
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
        // The viewer count is hidden when it is empty or "0". Otherwise "12" shows as "12人查看".
        if (TextUtils.isEmpty(userProducts.getExamine()) || userProducts.getExamine().equals("0")) {
            binding.tvGoodsLook.setVisibility(View.GONE);
        } else {
            binding.tvGoodsLook.setText(userProducts.getExamine() + "人查看");
        }

        binding.tvGoodsMunit.setText(userProducts.getUnitName());
        binding.tvGoodsNum.setText(seeGoodsDetails.getBuyNum());
        // The agreed price is rounded half-up to two places and shown through double's toString.
        // For example, "3.456" shows as "3.46", but "5" shows as "5.0". A non-numeric value throws
        // here.
        BigDecimal xprice = new BigDecimal(Double.parseDouble(seeGoodsDetails.getConfirmPrice()));
        double confirmPrice = xprice.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        binding.tvGoodsXprice.setText(confirmPrice + "");
        String time = seeGoodsDetails.getAppointmentSeeGoodsTime();
        // Only an exact " 00:00:00" suffix is stripped, so a midnight appointment shows just its
        // date and any other time of day is kept.
        time = time.replace(" 00:00:00", "");
        binding.tvGoodsTime.setText(time);
        binding.tvGoodsCaddress.setText(seeGoodsDetails.getStartAddress());
        // The deposit uses the same rounding and display rule as the agreed price above.
        BigDecimal sincerityMoney = new BigDecimal(Double.parseDouble(seeGoodsDetails.getSincerityMoney()));
        double payPrice = sincerityMoney.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        binding.tvTotalPrice.setText(payPrice + "");
        binding.tvGoodsNumber.setText(orderId);
        binding.tvGoodsOther.setText(seeGoodsDetails.getAppointmentInfo());
        // Integer.parseInt throws NumberFormatException if the server sends a non-numeric status.
        status = Integer.parseInt(seeGoodsDetails.getStatus());
        // Every status except 1 becomes read-only here: the destination arrow and the reject
        // button are removed, confirm reads "确定", and the destination shows the stored end
        // address. The cases below then override parts of this.
        if (status != 1) {
            binding.tvGoodsMaddress.setCompoundDrawables(null, null, null, null);
            binding.ivAddressBack.setVisibility(View.GONE);

            binding.tvCancel.setVisibility(View.GONE);
            binding.tvConfirm.setText("确定");
            binding.tvGoodsMaddress.setText(seeGoodsDetails.getEndAddress());
        }
        // Statuses outside 0 to 8 fall to default and keep only the read-only layout above.
        switch (status) {
            case 0:
                binding.llGoodsMaddress.setVisibility(View.GONE);
                binding.llRight.setVisibility(View.GONE);
                binding.tvHint.setText("等待买家支付诚意金中……");
                // Status 0 waits for the buyer's deposit, and its countdown can still expire into
                // the closed state.
                getPourdownTime();
                break;
            case 1:
                //设置目的地
                String adress = ContextUtils.getAppContext().getLocalAdress();
                if (TextUtils.isEmpty(adress)) {
                    try {
                        initLocation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    binding.tvGoodsMaddress.setText(adress);
                }
                binding.tvCancel.setText("拒绝");
                binding.tvConfirm.setText("同意");
                binding.tvHint.setText("请仔细查看后确认是否同意预约要求");
                getPourdownTime();
                break;
            case 2:
                binding.tvHint.setText("预约看货成功，等待买方看货中…");
                // Statuses 2 and 3 hide the countdown text and the confirm button. This leaves
                // only the bottom bar without actions, since the reject button was already
                // removed.
                binding.tvHint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                binding.tvTimeAgree.setVisibility(View.INVISIBLE);
                binding.tvConfirm.setVisibility(View.GONE);
                break;
            case 3:
                binding.tvHint.setText("等待买方交易中…");
                binding.tvHint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                binding.tvTimeAgree.setVisibility(View.INVISIBLE);
                binding.tvConfirm.setVisibility(View.GONE);
                break;
            case 4:
                commonTopHeadView.setTitle("看货完成");
                binding.tvTimeAgree.setVisibility(View.INVISIBLE);
                binding.tvHint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                binding.tvHint.setText("完成看货,买家选择继续交易,后续交易流程查看我的订单");
                binding.tvCancel.setText("关闭");
                binding.tvConfirm.setText("删除");
                binding.tvCancel.setVisibility(View.VISIBLE);
                // Statuses 4 to 8 turn confirm into a red delete button, which the click handler
                // recognises by its "删除" label.
                binding.tvConfirm.setBackgroundColor(getResources().getColor(R.color.common_red_color));
                break;
            case 5:
                commonTopHeadView.setTitle("不交易");
                binding.tvTimeAgree.setVisibility(View.INVISIBLE);
                binding.tvHint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                binding.tvHint.setTextColor(getResources().getColor(R.color.common_white_color));
                binding.tvHint.setBackgroundColor(getResources().getColor(R.color.common_price_color));
                // The buyer's cancel reason is concatenated directly, so a null reason shows as
                // the text "null".
                binding.tvHint.setText("对方选择不交易，原因：" + seeGoodsDetails.getPurchaserCancelReason());
                binding.tvCancel.setVisibility(View.VISIBLE);
                binding.tvCancel.setText("关闭");
                binding.tvConfirm.setText("删除");
                binding.tvConfirm.setBackgroundColor(getResources().getColor(R.color.common_red_color));
                break;
            case 6:
                binding.tvHint.setText("对方预约看货取消");
                binding.tvHint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                binding.tvHint.setTextColor(getResources().getColor(R.color.common_red_color));
                binding.tvTimeAgree.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                binding.tvTimeAgree.setTextColor(getResources().getColor(R.color.common_red_color));
                binding.tvTimeAgree.setText("取消原因:" + seeGoodsDetails.getPurchaserCancelReason());
                binding.tvCancel.setVisibility(View.VISIBLE);
                binding.tvCancel.setText("关闭");
                binding.tvConfirm.setText("删除");
                binding.tvConfirm.setBackgroundColor(getResources().getColor(R.color.common_red_color));
                break;
            case 7:
                binding.tvHint.setText("您拒绝了预约看货");
                binding.tvHint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                binding.tvHint.setTextColor(getResources().getColor(R.color.common_red_color));
                binding.tvTimeAgree.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                binding.tvTimeAgree.setTextColor(getResources().getColor(R.color.common_red_color));
                // Status 7 shows the producer's own cancel reason, while status 6 shows the
                // purchaser's.
                binding.tvTimeAgree.setText("取消原因:" + seeGoodsDetails.getProducerCancelReason());
                binding.tvCancel.setVisibility(View.VISIBLE);
                binding.tvCancel.setText("关闭");
                binding.tvConfirm.setText("删除");
                binding.tvConfirm.setBackgroundColor(getResources().getColor(R.color.common_red_color));
                break;
            case 8:
                binding.tvHint.setText("系统已自动关闭");
                binding.tvTimeAgree.setVisibility(View.INVISIBLE);
                binding.llRight.setVisibility(View.GONE);
                binding.tvConfirm.setText("删除");
                binding.tvConfirm.setBackgroundColor(getResources().getColor(R.color.common_red_color));
                break;
            default:
                break;
        }
    }

    /**
     * 倒计时
     */
    private void getPourdownTime() {
        // The deadline is counted from the order's update time. Without one, no countdown or
        // expiry is shown.
        String createTime = seeGoodsDetails.getUpdateTime();
        if (TextUtils.isEmpty(createTime)) {
            return;
        }
        // The update time must match this exact pattern. A ParseException is only printed, which
        // leaves the countdown label unchanged.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time1 = System.currentTimeMillis();
        Date nowDate = new Date();
        try {
            Date date = dateFormat.parse(createTime);
            // 更新时间起24小时后自动关闭
            long time2 = date.getTime() + 24 * 3600000L;
            // For example, an order updated 23 hours ago leaves 3,600,000 ms, which is shown as
            // "剩1时0分0秒自动关闭" and then ticks down.
            long tim = time2 - time1;

            // An already-expired order gets the same closed layout as status 8. Confirm is forced
            // visible and labelled "删除", so a click deletes the record.
            if (tim <= 0) {
                binding.tvHint.setText("系统已自动关闭");
                binding.tvTimeAgree.setVisibility(View.INVISIBLE);
                binding.llRight.setVisibility(View.GONE);
                binding.tvConfirm.setVisibility(View.VISIBLE);
                binding.tvConfirm.setText("删除");
                binding.tvConfirm.setBackgroundColor(getResources().getColor(R.color.common_red_color));
            } else {
                binding.tvTimeAgree.setText(getTimeString(tim / 1000));
                // The timer ticks every second from the remaining time. It is cancelled in
                // onDestroy.
                timer = new MyCountDownTimer(tim, 1000);
                timer.start();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Ticks update the remaining-time label each second. onFinish switches to the same closed
     * layout as an expiry found when the page opens.
     */
    private class MyCountDownTimer extends CountDownTimer {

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
     * 选择城市列表
     */
    private CommonCitySelectPopWindow cityListViewPopWindow;

    /**
     * 选择城市
     */
    private void showCityPopWindow() {
        // The picker gets the current destination text as its starting selection. Each level's
        // callback overwrites the text, so the last level chosen wins. A province of "全部" is shown
        // as "全国".
        cityListViewPopWindow = new CommonCitySelectPopWindow(getApplication(), new CommonCitySelectPopWindow.OnCheckChangeListener() {
            @Override
            public void setProvinceText(String province) {
                if (province.equals("全部")) {
                    province = "全国";
                }
                binding.tvGoodsMaddress.setText(province);
            }

            @Override
            public void setCityText(String city) {
                binding.tvGoodsMaddress.setText(city);
            }

            @Override
            public void setDistrictText(String district) {
                binding.tvGoodsMaddress.setText(district);
            }
        }, binding.tvGoodsMaddress.getText().toString());
        cityListViewPopWindow.showAsDropDown(binding.llTop);
        cityListViewPopWindow.setOutsideTouchable(true);
        // Alpha is set to 1 both on opening and on dismissal, so the window stays fully opaque
        // while the dim-behind flag is added.
        setPopWindowbackgroundAlpha(1f);
        cityListViewPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopWindowbackgroundAlpha(1f);
            }
        });
    }

    /**
     * 剩余时间（参数单位为秒）
     */
    private String getTimeString(long millis) {
        // The argument is in seconds despite its name. For example, 3725 gives h = 1, then 125
        // remains, so m = 2 and s = 5, producing "剩1时2分5秒自动关闭".
        long h = millis / 3600;
        millis = millis % 3600;
        long m = millis / 60;
        long s = millis % 60;
        return "剩" + h + "时" + m + "分" + s + "秒自动关闭";
    }

    /**
     * 定位
     */
    private void initLocation() {
        // Locating starts only when checkPermission returns true. Otherwise the destination stays
        // empty and agreeLook will ask the user to pick one.
        boolean result = CommonCheckPermissionActivity.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (result) {
            final LocationClient mLocationClient = new LocationClient(this);
            BDAbstractLocationListener listener = new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    // Scan span 0 asks for a single fix, and the client is stopped on the first
                    // result.
                    mLocationClient.stop();
                    if (location != null) {
                        double Longitude = location.getLongitude();
                        double Latitude = location.getLatitude();
                        // Coordinates are stored as strings in preferences. A null fix instead
                        // stores "0" for both and clears the cached address.
                        PreferencesManager.getInstance().setLatitude(String.valueOf(Latitude));
                        PreferencesManager.getInstance().setLongitude(String.valueOf(Longitude));

                        String province = location.getAddress().province;
                        String curProvince = "";
                        // The literal string "null" is treated as missing, the same as an empty
                        // part.
                        if (TextUtils.isEmpty(province) || province.equals("null")) {
                            curProvince = "";
                        } else {
                            curProvince = province;
                        }
                        String city = location.getAddress().city;
                        String curCity = "";
                        if (TextUtils.isEmpty(city) || city.equals("null")) {
                            curCity = "";
                        } else {
                            curCity = city;
                        }
                        String cou = location.getAddress().district;
                        String area = "";
                        if (TextUtils.isEmpty(cou) || cou.equals("null")) {
                            area = "";
                        } else {
                            area = cou;
                        }
                        // Missing parts leave empty segments but keep the dashes. For example, a
                        // fix with only a province gives "Province--".
                        String adress = curProvince + "-" + curCity + "-" + area;
                        binding.tvGoodsMaddress.setText(adress);
                        // The address is cached app-wide, so later status 1 pages skip locating.
                        ContextUtils.getAppContext().setLocalAdress(adress);
                    } else {
                        ContextUtils.getAppContext().setLocalAdress("");
                        PreferencesManager.getInstance().setLatitude("0");
                        PreferencesManager.getInstance().setLongitude("0");
                    }
                }
            };
            mLocationClient.registerLocationListener(listener);    //注册监听函数
            LocationClientOption option = new LocationClientOption();
            option.setIgnoreKillProcess(false);
            option.setOpenGps(true);
            option.setCoorType("bd09ll");//返回的定位结果是百度经纬度
            option.setScanSpan(0);//单次定位
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setIsNeedAddress(true);
            option.setIsNeedLocationDescribe(true);

            mLocationClient.setLocOption(option);
            mLocationClient.start();
        }
    }

    /**
     * Sets the whole activity window's alpha and adds the dim-behind flag on every call.
     */
    private void setPopWindowbackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * 同意看货
     */
    private void agreeLook() {
        String address = binding.tvGoodsMaddress.getText().toString().trim();
        // Agreeing needs a non-blank destination, whether it came from the cache, a location fix
        // or the picker.
        if (TextUtils.isEmpty(address)) {
            MessageUtil.showToast("请选择目的地");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        // The consent request carries the order id, a status of "0" and the chosen destination as
        // endAddress.
        map.put("status", "0");
        map.put("endAddress", address);
        // Confirm is disabled while the request is in flight, and each of the three callbacks
        // re-enables it, so repeated taps cannot post duplicates.
        binding.tvConfirm.setEnabled(false);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.consentSeeGoods, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // A network failure re-enables the button without any message.
                binding.tvConfirm.setEnabled(true);
            }

            @Override
            public void onErrorMessage(String code, String errmsg) {
                MessageUtil.showToast(errmsg);
                binding.tvConfirm.setEnabled(true);
            }

            @Override
            public void onResponse(String response, String requestId) {
                // On success it broadcasts MyLookItemData, clears the tracked activity list, sends
                // the buyer an agree-look chat message and closes this screen.
                EventBus.getDefault().post(new MyLookItemData());
                MessageUtil.showToast("同意成功");
                ContextUtils.getAppContext().finishActivityList();
                TIMUtil.toChat(seeGoodsDetails.getSeeGoodsUserId(), "5", TIMUtil.getLookProduct(userProducts, seeGoodsDetails, orderId, Constants.messageTypeAgreeLook));
                binding.tvConfirm.setEnabled(true);
                finish();
            }
        });
    }

    /**
     * 删除记录
     */
    private void deleteLook() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        // The delete request sends the order id with type "0". Only the success callback closes
        // the screen.
        map.put("type", "0");
        OkHttpManager.getInstance().postAsyn(SuffixUtil.delSeeGoodsOrder, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("网络异常，请稍后重试");
            }

            @Override
            public void onErrorMessage(String code, String errmsg) {
                MessageUtil.showToast(errmsg);
            }

            @Override
            public void onResponse(String response, String requestId) {
                // Posts the same empty MyLookItemData event that the agree and reject paths post.
                EventBus.getDefault().post(new MyLookItemData());
                MessageUtil.showToast("删除成功");
                finish();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog may still be showing if the page closes before the details request returns.
        if (waitingDialog.isShowing()) {
            waitingDialog.dismiss();
        }
        if (timer != null) {
            timer.cancel();
        }
    }
}
