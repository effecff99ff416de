/*
 * Lets a buyer book a visit to inspect a supplied product. It reads a SupplyData from the
 * launching intent, shows a product card, works out the allowed purchase-quantity range and a
 * height parameter, and collects a viewing date, a start address and a quantity. initViews fills
 * the card and builds the date picker. addListeners wires the date row, the address row and the
 * confirm button. sendLook checks the fields in order and then posts them asynchronously; on
 * success it closes the app context's activity list and opens the booking info screen with the
 * response data. The start address comes from a cached app-level address, a one-shot location fix
 * or the city popup, and all three write the same text view that sendLook reads.
 */
package com.valvator.trading.activity;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.SupplyData;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.model.CommonSoftKeyBoardListener;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.KeyBoardUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.TimeUtil;
import com.valvator.commonlibrary.view.CommonCitySelectPopWindow;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingActivityPreLookGoodsBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TradingGoodsPreLookActivity extends BaseActivity {
    private TradingActivityPreLookGoodsBinding binding;
    private SupplyData supplyData;
    private CommonCitySelectPopWindow cityListViewPopWindow;

    private TimePickerView pvTime;
    /**
     * Value of the "高度" key from the product's params string, found in initViews; it stays empty
     * when that key is absent and is sent as firstParams.
     */
    private String firstParams = "";
    /**
     * Inclusive purchase-quantity bounds checked by sendLook; initViews sets them again from the
     * supply data and falls back to 1 and 999999 when a value is missing or zero.
     */
    private long startBranch = 1L, endBranch = 999999L;
    private CommonWaitingDialog mWaitingDialog;

    /**
     * The bundle key "supplyData" must match the key initData reads back, otherwise supplyData
     * ends up null.
     */
    public static void show(Context context, SupplyData goodsEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("supplyData", goodsEntity);
        MmtUtil.startActivity(context, TradingGoodsPreLookActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViews touches views, and initData must run first
        // because initViews reads supplyData.
        binding = DataBindingUtil.setContentView(this, R.layout.trading_activity_pre_look_goods);
        initData();
        initViews();
        addListeners();
    }

    private void initData() {
        // Null when the activity was started without the extra; initViews then stops after the
        // header and banner.
        supplyData = (SupplyData) getIntent().getSerializableExtra("supplyData");
    }

    private void initViews() {
        CommonTopHeadView mTopHeadView = new CommonTopHeadView(this);
        mTopHeadView.setTopHeadViewBgColor(R.color.common_white_color);
        mTopHeadView.setTitle("预约看货");
        mTopHeadView.setRight("操作指南");
        // back closes the screen and call opens the guide page titled like this screen; share does
        // nothing.
        mTopHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void call() {
                CommonLinkDetailActivity.show(TradingGoodsPreLookActivity.this, "http://app.seedling.example/nurserystock/app/look-goods-appointment/index.html#/kt-look-goods", "预约看货");

            }

            @Override
            public void share() {

            }
        });
        ImageUtil.intoImageView(TradingGoodsPreLookActivity.this, "https://imgs.seedling.example/system/khbz_banner.png", binding.ivLookTop);
        binding.llTop.addView(mTopHeadView);
        // Without supply data nothing below runs, so pvTime stays null and the date-row click
        // handler returns early.
        if (supplyData == null) {
            return;
        }
        binding.tvName.setText(supplyData.getNickNames());
        // Each badge shows only when its flag string equals one specific code, and null or empty
        // hides it; ivHuo differs because it hides only on empty or "0", so any other value shows
        // it.
        if (TextUtils.isEmpty(supplyData.getIsLine()) || ! supplyData.getIsLine().equals("1")) {
            binding.ivBao.setVisibility(View.GONE);
        } else {
            binding.ivBao.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(supplyData.getIsSeeGoods()) || supplyData.getIsSeeGoods().equals("0")) {
            binding.ivHuo.setVisibility(View.GONE);
        } else {
            binding.ivHuo.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(supplyData.getVerifyCorp()) || ! supplyData.getVerifyCorp().equals("2")) {
            binding.ivQi.setVisibility(View.GONE);
        } else {
            binding.ivQi.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(supplyData.getServiceCertificat()) || ! supplyData.getServiceCertificat().equals("1")) {
            binding.ivFu.setVisibility(View.GONE);
        } else {
            binding.ivFu.setVisibility(View.VISIBLE);
        }
        // MmtUtil picks one representative media item. For type 1 the file suffix is stripped
        // before the OSS resize style is appended, and the video label follows whether the list
        // holds any video.
        List<MapPicMoveData> mypicList = supplyData.getMapPicMove();
        if (mypicList.size() > 0) {
            MapPicMoveData bean = MmtUtil.getMapTypeBean(mypicList);
            if (bean != null) {
                if (MmtUtil.isVideo(mypicList)) {
                    binding.tvVideo.setVisibility(View.VISIBLE);
                } else {
                    binding.tvVideo.setVisibility(View.GONE);
                }
                if (bean.getType() == 1) {
                    ImageUtil.intoImageView(this, supplyData.getPrefix() + FileUtil.getPicStrNoSuffix(bean.getFiles()) + "?x-oss-process=style/360-360c", binding.ivGoodsPhoto);
                } else {
                    ImageUtil.intoImageView(this, supplyData.getPrefix() + bean.getFiles() + "?x-oss-process=style/360-360c", binding.ivGoodsPhoto);
                }
            }
        }
        binding.tvGoodsName.setText(supplyData.getProductName());
        binding.tvGoodsAddress.setText(supplyData.getFullAreaName());
        binding.tvGoodsDistance.setText(supplyData.getDistance() + "公里");
        // An empty, non-numeric or non-positive price shows the negotiable text and hides the
        // unit. For example "0" falls to the else branch, while "12.5" is formatted by
        // formatTowDot and gets the unit "元/" plus unitName.
        if (TextUtils.isEmpty(supplyData.getPrice())) {
            binding.tvGoodsPrice.setText("电议");
            binding.tvGoodsUnit.setVisibility(View.INVISIBLE);
        } else {
            try {
                double price = Double.parseDouble(supplyData.getPrice());
                if (price > 0) {
                    String showPrice = DecimalUtil.formatTowDot(price);
                    binding.tvGoodsPrice.setText(showPrice);
                    binding.tvGoodsUnit.setText("元/" + supplyData.getUnitName());
                } else {
                    binding.tvGoodsPrice.setText("电议");
                    binding.tvGoodsUnit.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                binding.tvGoodsPrice.setText("电议");
                binding.tvGoodsUnit.setVisibility(View.INVISIBLE);
            }
        }
        // The view count is hidden when empty or "0"; otherwise the count is shown followed by the
        // viewer suffix.
        if (TextUtils.isEmpty(supplyData.getExamine()) || supplyData.getExamine().equals("0")) {
            binding.tvGoodsLook.setVisibility(View.GONE);
        } else {
            binding.tvGoodsLook.setText(supplyData.getExamine() + "人查看");
        }
        binding.tvGoodsMunit.setText(supplyData.getUnitName());

        // The picker rejects any date earlier than today by day difference. An accepted date is
        // written to tvGoodsTime as yyyy-MM-dd through getTime, and sendLook later requires that
        // text to be non-empty.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (TimeUtil.differentDaysByMillisecond(new Date(), date) < 0) {
                    MessageUtil.showToast("到货日期不能小于当前日期");
                } else {
                    binding.tvGoodsTime.setText(getTime(date));
                }
            }
        })
                .setTitleText("选定日期前后一天皆为有效看货日期")
                .setTitleSize(11)
                .setCancelText("取消")
                .setSubmitText("确认")
                .build();
        // A cached address is used directly. Otherwise a location request fills the field later,
        // and any exception from starting it is only printed so the screen still opens.
        String localAddr = ContextUtils.getAppContext().getLocalAdress();
        if (TextUtils.isEmpty(localAddr)) {
            try {
                initLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            binding.tvGoodsCaddress.setText(localAddr);
        }
        // A missing value or the literal string "null" means no minimum, and zero is raised to 1.
        // For example "0" gives 1 and "5" gives 5.
        if (!TextUtils.isEmpty(supplyData.getStartBatch()) && ! supplyData.getStartBatch().equals("null")) {
            startBranch = Long.parseLong(supplyData.getStartBatch());
            if (startBranch == 0) {
                startBranch = 1L;
            }
        } else {
            startBranch = 1L;
        }

        // The supply amount caps the quantity; missing, "null" or 0 all give the 999999 upper
        // limit.
        if (!TextUtils.isEmpty(supplyData.getNum()) && ! supplyData.getNum().equals("null")) {
            endBranch = Long.parseLong(supplyData.getNum());
            if (endBranch == 0) {
                endBranch = 999999L;
            }
        } else {
            endBranch = 999999L;
        }

        // Splits the params on commas, or on "、" when there is no comma but that mark is present,
        // and then splits each piece at ":" into a key and a value, with "" when there is no
        // colon. For example "高度:150,冠幅:80" gives firstParams "150"; if the key repeats, the last
        // one wins.
        String morePropers = supplyData.getParams();
        if (!TextUtils.isEmpty(morePropers)) {
            List<String> listKey = new ArrayList<>();
            List<String> listVal = new ArrayList<>();
            String[] arr = morePropers.split("\\,");
            if (arr.length == 1 && morePropers.contains("、")) {
                arr = morePropers.split("\\、");
            }
            for (int i = 0; i < arr.length; i++) {
                String[] kv = arr[i].split("\\:");
                listKey.add(kv[0]);
                listVal.add(kv.length > 1 ? kv[1] : "");
            }
            int iSize = listKey.size();
            int jSize = listVal.size();
            String[] keys = listKey.toArray(new String[iSize]);
            String[] vals = listVal.toArray(new String[jSize]);
            if (!morePropers.equals("")) {
                for (int i = 0; i < keys.length; i++) {
                    if (keys[i].equals("高度")) {
                        firstParams = vals[i];
                    }
                }
            }
        }

        // The waiting dialog is only created when supply data exists, because the early return
        // above skips this line.
        mWaitingDialog = new CommonWaitingDialog(this);
    }

    private void addListeners() {
        binding.llGoodsTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pvTime is null when initViews returned early for missing supply data.
                if (pvTime == null) {
                    return;
                }
                // Hides the keyboard and resets the picker to today on every open, so an earlier
                // pick is not preselected.
                KeyBoardUtil.hideSoftInputFromWindow(TradingGoodsPreLookActivity.this);
                //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
                Calendar selectedDate = Calendar.getInstance();
                selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
                pvTime.setDate(selectedDate);
                pvTime.show();
            }
        });
        binding.llGoodsAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCityPopWindow();
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendLook();
            }
        });
        // The confirm button is hidden while the soft keyboard is up and shown again when it
        // closes.
        CommonSoftKeyBoardListener.setListener(this, new CommonSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(final int height) {
                binding.tvConfirm.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(final int height) {
                binding.tvConfirm.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Builds a new popup on every click, seeded with the current address text. Whichever level is
     * picked (province, city or district) overwrites tvGoodsCaddress, and "全部" as a province is
     * shown as "全国".
     */
    private void showCityPopWindow() {
        cityListViewPopWindow = new CommonCitySelectPopWindow(getApplication(), new CommonCitySelectPopWindow.OnCheckChangeListener() {
            @Override
            public void setProvinceText(String province) {
                String real_pro = province;
                if (province.equals("全部")) {
                    real_pro = "全国";
                }
                binding.tvGoodsCaddress.setText(real_pro);
            }

            @Override
            public void setCityText(String city) {
                binding.tvGoodsCaddress.setText(city);
            }

            @Override
            public void setDistrictText(String district) {
                binding.tvGoodsCaddress.setText(district);
            }
        }, binding.tvGoodsCaddress.getText().toString());
        cityListViewPopWindow.showAsDropDown(binding.llTop);
        // A touch outside the popup dismisses it. Alpha is set to 1.0 both on show and on dismiss,
        // so the window stays fully opaque.
        cityListViewPopWindow.setOutsideTouchable(true);
        setPopWindowbackgroundAlpha(1.0f);
        cityListViewPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopWindowbackgroundAlpha(1.0f);
            }
        });
    }

    /**
     * Applies the given alpha to the whole activity window and adds FLAG_DIM_BEHIND to its
     * attributes.
     */
    private void setPopWindowbackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Runs only when fine-location permission is already granted; otherwise no request is made and
     * the address stays empty until the user picks one.
     */
    private void initLocation() {
        if (CommonCheckPermissionActivity.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            LocationClient mLocationClient = new LocationClient(this);
            //初始化定位
            mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    // Stops after the first callback, matching the single-shot scan span set
                    // below.
                    mLocationClient.stop();
                    if (location != null) {
                        double longitude = location.getLongitude();
                        double latitude = location.getLatitude();
                        // The coordinates are stored as strings in shared preferences.
                        PreferencesManager.getInstance().setLatitude(String.valueOf(latitude));
                        PreferencesManager.getInstance().setLongitude(String.valueOf(longitude));
                        String province = location.getAddress().province;
                        // Missing parts, whether empty or the literal "null", become "", so the
                        // text always has two hyphens. For example a fix with no district yields
                        // "province-city-".
                        if (TextUtils.isEmpty(province) || province.equals("null")) {
                            province = "";
                        }
                        String city = location.getAddress().city;
                        if (TextUtils.isEmpty(city) || city.equals("null")) {
                            city = "";
                        }
                        String district = location.getAddress().district;
                        if (TextUtils.isEmpty(district) || district.equals("null")) {
                            district = "";
                        }
                        String address = province + "-" + city + "-" + district;
                        binding.tvGoodsCaddress.setText(address);
                        ContextUtils.getAppContext().setLocalAdress(address);
                    } else {
                        ContextUtils.getAppContext().setLocalAdress("");
                        PreferencesManager.getInstance().setLatitude("0");
                        PreferencesManager.getInstance().setLongitude("0");
                    }
                }
            });
            //配置定位SDK参数
            LocationClientOption option = new LocationClientOption();
            option.setIgnoreKillProcess(false);
            option.setOpenGps(true);
            //设置返回经纬度坐标类型，目前可选三种类型-gcj02：国测局坐标；bd09ll：百度经纬度坐标；bd09：百度墨卡托坐标
            option.setCoorType("bd09ll");
            //如果设置为0，则代表单次定位；即仅定位一次
            option.setScanSpan(0);
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            // Address details are needed because the callback reads province, city and district
            // from the fix.
            option.setIsNeedAddress(true);
            option.setIsNeedLocationDescribe(true);
            //设置locationClientOption
            mLocationClient.setLocOption(option);
            mLocationClient.start();
        }
    }

    /**
     * Returns the date in yyyy-MM-dd form; only the SimpleDateFormat call shapes the result.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Calendar mCalendar = Calendar.getInstance();
        int mCurrentYear = mCalendar.get(Calendar.YEAR);

        Calendar startDate = Calendar.getInstance();
        startDate.set(mCurrentYear, Calendar.FEBRUARY, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2030, Calendar.FEBRUARY, 1);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Checks run in order: empty quantity, non-positive quantity, below startBranch, above
     * endBranch, empty date, empty address. An out-of-range quantity is replaced by the bound, so
     * with bounds 10 and 500 an input of 3 becomes 10 and 600 becomes 500, and the user must press
     * confirm again.
     */
    private void sendLook() {
        String buyNum = binding.etGoodsNum.getText().toString().trim();
        if (TextUtils.isEmpty(buyNum)) {
            MessageUtil.showToast("请输入购买数量");
        } else if (Long.parseLong(buyNum) < 0 || Long.parseLong(buyNum) == 0) {
            MessageUtil.showToast("购买数量必须大于0");
        } else if (Long.parseLong(buyNum) < startBranch) {
            MessageUtil.showToast("购买数量不能小于起批量");
            binding.etGoodsNum.setText(startBranch + "");
        } else if (Long.parseLong(buyNum) > endBranch) {
            MessageUtil.showToast("购买数量不能大于供货量");
            binding.etGoodsNum.setText(endBranch + "");
        } else {
            String day = binding.tvGoodsTime.getText().toString().trim();
            if (TextUtils.isEmpty(day)) {
                MessageUtil.showToast("请选择看货时间");
            } else {
                String apply = binding.tvGoodsCaddress.getText().toString().trim();
                if (TextUtils.isEmpty(apply)) {
                    MessageUtil.showToast("请选择出发地");
                } else {
                    // appointmentInfo is sent as "" when the message is blank. productName is
                    // taken from the displayed text, and sincerityMoney is always "200".
                    String applyMessage = binding.etGoodsOther.getText().toString().trim();
                    String productName = binding.tvGoodsName.getText().toString().trim();
                    String userProductId = supplyData.getUserProductId();
                    String address = supplyData.getFullAreaName();
                    String unitName = supplyData.getUnitName();
                    String userid = supplyData.getUserId();
                    Map<String, Object> postMap = new HashMap<>();
                    postMap.put("buyNum", buyNum);
                    if (TextUtils.isEmpty(applyMessage)) {
                        postMap.put("appointmentInfo", "");
                    } else {
                        postMap.put("appointmentInfo", applyMessage);
                    }
                    postMap.put("appointmentSeeGoodsTime", day);
                    postMap.put("startAddress", apply);
                    postMap.put("productName", productName);
                    postMap.put("userProductId", userProductId);
                    postMap.put("productAddress", address);
                    postMap.put("unitName", unitName);
                    postMap.put("firstParams", firstParams);
                    postMap.put("producerUserId", userid);
                    postMap.put("sincerityMoney", "200");

                    // The dialog is shown and the button disabled so repeated taps cannot send
                    // duplicate requests; each callback below re-enables the button.
                    mWaitingDialog.show();
                    binding.tvConfirm.setEnabled(false);
                    OkHttpManager.getInstance().postAsyn(SuffixUtil.applyForSeeGoods, postMap, new ResultBack() {
                        @Override
                        public void onFailure(Exception e) {
                            // The dialog is dismissed only while the activity is not finishing; a
                            // network failure shows no message.
                            binding.tvConfirm.setEnabled(true);
                            if (!isFinishing()) {
                                if (mWaitingDialog.isShowing()) {
                                    mWaitingDialog.dismiss();
                                }
                            }
                        }

                        @Override
                        public void onErrorMessage(String errorCode, String errorMessage) {
                            binding.tvConfirm.setEnabled(true);
                            // The server's error message is shown as a toast before the dialog is
                            // dismissed.
                            MessageUtil.showToast(errorMessage);
                            if (!isFinishing()) {
                                if (mWaitingDialog.isShowing()) {
                                    mWaitingDialog.dismiss();
                                }
                            }
                        }

                        @Override
                        public void onResponse(String data, String result) {
                            binding.tvConfirm.setEnabled(true);
                            if (!isFinishing()) {
                                if (mWaitingDialog.isShowing()) {
                                    mWaitingDialog.dismiss();
                                }
                            }
                            // Closes the activities tracked by the app context, opens the booking
                            // info screen with the response data, and then finishes this screen.
                            ContextUtils.getAppContext().finishActivityList();
                            ARouterUtil.showTradingBuyGoodsLookInfoActivity(data);
                            finish();
                        }
                    });
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Dismissing a still-visible dialog before destruction keeps it from outliving its window.
        if (mWaitingDialog != null && mWaitingDialog.isShowing()){
            mWaitingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The soft keyboard is hidden whenever the screen is paused.
        CommonUtil.hideSoftKeyBoard(this);
    }
}
