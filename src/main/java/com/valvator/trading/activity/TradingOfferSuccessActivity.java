/*
 * Shows the screen reached after a quote on a buy request has been sent, and prepares a draft for
 * publishing a matching supply. onCreate reads the extras into buyXQData and publishSupplyData,
 * then starts three independent async requests. getInfo fills the list of related buy requests.
 * getShop checks the user's store and either shows the quick-publish strip or looks up products.
 * getStandardProduct fills the standard product fields, then calls goPublishSupply, which merges
 * the buy's parameters into a parameter template. Both contact buttons first resolve the other
 * user's id through getUserIdData and then branch to goToChat or goToCall; publishSupplyData is
 * shared by all callbacks and handed to PublishSupplyActivity when a publish control is tapped.
 */
package com.valvator.trading.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.adapter.CommonMainBuyAdapter;
import com.valvator.commonlibrary.data.BuyParamData;
import com.valvator.commonlibrary.data.HomeBuyData;
import com.valvator.commonlibrary.data.MyProductsData;
import com.valvator.commonlibrary.data.SpeciData;
import com.valvator.commonlibrary.data.SpeciItemData;
import com.valvator.commonlibrary.data.StandardProductData;
import com.valvator.commonlibrary.data.UserStoreData;
import com.valvator.commonlibrary.model.PublishSupplyData;
import com.valvator.commonlibrary.model.SendChatMessageBean;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.AesUtil;
import com.valvator.commonlibrary.utils.CallPhoneConfig;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.utils.TIMUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.publish.activity.PublishSupplyActivity;
import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingActivityOfferSuccessBinding;
import com.valvator.trading.model.TradingOfferSucessData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TradingOfferSuccessActivity extends BaseActivity {

    private TradingActivityOfferSuccessBinding binding;
    /**
     * Compared with "0" in getProduct and goPublishSupply, where it is sent as -1 instead of its
     * own value.
     */
    private String productId;
    /**
     * Id of the other party, sent as userId and buyUserId in requests and used as the answering
     * user for calls.
     */
    private String owenUserId;
    /**
     * Serialized SendChatMessageBean. It is parsed in initData and goToCall and forwarded
     * unchanged as the chat payload.
     */
    private String json;
    /**
     * Parsed from the "buyXQData" extra; it stays null when that extra is empty.
     */
    private TradingOfferSucessData buyXQData;
    /**
     * Draft built in initData and filled further by later async callbacks; the publish buttons
     * pass it on as it stands at tap time.
     */
    private PublishSupplyData publishSupplyData;
    /**
     * Backing list shared with adapter; getInfo appends to it and then calls adapter.setData.
     */
    private List<HomeBuyData> info = new ArrayList<>();
    private CommonMainBuyAdapter adapter;
    private StandardProductData standardProductData;
    /**
     * Previous template item seen by replaceSpeciData. As a field, it carries over between buy
     * parameters and between calls.
     */
    private SpeciItemData beforeSpeciItemData;

    /**
     * Packs the values into the extras that initData reads back: buyXQData is the JSON text of a
     * TradingOfferSucessData, and saddress becomes the draft's address.
     */
    public static void show(Context context, String productId, String userId,
                            String json, String buyXQData, String saddress) {
        Bundle bundle = new Bundle();
        bundle.putString("productId", productId);
        bundle.putString("owenUserId", userId);
        bundle.putString("json", json);
        bundle.putSerializable("buyXQData", buyXQData);
        bundle.putString("originAddress", saddress);
        MmtUtil.startActivity(context, TradingOfferSuccessActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.trading_activity_offer_success);

        // Asks the app context to finish the activities it tracks, then registers this one, so
        // that list is cleared before this screen joins it.
        ContextUtils.getAppContext().finishActivityList();
        ContextUtils.getAppContext().addActivity(this);

        // initData must run first because it creates publishSupplyData and buyXQData, which every
        // later call reads. initView must run before getInfo, because getInfo's callback writes
        // through adapter.
        initData();
        initView();
        addListeners();
        getInfo();
        getShop();
        getStandardProduct();
    }

    private void initData() {
        Intent intent = getIntent();
        productId = intent.getStringExtra("productId");
        owenUserId = intent.getStringExtra("owenUserId");
        json = intent.getStringExtra("json");
        String originAddress = intent.getStringExtra("originAddress");
        String buyXQ = intent.getStringExtra("buyXQData");
        if (!TextUtils.isEmpty(buyXQ))
            buyXQData = GsonUtil.parseObject(buyXQ, TradingOfferSucessData.class);

        // The message bean is parsed here only to copy its price, price mode and unit name into
        // the draft.
        SendChatMessageBean sendChatMessageBean = GsonUtil.parseObject(json, SendChatMessageBean.class);
        publishSupplyData = new PublishSupplyData();
        publishSupplyData.setAddress(originAddress);
        publishSupplyData.setPrice(sendChatMessageBean.getPrice());
        publishSupplyData.setPriceStyle(sendChatMessageBean.getPriceMode());
        publishSupplyData.setUnitName(sendChatMessageBean.getUnitName());

        // When a buy secret is cached, product names arrive encrypted and are decrypted with it;
        // otherwise they are used as received. getProduct applies the same rule to the scientific
        // name.
        String cache = PreferencesManager.getInstance().getBuySecret();
        publishSupplyData.setProductName(TextUtils.isEmpty(cache) ? buyXQData.getProductNames() : AesUtil.decrypt(buyXQData.getProductNames(), cache));
    }

    private void initView() {
        CommonTopHeadView headView = new CommonTopHeadView(this);
        headView.setTitle("报价成功");
        headView.setTopHeadViewBgColor(R.color.common_white_color);
        headView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {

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
        // Inserted at index 0 so the header sits above the children the layout already has.
        binding.llBg.addView(headView, 0);

        adapter = new CommonMainBuyAdapter(this, info, "报价成功");
        binding.lvInfo.setAdapter(adapter);
    }

    private void addListeners() {
        binding.tvLyl.setOnClickListener(new View.OnClickListener() {  // 联系对方
            @Override
            public void onClick(View v) {
                // postAsyn returns before any response arrives, so the button is enabled again as
                // soon as the request is started. goToChat re-enables it on each of its early
                // returns.
                binding.tvLyl.setEnabled(false);
                try {
                    // Any exception thrown while starting the request falls back to the
                    // MmtUtil.isLogin check.
                    getUserIdData(Constants.BuyUserIdType.Buy_Chat);
                } catch (Exception e) {
                    MmtUtil.isLogin(TradingOfferSuccessActivity.this);
                }
                binding.tvLyl.setEnabled(true);
            }
        });

        binding.tvPhone.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                try {
                    // Login is checked here before the request is made, whereas the chat path
                    // checks login only after the id comes back in goToChat.
                    if (!MmtUtil.isLogin(TradingOfferSuccessActivity.this))
                        return;
                    getUserIdData(Constants.BuyUserIdType.Buy_Call);
                } catch (Exception e) {

                }
            }
        });

        // Opens the publish screen with the draft and closes this one. Fields set by
        // getStandardProduct and goPublishSupply are included only if their responses have already
        // arrived; btnLook below does the same.
        binding.llThreeSecondsPub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublishSupplyActivity.show(TradingOfferSuccessActivity.this, publishSupplyData);
                TradingOfferSuccessActivity.this.finish();
            }
        });

        binding.btnLook.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //产品
                PublishSupplyActivity.show(TradingOfferSuccessActivity.this, publishSupplyData);
                TradingOfferSuccessActivity.this.finish();
            }
        });

        binding.ibClose.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Closing only hides the bottom strip; nothing else on the screen changes.
                binding.rlBottom.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends buyProductId and owenUserId and treats the response string as the id of the user to
     * contact, routing it by type. Failures and server errors are ignored, so nothing further
     * happens.
     */
    private void getUserIdData(Constants.BuyUserIdType type) {
        Map<String, Object> map = new HashMap<>();
        map.put("buyProductId", buyXQData.getBuyProductId());
        map.put("userId", owenUserId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.getUserId, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String code, String msg) {

            }

            @Override
            public void onResponse(String result, String total) {
                if (type == Constants.BuyUserIdType.Buy_Chat) {
                    goToChat(result);
                } else if (type == Constants.BuyUserIdType.Buy_Call) {
                    goToCall(result);
                }
            }
        });
    }

    private void goToChat(String chatUserId) {
        // The checks run in a fixed order, and each early return re-enables the contact button.
        // "0" means the user has chat turned off, an empty id gives up silently, and then login, a
        // bound phone and a network connection are required.
        if (chatUserId.equals("0")) {
            MessageUtil.showToast("该用户没有开通此功能");
            binding.tvLyl.setEnabled(true);
            return;
        }
        if (chatUserId.equals("")) {
            binding.tvLyl.setEnabled(true);
            return;
        }
        String userId = PreferencesManager.getInstance().getUserId();
        if (!MmtUtil.isLogin(this)) {
            binding.tvLyl.setEnabled(true);
            return;
        }
        if (!MmtUtil.isBindPhone()) {
            MmtUtil.toBindPhone(TradingOfferSuccessActivity.this);
            binding.tvLyl.setEnabled(true);
            return;
        }
        String netType = SystemUtil.getCurrentNetType(ContextUtils.getAppContext());
        // SystemUtil reports no connection as the literal "unkonw", which is matched exactly as
        // spelled.
        if (netType.equals("unkonw")) {
            MessageUtil.showToast("当前网络未连接,请检查网络连接");
            binding.tvLyl.setEnabled(true);
            return;
        }
        // Chatting with oneself is refused. Otherwise the chat opens with json attached as the
        // message, and this screen closes.
        if (!userId.equals(chatUserId)) {
            TIMUtil.toChat(chatUserId, "7", json);
            finish();
        } else {
            MessageUtil.showToast("不能和自己聊天");
        }
    }

    private void goToCall(String chatUserId) {
        // Calling oneself is refused. Otherwise json is parsed again to supply the product name
        // for the call reason and the business id as the product id.
        if (chatUserId.equals(PreferencesManager.getInstance().getUserId())) {
            MessageUtil.showToast("不能给自己打电话");
        } else {
            SendChatMessageBean sendChatMessageBean = GsonUtil.parseObject(json, SendChatMessageBean.class);
            new CallPhoneConfig.Builder()
                    .setActivity(TradingOfferSuccessActivity.this)
                    .setView(binding.tvPhone)
                    .setAnswerUserId(owenUserId)
                    .setPageType("报价成功")
                    .setReason("报价"+sendChatMessageBean.getProductName())
                    .setType(2)
                    .setProductID(sendChatMessageBean.getBusinessId())
                    .build()
                    .callPhone();
        }
    }

    //根据求购获取
    private void getInfo() {
        // Fetches buy requests related to productId and this buyer. Each array element is parsed
        // on its own, so an element that fails to parse skips only itself. Because this runs once
        // from onCreate, info starts empty.
        Map<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        map.put("buyUserId", owenUserId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.recommendBuyProduct, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String result, String total) {
                // An empty result leaves the list empty; a malformed array is only logged.
                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONArray infoArray = new JSONArray(result);

                        for (int i = 0; i < infoArray.length(); i++) {
                            JSONObject obj = infoArray.optJSONObject(i);
                            HomeBuyData data = GsonUtil.parseObject(obj.toString(), HomeBuyData.class);
                            if (data == null)
                                continue;
                            info.add(data);
                        }
                        adapter.setData(info);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void getShop() {
        Map<String, Object> map = new HashMap<>();
        // The current user's own id is the target, so this reads the user's own store.
        map.put("targetUserId", PreferencesManager.getInstance().getUserId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.storeDetails, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String code, String msg) {

            }

            @Override
            public void onResponse(String result, String total) {
                UserStoreData data = GsonUtil.parseObject(result, UserStoreData.class);
                // Missing data or a missing product count leaves both the quick-publish strip and
                // the bottom strip untouched.
                if (data == null || TextUtils.isEmpty(data.getProductCount()))
                    return;
                try {
                    int productCount = Integer.parseInt(data.getProductCount());
                    // A count of "3" goes on to getProduct. A count of "0" shows the quick-publish
                    // strip and turns off nested scrolling on svInfo. A count of "abc" throws
                    // NumberFormatException, which is only logged.
                    if (productCount > 0) {
                        getProduct();
                    } else {
                        binding.llThreeSecondsPub.setVisibility(View.VISIBLE);
                        binding.svInfo.setNestedScrollingEnabled(false);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getProduct() {
        Map<String, Object> map = new HashMap<>();
        // Requests the first page of products for this product id; productId "0" is sent as -1.
        map.put("pageIndex", 1);

        if (productId.equals("0")) {
            map.put("productId", -1);
        } else {
            map.put("productId", productId);
        }

        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProductList, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String code, String msg) {

            }

            @Override
            public void onResponse(String result, String total) {
                MyProductsData data = GsonUtil.parseObject(result, MyProductsData.class);
                // At least one product hides the bottom publish strip; an empty or unparsable
                // result shows it with a title.
                if (data != null && data.getProducts() != null && data.getProducts().size() > 0) {
                    binding.rlBottom.setVisibility(View.GONE);
                } else {

                    String cache = PreferencesManager.getInstance().getBuySecret();
                    String scientificName = TextUtils.isEmpty(cache) ? buyXQData.getScientificName() : AesUtil.decrypt(buyXQData.getScientificName(), cache);
                    // The emptiness test uses the stored value, not the decrypted one. An empty
                    // name gives "3秒快速发布产品"; otherwise the title is "3秒快速发布" followed by the name.
                    if (TextUtils.isEmpty(buyXQData.getScientificName())) {
                        binding.tvHallTitle.setText("3秒快速发布产品");
                    } else {
                        String content = "3秒快速发布" + scientificName;
                        binding.tvHallTitle.setText(content);
                    }

                    binding.rlBottom.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void goPublishSupply() {
        // Needs buyXQData; without it no template is fetched and the draft gets no spec data.
        if (buyXQData == null)
            return;
        Map<String, Object> map = new HashMap<>();
        // productId "0" sends creaId -1 with taegetType "0"; any other id is sent as creaId with
        // an empty taegetType.
        if (productId.equals("0")) {
            map.put("creaId", -1);
            map.put("taegetType", "0");
        } else {
            map.put("creaId", productId);
            map.put("taegetType", "");
        }
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizParams, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String code, String msg) {

            }

            @Override
            public void onResponse(String result, String total) {
                try {
                    // The server returns a bare array. Wrapping it as {"data": [...]} lets Gson
                    // map it onto SpeciData's data list.
                    JSONArray paramsArray = new JSONArray(result);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("data", paramsArray);
                    SpeciData data = GsonUtil.parseObject(jsonObject.toString(), SpeciData.class);

                    // An empty template returns early, leaving the draft without spec data.
                    if (data == null || data.getData() == null || data.getData().size() <= 0)
                        return;
                    // When the buy has no parameters, replaceSpeciData returns the template
                    // unchanged.
                    data = replaceSpeciData(data);
                    onCommitData(data);
                } catch (Exception e) {
                    // Any exception, including a parse error, is only logged and leaves the draft
                    // unchanged.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fills the template in place from the buy's parameters and returns the same object. Example:
     * template items A (id "5", name "Size", default "10") and B (id "5", name "", default ""),
     * with one buy param of id "5" and value "20". At j=0, A has a default, so it does not match.
     * At j=1, B gets the name "Size" carried over from A, then matches and takes value "20"; the
     * loop breaks.
     */
    private SpeciData replaceSpeciData(SpeciData oldSpeciData) {
        if (buyXQData == null || buyXQData.getParamsList() == null || buyXQData.getParamsList().size() == 0)
            return oldSpeciData;
        List<BuyParamData> buyParamsList = buyXQData.getParamsList();
        int buyParamsListSize = buyParamsList.size();
        int oldSpeciDataSize = oldSpeciData.getData().size();

        for (int i = 0; i < buyParamsListSize; i++) {
            BuyParamData buyParamData = buyParamsList.get(i);
            for (int j = 0; j < oldSpeciDataSize; j++) {
                SpeciItemData speciItemData = oldSpeciData.getData().get(j);
                // A template item with a blank name inherits the name of the item just before it
                // when both share a paramsId.
                if (beforeSpeciItemData != null && speciItemData.getParamsName().equals("") && speciItemData.getParamsId().equals(beforeSpeciItemData.getParamsId())) {
                    speciItemData.setParamsName(beforeSpeciItemData.getParamsName());
                }
                beforeSpeciItemData = speciItemData;

                // Only items without a default value take the buy's title, value and valueMax. The
                // break means each buy parameter fills at most the first such item.
                if (speciItemData.getParamsId().equals(buyParamData.getParamsId()) && speciItemData.getDefaultValue().equals("")) {
                    speciItemData.setTitle(buyParamData.getTitle());
                    speciItemData.setValue(buyParamData.getValue());
                    speciItemData.setValueMax(buyParamData.getValueMax());
                    break;
                }
            }
        }
        return oldSpeciData;
    }

    private void onCommitData(SpeciData speciData) throws JSONException {
        // Stores the merged template on the draft; the body shown here throws nothing.
        publishSupplyData.setSpeciData(speciData);
    }

    /**
     * Searches by the product name as decrypted in initData. goPublishSupply follows on failure,
     * on error, on an empty result and after the params array, missing or not. It is skipped only
     * when the JSON cannot be parsed.
     */
    private void getStandardProduct() {
        Map<String, Object> params = new HashMap<>();
        params.put("productName", publishSupplyData.getProductName());
        params.put("pageIndex", 1);
        params.put("status", 0);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.standardProduct, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                goPublishSupply();
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                goPublishSupply();
            }

            @Override
            public void onResponse(String result, String total) {
                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // Only the first element of "params" is used; a missing or empty array
                        // leaves the draft's product fields unset.
                        JSONArray jsonArray = jsonObject.optJSONArray("params");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            JSONObject jsonObj = jsonArray.optJSONObject(0);
                            standardProductData = GsonUtil.parseObject(jsonObj.toString(), StandardProductData.class);
                            if (standardProductData != null) {
                                if (!TextUtils.isEmpty(standardProductData.getProductname())) {
                                    publishSupplyData.setScientificName(standardProductData.getProductname());//标准产品名称
                                } else {
                                    // An empty standard name is stored as "" rather than being
                                    // left unchanged.
                                    publishSupplyData.setScientificName("");
                                }
                                publishSupplyData.setProductId(standardProductData.getProductId());
                                publishSupplyData.setCategoryId(standardProductData.getCategoryId());
                                publishSupplyData.setPrdName(standardProductData.getPrdName());
                            }
                        }
                        // Runs after the product fields are set, so the template request follows
                        // the standard data whenever there is any.
                        goPublishSupply();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    goPublishSupply();
                }
            }
        });
    }

    /**
     * Holder for one parameter's id, value, title and upper value, the same four fields
     * replaceSpeciData copies from a BuyParamData.
     */
    class Params {
        private String paramsId;
        private String value;
        private String title;
        private String valueMax;

        public String getParamsId() {
            return paramsId;
        }

        public void setParamsId(String paramsId) {
            this.paramsId = paramsId;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getValueMax() {
            return valueMax;
        }

        public void setValueMax(String valueMax) {
            this.valueMax = valueMax;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
