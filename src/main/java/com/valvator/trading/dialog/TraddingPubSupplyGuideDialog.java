/*
 * Shows a full-screen dialog that, for one buy request, fetches its details, looks up a matching
 * standard product and loads the spec parameter list, then lets the user open the short
 * supply-publishing screen with that data prefilled. The three requests run as a chain: getInfo,
 * then getStandardProduct, then goPublishSupply, each started from the previous one's callback.
 * They share the info, productId and publishSupplyData fields, which getInfo sets first and the
 * later steps read. The publish button acts only after onCommitData has stored the spec data, so
 * before the chain ends, or if it stops early, tapping it does nothing.
 */
package com.valvator.trading.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.BuyParamData;
import com.valvator.commonlibrary.data.SpeciData;
import com.valvator.commonlibrary.data.SpeciItemData;
import com.valvator.commonlibrary.data.StandardProductData;
import com.valvator.commonlibrary.databinding.CommonPublishSupplyGuideBinding;
import com.valvator.commonlibrary.dialog.BaseDialog;
import com.valvator.commonlibrary.model.PublishSupplyData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.AesUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.publish.activity.PublishSupplyShortActivity;
import com.valvator.trading.model.TradingOfferSucessData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布货源
 */
public class TraddingPubSupplyGuideDialog extends BaseDialog {


    private CommonPublishSupplyGuideBinding binding;

    /**
     * Buy request id from the constructor, sent as buyId in getInfo.
     */
    private String buyProductId ;


    /**
     * Product id from the buy details; goPublishSupply reads it, so getInfo must have set it
     * first.
     */
    private String productId;

    /**
     * Data handed to the publishing screen; created in getInfo only when the details parse, then
     * filled in by the later requests.
     */
    private PublishSupplyData publishSupplyData;


    private SpeciItemData beforeSpeciItemData;


    /**
     * Best match from the standard product search; its fields are copied into publishSupplyData.
     */
    private StandardProductData standardProductData;

    /**
     * Parsed buy details; replaceSpeciData reads their params list.
     */
    private TradingOfferSucessData info;

    private Context mContext;

    public TraddingPubSupplyGuideDialog(Context context ,String buyProductId) {
        super(context);
        mContext = context;
        this.buyProductId = buyProductId;
    }

    /**
     * The binding must exist before listeners are attached, and the network chain starts only
     * after both are in place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        addListener();
        getInfo();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_publish_supply_guide, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Sizes the window to the full screen width and height; the cast means the dialog's
        // context must be an Activity.
        Point widthHeight = CommonUtil.getScreenWidthHeight((Activity) context);
        attributes.width = widthHeight.x;
        attributes.height = widthHeight.y;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.common_anim_style);
    }


    private void addListener() {
        binding.rlBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // The do-nothing handler makes the info panel clickable, so a tap on it is handled there
        // rather than passed on to a parent view such as the backdrop.
        binding.rlInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        binding.tvNoQuote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.tvPubSupplyFree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // publishSupplyData exists once getInfo succeeds, but spec data is set only by
                // onCommitData at the end of the chain, so both checks wait for the whole chain.
                if (publishSupplyData != null && publishSupplyData.getSpeciData() != null) {
                    PublishSupplyShortActivity.show(context, publishSupplyData, 666);
                    dismiss();
                }

            }
        });
    }


    private void getInfo(){
        Map<String, Object> params = new HashMap<>();
        params.put("buyId", buyProductId);
        // A null parse result stops the chain here and leaves the publish button inert.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.buyInfoDetails, params, new ResultBack() {
            @Override
            public void onResponse(String response, String message) {
                info = GsonUtil.parseObject(response,TradingOfferSucessData.class);

                if (info != null ){
                    productId = info.getProductId();
                    publishSupplyData = new PublishSupplyData();
                    // These fields start as empty strings rather than null.
                    publishSupplyData.setAddress("");
                    publishSupplyData.setPrice("");
                    publishSupplyData.setPriceStyle("");
                    publishSupplyData.setUnitName("");
                    // With a stored buy secret the product name is AES-decrypted with it; with an
                    // empty secret the name is used as is.
                    String secret = PreferencesManager.getInstance().getBuySecret();
                    publishSupplyData.setProductName(TextUtils.isEmpty(secret) ? info.getProductNames() : AesUtil.decrypt(info.getProductNames(),secret));
                    getStandardProduct();
                }
            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
            }

            // A network failure shows nothing and does not continue the chain.
            @Override
            public void onFailure(Exception e) {

            }
        });
    }


    /**
     * Requests the spec parameter list. A productId of "0" sends creaId -1 with taegetType "0";
     * any other id, for example "57", sends creaId "57" with an empty taegetType.
     */
    private void goPublishSupply(){
        Map<String,Object> params = new HashMap<>();
        if (productId.equals("0")){
            params.put("creaId",-1);
            params.put("taegetType","0");
        }else {
            params.put("creaId",productId);
            params.put("taegetType","");
        }
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizParams, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String code, String message) {

            }

