/*
 * Runs the purchase form for a single product. The launching intent supplies ids, and the goBuyNow
 * request returns the product and the buyer's saved address. The form is filled from that reply
 * and, on submit, the order is posted to buyNow. Intent extras are read into fields first. The
 * reply then sets goBuyNowData, productsData, addressData and the batch bounds, and binData turns
 * these into views and currentAddress. goBuy later reads the view text together with those fields.
 * isOffer picks which id pair and type flag both requests send. Address changes arrive from the
 * address selector through onActivityResult and from EventBus deletions through onMessageEvent.
 */
package com.valvator.trading.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvator.commonlibrary.utils.RouterPath;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonAddressSelectActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.AddressData;
import com.valvator.commonlibrary.data.GoBuyNowData;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.MmtUserAddressData;
import com.valvator.commonlibrary.data.MmtUserProductsData;
import com.valvator.commonlibrary.data.MyLookItemData;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.model.CommonSoftKeyBoardListener;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.LoginBindPhoneUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.TimeUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.commonlibrary.view.CommonMemberGradeView;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingActivityGoodsBuyBinding;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：采购  填写信息页面
 */
@Route(path = RouterPath.TRADING_ACTIVITY_GOODS_BUY)
public class TradingGoodsBuyActivity extends BaseActivity {

    /**
     * Inflated in onCreate before any other setup, and every view access in this class goes
     * through it.
     */
    private TradingActivityGoodsBuyBinding binding;

    /**
     * Set only from the goBuyNow reply, so bindGoodsInfo and goBuy can read it only after that
     * reply parses.
     */
    private MmtUserProductsData productsData;
    /**
     * The address the server returned with the product, read only by bindAddress, which copies it
     * into currentAddress.
     */
    private MmtUserAddressData addressData;

    /**
     * Sent as userProductId when isOffer is false. initView closes the screen if it is empty and
     * the purchase is not an offer.
     */
    private String userProductId;
    /**
     * Also sent as releaseUserId with the order and used to open the seller's shop from the user
     * info row.
     */
    private String releaseUserId; //商家id
    /**
     * Read from intent extras that neither show overload puts. It is sent only when isOffer is
     * true, and it is logged with the analytics events.
     */
    private String buyProductId;
    /**
     * Sent as quotesId, but only when isOffer is true.
     */
    private String offerId;

    /**
     * When non-empty, goBuy enforces startNum and adds this id to the order. After success it also
     * posts MyLookItemData and opens the appointment view.
     */
    private String seeGoodsId;
    /**
     * Passed to TradingBuyGoodsLookInfoActivity after a successful order that carries seeGoodsId.
     */
    private String seeGoodId;
    /**
     * When present, addListeners writes it into the quantity field and uses it as the lowest
     * quantity the reduce button allows.
     */
    private String buyNum;//数量

    /**
     * Stays null until a goBuyNow reply parses, and goBuy returns without a message while it is
     * null.
     */
    private GoBuyNowData goBuyNowData;

    /**
     * These defaults apply until the reply arrives, and again when the server's batch values are
     * empty or the text "null".
     */
    private int startBranch = 1;
    private int endBranch = 999999;
    /**
     * Stays 0 unless buyNum was given, so the appointment checks in goBuy and bindGoodsInfo have
     * no effect for ordinary purchases.
     */
    private int startNum;//预约看货的购买数量
    /**
     * Tracks the quantity field: the plus and minus buttons step it, and the text watcher parses
     * it back from typed text. It is 0 while the field is empty.
     */
    private long currentNum = 1;

    /**
     * Built once in initView and shown by the arrival date row. Its callback writes the chosen
     * date into tvSelecttime.
     */
    private TimePickerView pvTime;

    /**
     * Opens the form for an ordinary purchase, with no appointment data, so the quantity floor is
     * 1.
     */
    public static void show(Context context, String proid, String releaseUserId) {
        Bundle bundle = new Bundle();
        bundle.putString("userProductId", proid);
        bundle.putString("releaseUserId", releaseUserId);
        MmtUtil.startActivity(context, TradingGoodsBuyActivity.class, bundle);
    }