            // Error and failure callbacks above leave spec data unset, so the publish button stays
            // inert.
            @Override
            public void onResponse(String response, String message) {
                try {
                    // The body is a bare JSON array; wrapping it as {"data": [...]} lets Gson fill
                    // the data list of SpeciData. A parse error or an empty list leaves spec data
                    // unset.
                    JSONObject myJobject = new JSONObject();
                    myJobject.put("data", new JSONArray(response));
                    SpeciData speciData = GsonUtil.parseObject(myJobject.toString(), SpeciData.class);
                    if (speciData != null && speciData.getData() != null && speciData.getData().size() > 0) {
                        SpeciData data = replaceSpeciData(speciData);
                        onCommitData(data);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Copies the buy params onto matching spec items in place and returns the same object. With
     * no info or no params it returns the spec items unchanged.
     */
    private SpeciData replaceSpeciData(SpeciData speciData){
        if (info == null || info.getParamsList().isEmpty()) {
            return  speciData;
        }

        List<BuyParamData> paramsList = info.getParamsList();

        int paramsSize = paramsList.size();
        int speciSize = speciData.getData().size();
        for (int i = 0; i < paramsSize ;i++){
            BuyParamData paramData = paramsList.get(i);
            for (int j = 0 ;j < speciSize;j++){
                SpeciItemData itemData = speciData.getData().get(j);
                // Param ids must be numeric; a non-numeric id throws here, the exception is caught
                // in goPublishSupply, and spec data stays unset. Ids 238 to 245, the range
                // getValue labels, all go onto spec items with id 238 rather than onto items with
                // their own id. For example, param 241 on an item whose default is 米径 sets its
                // value to the 241 label from getValue, while an id-238 item with an empty default
                // takes the fixed title 杆径 and the param's value.
                if (Integer.parseInt(paramData.getParamsId()) >=238 &&  Integer.parseInt(paramData.getParamsId()) <=245){
                    if (itemData.getParamsId().equals("238") && itemData.getDefaultValue().equals("米径")){
                        itemData.setTitle(itemData.getParamsName());
                        itemData.setValue(getValue(paramData.getParamsId()));
                    }else if (itemData.getParamsId().equals("238") && itemData.getDefaultValue().equals("")){
                        itemData.setTitle("杆径");
                        itemData.setValue(paramData.getValue());
                        // An empty upper value falls back to the lower one, so a single value "5"
                        // becomes the range 5 to 5.
                        if (TextUtils.isEmpty(paramData.getValueMax())){
                            itemData.setValueMax(paramData.getValue());
                        }else {
                            itemData.setValueMax(paramData.getValueMax());
                        }
                    }
                }else {
                    // Other params fill only the first item with the same id and an empty default,
                    // then stop scanning items; items with a non-empty default are left alone.
                    if (itemData.getParamsId().equals(paramData.getParamsId()) && itemData.getDefaultValue().equals("")) {
                        itemData.setTitle(paramData.getTitle());
                        itemData.setValue(paramData.getValue());
                        itemData.setValueMax(paramData.getValueMax());
                        break;
                    }
                }
            }
        }
        return speciData;
    }



    /**
     * Returns null for any id outside 238 to 245.
     */
    private String getValue(String paramsId){
        Map<String,String> map = new HashMap<>();
        map.put("238","米径");
        map.put("239","胸径(1.3m量)");
        map.put("240","胸径(1.2m量)");
        map.put("241","地径(50cm量)");
        map.put("242","地径(30cm量)");
        map.put("243","地径(20cm量)");
        map.put("244","地径(10cm量)");
        map.put("245","基径(0cm量)");
        return map.get(paramsId);
    }


    /**
     * Network failure, an error code, an empty body or no "params" match still continue to the
     * spec request, so the standard product is optional. Only invalid JSON stops the chain.
     */
    private void getStandardProduct(){
        Map<String, Object> map = new HashMap<>();
        // Sends the decrypted name set above.
        map.put("productName", publishSupplyData.getProductName());
        map.put("pageIndex", 1);
        map.put("status", 0);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.standardProduct, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                goPublishSupply();
            }

            @Override
            public void onErrorMessage(String code, String message) {

                goPublishSupply();
            }

            @Override
            public void onResponse(String response, String message) {
                // An empty body skips parsing and goes straight to the spec request.
                if (!TextUtils.isEmpty(response)) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response);
                        JSONArray id = jsonObject.optJSONArray("params");
                        if (id!=null && id.length()>0){
                            // Only the first entry of the params array is used.
                            jsonObject = id.optJSONObject(0);
                            String json = jsonObject.toString();
                            standardProductData = GsonUtil.parseObject(json, StandardProductData.class);
                            if (null!=standardProductData){
                                // A blank product name becomes an empty scientific name rather
                                // than null.
                                if (! TextUtils.isEmpty(standardProductData.getProductname())){
                                    publishSupplyData.setScientificName(standardProductData.getProductname());
                                }else {
                                    publishSupplyData.setScientificName("");
                                }
                                publishSupplyData.setProductId(standardProductData.getProductId());
                                publishSupplyData.setCategoryId(standardProductData.getCategoryId());
                                publishSupplyData.setPrdName(standardProductData.getPrdName());

                            }
                        }
                        goPublishSupply();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else {
                    goPublishSupply();
                }
            }
        });

    }

    /**
     * Storing the spec data here is what enables the publish button's click handler.
     */
    private void onCommitData(SpeciData data) throws JSONException {
        publishSupplyData.setSpeciData(data);
    }

    /**
     * Plain holder for a parameter's id, value, upper value and title, all as strings.
     */
    class Params{
        private String paramsId;
        private String value;
        private String valueMax;
        private String title;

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