    /**
     * Opens the form after a viewing appointment. buyNum becomes the starting and lowest quantity,
     * and the two appointment ids go to the order and to the follow-up screen.
     */
    public static void show(Context context, String proid, String releaseUserId, String seeGoodsId, String seeGoodId, String buyNum) {
        Bundle bundle = new Bundle();
        bundle.putString("userProductId", proid);
        bundle.putString("releaseUserId", releaseUserId);
        bundle.putString("seeGoodsId", seeGoodsId);
        bundle.putString("seeGoodId", seeGoodId);
        bundle.putString("buyNum", buyNum);
        MmtUtil.startActivity(context, TradingGoodsBuyActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.trading_activity_goods_buy);
        // initData must come first, because initView checks userProductId and isOffer, and
        // addListeners branches on buyNum.
        initData();
        initView();
        addListeners();
        getData();
        // getData only starts an asynchronous request, so its callbacks run after this
        // registration.
        EventBus.getDefault().register(this);
    }


    /**
     * Copies every extra into fields. Absent extras leave the strings null and isOffer false.
     */
    private void initData() {
        userProductId = getIntent().getStringExtra("userProductId");
        releaseUserId = getIntent().getStringExtra("releaseUserId");
        buyProductId = getIntent().getStringExtra("buyProductId");
        offerId = getIntent().getStringExtra("offerId");

        seeGoodsId = getIntent().getStringExtra("seeGoodsId");
        seeGoodId = getIntent().getStringExtra("seeGoodId");
        buyNum = getIntent().getStringExtra("buyNum");
        isOffer = getIntent().getBooleanExtra("isOffer", false);
    }

    /**
     * Adds the title bar, applies the missing-product guard and builds the date picker.
     */
    private void initView() {
        CommonTopHeadView headView = new CommonTopHeadView(this);
        headView.setTitle("采购信息");
        headView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                // Logs a cancel event with the user id and buyProductId before closing.
                // onBackPressed logs the same event.
                Map map = new HashMap();
                map.put("userId", PreferencesManager.getInstance().getUserId());
                map.put("id", buyProductId);
                MobclickAgent.onEventObject(TradingGoodsBuyActivity.this, "goodsDetail_cancelBuyClick", map);
                finish();
            }

            @Override
            public void call() {

            }

            @Override
            public void share() {

            }
        });
        binding.llTop.addView(headView);

        // Without a product id an ordinary purchase has nothing to load, so the screen is closed
        // with a toast.
        if (TextUtils.isEmpty(userProductId) && !isOffer) {
            MessageUtil.showToast("获取数据异常");
            finish();
        }
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A negative day count from now to the picked date is rejected, and the previous
                // text is kept in tvSelecttime.
                int days = TimeUtil.differentDaysByMillisecond(new Date(), date);
                if (days < 0) {
                    MessageUtil.showToast("到货日期不能小于当前日期");
                } else {
                    // The text is formatted as yyyy-MM-dd, and goBuy sends it unchanged as
                    // arrivalTime.
                    binding.tvSelecttime.setText(getTime(date));
                }
            }
        }).setCancelText("取消").setSubmitText("确认").build();
    }


    /**
     * Wires the submit button, the retry link, the quantity stepper and field, the date row, the
     * guide banner and the keyboard listener.
     */
    private void addListeners() {
        binding.tvBuy.setOnClickListener(new OnMultiClickListener() {

            @Override
            public void onMultiClick(View v) {

                // The click is logged before goBuy runs, so attempts that fail validation are
                // counted too.
                Map map = new HashMap();
                map.put("userId", PreferencesManager.getInstance().getUserId());
                map.put("id", buyProductId);
                MobclickAgent.onEventObject(TradingGoodsBuyActivity.this, "buyInfo_buyClick", map);

                goBuy();
            }
        });

        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                // Retrying from the error view repeats the whole goBuyNow request, and a
                // successful reply binds the views again.
                getData();
            }
        });

        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cap of 999999 matches the default endBranch. At 999999 a further tap only
                // shows a toast.
                if (currentNum >= 999999) {
                    MessageUtil.showToast("已经达到最大购买数量");
                    return;
                }
                currentNum += 1;
                // Setting the text triggers afterTextChanged, which parses the same value back
                // into currentNum.
                binding.etNum.setText(currentNum + "");
            }
        });
        // Without an appointment quantity, the minus button never goes below 1. For example,
        // pressing it at 1 gives 0, which is raised back to 1.
        if (TextUtils.isEmpty(buyNum)) {
            binding.tvReduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentNum -= 1;
                    if (currentNum < 1) {
                        currentNum = 1;
                    }
                    binding.etNum.setText(currentNum + "");
                }
            });
        } else {
            binding.etNum.setText(buyNum);
            // Both counters start from the appointment quantity. With buyNum "5", pressing minus
            // at 5 gives 4, which is below startNum, so a toast shows and the value returns to 5.
            currentNum = startNum = Integer.parseInt(buyNum);
            binding.tvReduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentNum -= 1;
                    if (currentNum < startNum) {
                        MessageUtil.showToast("采购数量不能小于预约看货的购买数量");
                        currentNum = startNum;
                    }
                    binding.etNum.setText(currentNum + "");
                }
            });
        }
        // The cursor stays hidden until the field is tapped.
        binding.etNum.setCursorVisible(false);
        binding.etNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etNum.setCursorVisible(true);
            }
        });
        binding.etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if (TextUtils.isEmpty(str)) {
                    // An empty field leaves currentNum at 0. goBuy separately refuses empty text.
                    currentNum = 0;
                    return;
                }
                // One leading zero is dropped, and setText runs this watcher again with the
                // shorter text. For example, "05" becomes "5", and "0" becomes empty, which sets
                // currentNum to 0.
                if (str.startsWith("0")) {
                    str = str.substring(1, str.length());
                    binding.etNum.setText(str);
                }

                // Only texts of up to six digits move the cursor to the end. Any non-empty text is
                // still parsed into currentNum.
                int editStart = str.length();
                if (editStart > 0) {
                    //光标移到末尾
                    if (editStart <= 6) {
                        try {
                            binding.etNum.setSelection(editStart);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    currentNum = Long.parseLong(str);
                }
            }
        });
        binding.llSelecttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reading today's year, month and day and setting them again leaves the calendar
                // on today, so the picker opens at the current date.
                Calendar selectedDate = Calendar.getInstance();
                int year = selectedDate.get(Calendar.YEAR);
                int month = selectedDate.get(Calendar.MONTH);
                int day = selectedDate.get(Calendar.DAY_OF_MONTH);
                selectedDate.set(year, month, day);
                pvTime.setDate(selectedDate);
                pvTime.show();
            }
        });

        binding.rlTopHint.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The banner opens the trading guide page in the in-app link viewer, titled with
                // the same heading as this screen.
                CommonLinkDetailActivity.show(TradingGoodsBuyActivity.this,
                        "http://guide.example/nurserystock/app/guide/index.html", "采购信息");
            }
        });

        // The buy button is hidden while the soft keyboard is open and shown again when it closes.
        CommonSoftKeyBoardListener.setListener(this, new CommonSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                binding.tvBuy.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                binding.tvBuy.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Switches both requests between the quote id pair with type 1 and userProductId with type 0.
     * It is set only from the "isOffer" extra.
     */
    private boolean isOffer = false;//是否报价购买

    /**
     * Loads the product and the default address. Any failure shows the error view over llParent,
     * whose retry link calls this method again.
     */
    private void getData() {
        Map<String, Object> params = new HashMap();
        if (isOffer) {
            params.put("quotesId", offerId);
            params.put("buyProductId", buyProductId);
            params.put("type", 1);//１报价进来 ０不是报价
        } else {
            params.put("userProductId", userProductId);
            params.put("type", 0);//１报价进来 ０不是报价
        }
        OkHttpManager.getInstance().postAsyn(SuffixUtil.goBuyNow, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.llParent);
            }

            @Override
            public void onErrorMessage(String code, String message) {
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.llParent);
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String data, String message) {
                // An unparsable or empty reply gives null, which shows the same error view as a
                // network failure.
                goBuyNowData = GsonUtil.parseObject(data, GoBuyNowData.class);
                if (goBuyNowData != null) {
                    addressData = goBuyNowData.getMmtUserAddress();
                    productsData = goBuyNowData.getMmtUserProducts();

                    // A missing isLine is treated as "0" and picks the first banner text. Any
                    // other value picks the guarantee text.
                    String isLine = productsData.getIsLine();
                    if (TextUtils.isEmpty(isLine)) {
                        isLine = "0";
                    }
                    if (isLine.equals("0")) {
                        binding.tvTopHint.setText("本平台在线交易，资金更安全，售后有保障，点击查看在线交易安全指南");

                    } else {
                        binding.tvTopHint.setText("商家已开通担保认证，线上交易如有问题可赔付，点击查看在线交易安全指南");
                    }

                    // The text "null" counts as missing. For example, startBatch "10" and endBatch
                    // "null" give an allowed range of 10 to 999999.
                    if (TextUtils.isEmpty(productsData.getStartBatch()) || productsData.getStartBatch().equals("null")) {
                        startBranch = 1;
                    } else {
                        startBranch = Integer.parseInt(productsData.getStartBatch());
                    }
                    if (TextUtils.isEmpty(productsData.getEndBatch()) || productsData.getEndBatch().equals("null")) {
                        endBranch = 999999;
                    } else {
                        endBranch = Integer.parseInt(productsData.getEndBatch());
                    }
                    // Runs after the bounds are set, because bindGoodsInfo compares startBranch
                    // with startNum.
                    binData();
                }else {
                    binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.llParent);
                }
            }
        });
    }

    /**
     * Goods are bound before the address. Both rely on the reply fields set just before this call.
     */
    private void binData() {
        bindGoodsInfo();
        bindAddress();
    }

    /**
     * Checks, in this order: the data has loaded, the quantity is present, positive, at least the
     * minimum batch, within supply and not under the appointment quantity, then the date and the
     * address. Each failed check stops with a toast.
     */
    private void goBuy() {
        if (goBuyNowData == null) {
            return;
        }
        String curNum = binding.etNum.getText().toString();
        String selectTime = binding.tvSelecttime.getText().toString();
        if (TextUtils.isEmpty(curNum)) {
            MessageUtil.showToast("请输入采购数量");
            Map map = new HashMap();
            map.put("failreason", "采购数量没填写");
            MobclickAgent.onEventObject(this, "buy_now_confirm", map);
            return;
        }
        // The field text, not currentNum, is what gets validated and sent as sum.
        long num = Long.parseLong(curNum);
        if (num < 0 || num == 0) {
            MessageUtil.showToast("采购数量必须大于0");
            return;
        }
        // For example, with startBranch 10 and an entry of 3, a toast shows, the field is reset to
        // 10 and the failure is logged.
        if (num < startBranch) {
            MessageUtil.showToast("采购数量不能小于起批量");
            binding.etNum.setText(startBranch + "");
            Map map = new HashMap();
            map.put("failreason", "采购数量小于起批量");
            MobclickAgent.onEventObject(this, "buy_now_confirm", map);
            return;
        }
        // Entries above supply are reset to endBranch. No analytics event is logged for this case.
        if (num > endBranch) {
            MessageUtil.showToast("采购数量不能大于供货量");
            binding.etNum.setText(endBranch + "");
            return;
        }
        // Applies only to appointment purchases, where startNum came from buyNum.
        if (!TextUtils.isEmpty(seeGoodsId)) {
            if (num < startNum) {
                MessageUtil.showToast("采购数量不能小于预约看货的购买数量");
                binding.etNum.setText(startNum + "");
                return;
            }
        }
        if (TextUtils.isEmpty(selectTime)) {
            MessageUtil.showToast("请选择到货日期");
            return;
        }
        // An address whose id is empty or "0" counts as no address, as does a cleared
        // currentAddress.
        if (currentAddress == null || TextUtils.isEmpty(currentAddress.getAutoId()) || currentAddress.getAutoId().equals("0")) {
            MessageUtil.showToast("请添加收货地址");
            Map map = new HashMap();
            map.put("failreason", "未添加收货地址");
            MobclickAgent.onEventObject(this, "buy_now_confirm", map);
            return;
        }

        // Sends the same id pair and type flag as getData, so the order matches the loaded product
        // or quote.
        Map<String, Object> params = new HashMap();
        if (isOffer) {
            params.put("quotesId", offerId);
            params.put("buyProductId", buyProductId);
            params.put("type", 1);//１报价进来 ０不是报价
        } else {
            params.put("userProductId", userProductId);
            params.put("type", 0);//１报价进来 ０不是报价
        }
        params.put("releaseUserId", releaseUserId);
        params.put("sum", curNum);
        params.put("userAddessId", currentAddress.getAutoId());
        // Both the seller price and the updated price carry the product's list price.
        params.put("sellerPrice", productsData.getPrice());
        params.put("sellerUpdatePrice", productsData.getPrice());

        // The total is the unit price times the quantity as a double. For example, "12.5" and "4"
        // give 50.0, sent as "50.0" for both orderPrice and dealPrice.
        double p = Double.parseDouble(productsData.getPrice()) * Long.parseLong(curNum);
        params.put("orderPrice", p + "");
        params.put("dealPrice", p + "");
        params.put("arrivalTime", selectTime);
        params.put("note", binding.edOther.getText().toString());

        params.put("unitName", productsData.getUnitName());
        params.put("productParams", productsData.getParams());
        params.put("productName", productsData.getProductName());
        if (!TextUtils.isEmpty(seeGoodsId)) {
            params.put("seeGoodsId", seeGoodsId);
        }
        // Disabled until a callback re-enables it, so a second tap cannot post a duplicate order
        // while this one is pending.
        binding.tvBuy.setEnabled(false);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.buyNow, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                binding.tvBuy.setEnabled(true);
                MessageUtil.showToast("响应连接超时，请稍后再试");
                Map map = new HashMap();
                map.put("failreason", "服务器异常");
                MobclickAgent.onEventObject(TradingGoodsBuyActivity.this, "buy_now_confirm", map);
            }

            @Override
            public void onErrorMessage(String code, String message) {
                binding.tvBuy.setEnabled(true);
                try {
                    // The code string is read as JSON. Status 1426 starts phone binding, and a
                    // missing status defaults to 200, which shows the server message.
                    JSONObject object = new JSONObject(code);
                    int statuCode = object.optInt("status", 200);
                    if (statuCode == 1426) {
                        MessageUtil.showToast("您未绑定手机号");
                        LoginBindPhoneUtil.getInstance().requestBind(TradingGoodsBuyActivity.this);
                    } else {
                        MessageUtil.showToast(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(String data, String message) {
                // An appointment order first notifies listeners and opens the appointment details.
                // The order details then open on top.
                if (!TextUtils.isEmpty(seeGoodsId)) {
                    EventBus.getDefault().post(new MyLookItemData());
                    TradingBuyGoodsLookInfoActivity.show(TradingGoodsBuyActivity.this, seeGoodId);
                }

                // The order screen gets mode 1 and the raw reply data. This form then closes.
                TradingBuyerOrderInfoActivity.show(TradingGoodsBuyActivity.this, 1, data);
                MobclickAgent.onEventObject(TradingGoodsBuyActivity.this, "buy_now_success", null);
                binding.tvBuy.setEnabled(true);
                finish();
            }
        });
    }


    /**
     * Fills the image, name, price, specification, seller and member badges, and may raise the
     * quantity to the minimum batch.
     */
    private void bindGoodsInfo() {
        if (productsData == null) {
            return;
        }
        List<MapPicMoveData> mapList = productsData.getMapPicMove();
        if (mapList.size() > 0) {
            // A single media item is chosen from the list. If the list is empty or nothing is
            // chosen, the image is left unset.
            MapPicMoveData data = MmtUtil.getMapTypeBean(mapList);
            if (data != null) {

                boolean isVideo = MmtUtil.isVideo(mapList);
                if (isVideo) {
                    binding.tvVideo.setVisibility(View.VISIBLE);
                } else {
                    binding.tvVideo.setVisibility(View.GONE);
                }
                String oss = "";
                // Type 1 items have their suffix stripped by FileUtil, and other types use the
                // file string as given. In both cases, text containing "http" only gets the resize
                // style, while anything else gets the product prefix in front.
                if (data.getType() == 1) {
                    oss = FileUtil.getPicStrNoSuffix(data.getFiles());
                    if (!TextUtils.isEmpty(oss) && oss.contains("http")) {
                        oss += "?x-oss-process=style/360-360c";
                    } else {
                        oss = productsData.getPrefix() + oss + "?x-oss-process=style/360-360c";
                    }
                } else {
                    oss = data.getFiles();
                    if (!TextUtils.isEmpty(oss) && oss.contains("http")) {
                        oss += "?x-oss-process=style/360-360c";
                    } else {
                        oss = productsData.getPrefix() + oss + "?x-oss-process=style/360-360c";
                    }
                }

                ImageUtil.intoImageView(TradingGoodsBuyActivity.this, oss, binding.ivImg);
            }
        }

        binding.tvName.setText(productsData.getProductName());

        // The zero price texts "0.00", "0.0" and "0" show the negotiable label and hide the unit.
        // A price that fails to parse is shown the same way.
        if (productsData.getPrice().equals("0.00") || productsData.getPrice().equals("0.0") || productsData.getPrice().equals("0")) {
            binding.tvPrice.setText("电议");
            binding.tvUnit.setVisibility(View.GONE);
        } else {
            try {
                String priceText = DecimalUtil.formatTowDot(Double.parseDouble(productsData.getPrice()));
                binding.tvUnit.setText("元/" + productsData.getUnitName());
                binding.tvPrice.setText(priceText);
            } catch (Exception e) {

                binding.tvPrice.setText("电议");
                binding.tvUnit.setVisibility(View.GONE);
            }
        }

        binding.tvSpecification.setText(productsData.getParams());
        binding.tvUsername.setText(productsData.getRealName());

        // Once the product loads, the quantity is raised to the minimum batch when that is above
        // the appointment quantity set earlier from buyNum.
        if (startBranch > 0 && startBranch > startNum) {
            // For example, with startBranch 10 and buyNum "5", the quantity becomes 10. With
            // buyNum "20", it stays 20. Without buyNum, any batch above 0 replaces the default 1.
            binding.etNum.setText(String.valueOf(startBranch));
            currentNum = startBranch;
        }
        //会员等级
        CommonMemberGradeView mGradleView = new CommonMemberGradeView(this);
        // Each flag is passed as text through String.valueOf, so a null flag arrives as "null".
        mGradleView.setCommon(String.valueOf(productsData.getIsLine()), String.valueOf(productsData.getIsRealName())
                , String.valueOf(productsData.getVerifyCorp()));
        mGradleView.setServiceCertificat(String.valueOf(productsData.getServiceCertificat()));
        mGradleView.setVip(String.valueOf(productsData.getVip()), productsData.getVipLv());

        // The old badge view is removed first, so retries do not stack duplicate badges.
        binding.llMemberGrade.removeAllViews();
        binding.llMemberGrade.addView(mGradleView);

        binding.llUserinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the seller's shop using the id passed in by the caller.
                ARouterUtil.showMineMiaoShopActivity(releaseUserId);
            }
        });
    }

    /**
     * Makes both address rows open the selector, then shows the server's address or the
     * empty-address prompt.
     */
    private void bindAddress() {
        binding.llSelectaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSelectAddress();
            }
        });
        binding.llNoAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSelectAddress();
            }
        });

        // A negative id means the buyer has no saved address. An id of 0 still shows the address
        // row here, but goBuy refuses to submit with it.
        int autoid = Integer.parseInt(addressData.getAutoId());
        if (autoid < 0) {
            binding.llSelectaddress.setVisibility(View.GONE);
            binding.llNoAddress.setVisibility(View.VISIBLE);
        } else {
            binding.llSelectaddress.setVisibility(View.VISIBLE);
            binding.llNoAddress.setVisibility(View.GONE);
            {
                // Only the joined province, city, town and detail text is stored in detailAddress,
                // so setAddress displays the address through that field.
                AddressData addressBean = new AddressData();
                String address = addressData.getProvinceName() + addressData.getCityName()
                        + addressData.getCountryTownName() + addressData.getDetailAddress();
                addressBean.setDetailAddress(address);
                addressBean.setMobile(addressData.getMobile());
                addressBean.setReceiveName(addressData.getReceiveName());
                addressBean.setAutoId(addressData.getAutoId());
                addressBean.setIsDefault(addressData.getIsDefault());

                setAddress(addressBean);
            }
        }
    }

    private AddressData currentAddress;
    /**
     * The selector's result is accepted in onActivityResult only with this request code and result
     * code 11000.
     */
    private int SELLECT_ADDRESS_REQUESTCODE = 1;

    private void toSelectAddress() {
        CommonAddressSelectActivity.show(TradingGoodsBuyActivity.this, true, SELLECT_ADDRESS_REQUESTCODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out of the selector, keeps the current address.
        if (requestCode == SELLECT_ADDRESS_REQUESTCODE && resultCode == 11000) {
            AddressData bean = data.getParcelableExtra("addressData");
            setAddress(bean);
        }
    }

    private void setAddress(AddressData bean) {
        // Stored before the null check, so clearing the address also makes goBuy refuse to submit
        // until another is chosen.
        currentAddress = bean;
        if (bean == null) {
            binding.llSelectaddress.setVisibility(View.GONE);
            binding.llNoAddress.setVisibility(View.VISIBLE);
        } else {
            // The default tag shows only when isDefault is exactly "1".
            if (bean.getIsDefault().equals("1")) {
                binding.tvDefault.setVisibility(View.VISIBLE);
            } else {
                binding.tvDefault.setVisibility(View.GONE);
            }
            binding.llSelectaddress.setVisibility(View.VISIBLE);
            binding.llNoAddress.setVisibility(View.GONE);
            binding.tvAddressUsername.setText(bean.getReceiveName());
            binding.tvAddressUserphone.setText(bean.getMobile());

            // Each part that is empty or the text "null" is dropped, so the joined address never
            // shows the word null.
            String pro = bean.getProvinceName();
            if (TextUtils.isEmpty(pro) || pro.equals("null")) {
                pro = "";
            }
            String city = bean.getCityName();
            if (TextUtils.isEmpty(city) || city.equals("null")) {
                city = "";
            }
            String cty = bean.getCountryTownName();
            if (TextUtils.isEmpty(cty) || cty.equals("null")) {
                cty = "";
            }
            String des = bean.getDetailAddress();
            if (TextUtils.isEmpty(des) || des.equals("null")) {
                des = "";
            }
            String address = pro + city + cty + des;
            binding.tvAddress.setText(address);
        }
    }

    /**
     * 格式化选中的日期
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.set(mCalendar.get(Calendar.YEAR), 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2030, 1, 1);
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    /**
     * When an address-deletion event names the address currently chosen, the form falls back to
     * the no-address state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent baseEvent) {
        if (baseEvent.getEventType() == BaseEvent.Type.ORDER_ADDRESS) {
            if (currentAddress == null) {
                return;
            }
            String addressId = baseEvent.getAddressId();
            // The ids are compared as text, so an address id that is not set never matches.
            if (String.valueOf(currentAddress.getAutoId()).equals(addressId)) {
                setAddress(null);
            }
        }
    }


    /**
     * Unregistering here pairs with the registration in onCreate, which stops events from reaching
     * a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Hides the soft keyboard whenever the screen is paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        CommonUtil.hideSoftKeyBoard(this);
    }

    /**
     * Logs the same cancel event as the title bar's back button, after the default back handling
     * has run.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Map map = new HashMap();
        map.put("userId", PreferencesManager.getInstance().getUserId());
        map.put("id", buyProductId);
        MobclickAgent.onEventObject(this, "goodsDetail_cancelBuyClick", map);
    }
}
