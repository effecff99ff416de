/*
 * Shows a full-screen prompt with three choices: publish a supply for free, open the BaoJiaTong
 * link page for the current buy request, or cancel. The free path checks publishing rights on the
 * server. It then loads the buy request, looks up a matching standard product, fetches preset spec
 * parameters and merges the buyer's chosen params into them before opening the publish-supply
 * page. These asynchronous steps share state through fields. info, productId and publishSupplyData
 * are filled by the buy-detail step and read or extended by the steps after it, so the steps only
 * work in that order.
 */
package com.valvator.commonlibrary.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.BuyParamData;
import com.valvator.commonlibrary.data.BuyXQData;
import com.valvator.commonlibrary.data.SpeciData;
import com.valvator.commonlibrary.data.SpeciItemData;
import com.valvator.commonlibrary.data.StandardProductData;
import com.valvator.commonlibrary.databinding.CommonDialogQuoteVipBinding;
import com.valvator.commonlibrary.model.ImmediatelyPriceData;
import com.valvator.commonlibrary.model.PublishSupplyData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.AesUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 报价提示 引导成为vip dialog
 */
public class CommonQuoteVipDialog extends BaseDialog {
    /**
     * Publishing starts with releaseAuth, then getBuyInfoDetail, getStandardProduct and
     * goPublishSupply. Each step starts from the previous request's callback. A failed
     * standard-product lookup, or one with no match, still goes on to goPublishSupply.
     */
    private CommonDialogQuoteVipBinding binding;
    /**
     * Passed to showBaoJiaTong along with the buy id when the VIP button is tapped.
     */
    private String     payBeforePageName;//支付前跳页面页面名称
    /**
     * Buy request detail parsed in getBuyInfoDetail; it is null until that response arrives, and
     * the name lookup, the spec merge and the publish-page data all read from it.
     */
    private BuyXQData  info;
    private String     productId;//询单标准商品Id
    private String     buyProductId;//询单id
    /**
     * Created fresh for each buy-detail response; getStandardProduct and onCommitData then write
     * more fields into this same object before it goes to the publish page.
     */
    private PublishSupplyData publishSupplyData;//跳转到发布供应页面需要向下传的数据

    //解析完response后，保存上一个SpeciItemData实例，主要用于给参数id相同的数据赋值
    private SpeciItemData beforeSpeciItemData;

    /**
     * Stores the buy request id used by both the detail request and the BaoJiaTong page; nothing
     * is fetched until the free-publish button is tapped.
     */
    public CommonQuoteVipDialog(Context context, String buyProductId, String payBeforePageName) {
        super(context);
        this.buyProductId = buyProductId;
        this.payBeforePageName = payBeforePageName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_quote_vip, null, false);
        setContentView(binding.getRoot());
        //控制dialog铺满全屏
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The cast needs the dialog to be built with an Activity context, since any other Context
        // throws ClassCastException here; the window is then sized to the full width and height
        // CommonUtil reports.
        Point screenWidthHeight = CommonUtil.getScreenWidthHeight((Activity) context);
        layoutParams.width = screenWidthHeight.x;
        layoutParams.height = screenWidthHeight.y;
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.common_anim_style);

        // Both calls use binding, so they must run after the inflate above.
        initView();
        addListener();
    }

    private void initView() {
        // The span runs from index 0 to the string's length, 0 to 4 for this four-character label,
        // so the whole cancel text is underlined.
        SpannableString spannableString = new SpannableString("暂不报价");
        UnderlineSpan underlineSpan = new UnderlineSpan();
        spannableString.setSpan(underlineSpan,0,spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvCancel.setText(spannableString);
    }

    private void addListener() {
        binding.tvPubSupplyFree.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The chain started here keeps going after dismiss, because its callbacks use only
                // fields and the context, not the dialog's views.
                releaseAuth();
                dismiss();
            }
        });
        binding.tvVip.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                CommonLinkDetailActivity.showBaoJiaTong(context, buyProductId, payBeforePageName);
                dismiss();
            }
        });
        binding.tvCancel.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 先判断是否实名认证、是否绑定手机号、是否有发布权限
     */
    private void releaseAuth() {
        // When the user is not logged in, no request is sent and the tap only closes the dialog.
        if(!MmtUtil.isLogin(context)){
            return;
        }
        Map<String,Object> paramMap = new HashMap<>();
        paramMap.put("type",1);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.releaseAuthV2, paramMap, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // A network failure ends the chain here with a toast; nothing is retried.
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String response, String msg) {
                // Each known status leads to a screen or a toast, and any other status shows the
                // server's message; for example 1439 only shows a toast, while 1530 and 1557 both
                // call publishSupplyLimit.
                int status = GsonUtil.getStatus(response);
                if (status == 1426) {//跳绑定手机页面
                    MmtUtil.toBindPhone(context);
                } else if (status == 1436) {//跳实名认证页面
                    MmtUtil.toRealNameAuth(context, "通讯录");
                } else if (status == 1530) {//供应商限制
                    MmtUtil.publishSupplyLimit(context);
                } else if (status == 1531) {
                    CommonLinkDetailActivity.show(context, InterfaceUrl.GONGYINGTONG);
                } else if (status == 1439) {//实名认证中
                    MessageUtil.showToast("实名认证审核中，请等待通过后再发布");
                } else if (status == 1557) {
                    MmtUtil.publishSupplyLimit(context);
                } else {
                    MessageUtil.showToast(msg);
                }
            }

            @Override
            public void onResponse(String response, String msg) {
                // The response body is not used; success only starts the next step.
                getBuyInfoDetail();
            }
        });
    }

    /**
     * 获取询单详情
     */
    private void getBuyInfoDetail() {
        Map<String,Object> paramMap = new HashMap<>();
        // The buy id from the constructor is the only parameter.
        paramMap.put("buyId",buyProductId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.buyInfoDetails, paramMap, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String response, String msg) {
                // A server error shows its message and ends the chain.
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response, String msg) {
                // If the response parses to null, the chain stops here and info stays null.
                info = GsonUtil.parseObject(response, BuyXQData.class);
                if (info != null) {
                    // With no stored buy secret the product name is used as received; otherwise it
                    // is decrypted with AesUtil using that secret, and the later steps repeat the
                    // same choice.
                    String buySecret = PreferencesManager.getInstance().getBuySecret();//约定值，用于加解密
                    // Kept in the field because later callbacks pass this value to
                    // goPublishSupply.
                    productId = info.getProductId();
                    // A new object replaces any left from an earlier tap, so spec data and names
                    // from a previous run are not carried over.
                    publishSupplyData = new PublishSupplyData();
                    publishSupplyData.setAddress("");// 仓库地址
                    publishSupplyData.setPrice("");// 价格
                    publishSupplyData.setPriceStyle("");// 交易方式
                    publishSupplyData.setUnitName("");// 计算单位
                    publishSupplyData.setProductName(TextUtils.isEmpty(buySecret) ? info.getProductNames() : AesUtil.decrypt(info.getProductNames(), buySecret));
                    //以上变量先占位
                    //查询标准产品名称接口
                    getStandardProduct();
                }
            }
        });
    }

    /**
     * 查询标准产品名称productId
     */
    private void getStandardProduct() {
        String buySecret = PreferencesManager.getInstance().getBuySecret();//约定值，用于加解密
        Map<String,Object> paramMap = new HashMap<>();
        // Searches by the same plain or decrypted product name, asking for page 1 with status 0.
        paramMap.put("productName",TextUtils.isEmpty(buySecret) ? info.getProductNames() : AesUtil.decrypt(info.getProductNames(), buySecret));
        paramMap.put("pageIndex",1);
        paramMap.put("status",0);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.standardProduct, paramMap, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // On failure the name fields are not filled, but publishing still goes ahead with
                // only the placeholder fields set.
                goPublishSupply(productId);
            }

            @Override
            public void onErrorMessage(String response, String msg) {
                goPublishSupply(productId);
            }

            @Override
            public void onResponse(String response, String msg) {
                // An empty body skips parsing and goes straight to goPublishSupply.
                if (!TextUtils.isEmpty(response)) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response);
                        JSONArray jsonArray = jsonObject.optJSONArray("params");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            // Only the first entry of the params array is used; any further
                            // matches are ignored.
                            String any = jsonArray.optJSONObject(0).toString();
                            StandardProductData standardProductData = GsonUtil.parseObject(any, StandardProductData.class);
                            if (standardProductData != null) {
                                // A missing or empty standard name is stored as an empty string,
                                // so the scientific name is set whenever a match parses.
                                if (!TextUtils.isEmpty(standardProductData.getProductname())) {
                                    publishSupplyData.setScientificName(standardProductData.getProductname());// 产品名称
                                } else {
                                    publishSupplyData.setScientificName("");// 产品名称
                                }
                                // These ids and the alias are copied exactly as the standard
                                // product holds them.
                                publishSupplyData.setProductId(standardProductData.getProductId());// 产品id
                                publishSupplyData.setCategoryId(standardProductData.getCategoryId());// 分类id
                                publishSupplyData.setPrdName(standardProductData.getPrdName());// 产品别名
                            }
                        }
                        // This is reached even when params is missing or empty, or its entry fails
                        // to parse. The id passed is the buy detail's productId, not the standard
                        // product's.
                        goPublishSupply(productId);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    goPublishSupply(productId);
                }
            }
        });
    }

    /**
     * 跳转发布供应页面
     * @param productId
     */
    private void goPublishSupply(String productId) {
        Map<String, Object> paramMap = new HashMap<>();
        // productId has to be non-null, since equals is called on it. Example: productId "0" sends
        // creaId -1 and taegetType "0", while "123" sends creaId "123" and an empty taegetType.
        if (productId.equals("0")) {
            //productId = 0,特殊处理
            paramMap.put("creaId", -1);
            paramMap.put("taegetType", "0");
        } else {
            paramMap.put("creaId", productId);//询单标准商品ID
            paramMap.put("taegetType", "");
        }
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizParams, paramMap, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String response, String msg) {

            }

            @Override
            public void onResponse(String response, String msg) {
                try {
                    JSONObject commitJson = new JSONObject();
                    // The body is a bare JSON array; wrapping it as {"data": [...]} lets it parse
                    // into SpeciData, whose getData list holds the items. A body that is not an
                    // array throws JSONException, which is caught below, and the publish page is
                    // not opened.
                    commitJson.put("data", new JSONArray(response));
                    SpeciData data = GsonUtil.parseObject(commitJson.toString(), SpeciData.class);
                    //无预设值的直接跳转到发布供应页面,若有数据，则替换
                    if (data != null && data.getData() != null && data.getData().size() > 0) {
                        // With no selected params in the buy detail, replaceSpeciData returns
                        // the preset spec data unchanged.
                        SpeciData speciData = replaceSpeciData(data);
                        // Has to run before the routing call below, because it stores the merged
                        // specs in publishSupplyData, which is handed to the publish page.
                        onCommitData(speciData);
                    }

                    // Builds the quote context from the buy detail, decrypting the nickname and
                    // product name under the same secret rule as the earlier steps.
                    String buySecret = PreferencesManager.getInstance().getBuySecret();//约定值，用于加解密
                    ImmediatelyPriceData immediatelyPriceData = new ImmediatelyPriceData();
                    // Concatenating with an empty string turns each id into its String form.
                    immediatelyPriceData.setBuyProductID(info.getBuyProductId() + "");// 保存询单信息id
                    immediatelyPriceData.setOwenUserId(info.getUserId() + "");// 保存询单用户id
                    immediatelyPriceData.setNickNames(TextUtils.isEmpty(buySecret) ? info.getNickNames() : AesUtil.decrypt(info.getNickNames(), buySecret));// 保存用户昵称
                    immediatelyPriceData.setProductNames(TextUtils.isEmpty(buySecret) ? info.getProductNames() : AesUtil.decrypt(info.getProductNames(), buySecret));// 产品名称
                    immediatelyPriceData.setPrice("");// 询单价格
                    immediatelyPriceData.setAvatar(info.getAvatar());// 用户头像路径
                    immediatelyPriceData.setUserId(info.getUserId() + "");// 用户id
                    immediatelyPriceData.setCreditsGuarantee(info.getCreditsGuarantee());// 保存用户诚信保证书
                    // The page opens even when no preset specs came back; in that case this chain
                    // sets no spec data on publishSupplyData.
                    ARouterUtil.showPublishSupplyActivity(true, publishSupplyData, immediatelyPriceData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 比较询单和已经选择的参数,替换参数data
     * @param data   予设值
     */
    private SpeciData replaceSpeciData(SpeciData data) {
        // With no buyer params to merge, the preset data is returned as it came.
        if (info == null || info.getParamsList().isEmpty()) {
            return data;
        }
        // For each buyer param, the inner loop scans the preset items in order, fills the first
        // item with the same paramsId and an empty defaultValue, then stops that scan.
        List<BuyParamData> buyParamData = info.getParamsList(); //已选参数
        int buySize = buyParamData.size();
        // Both sizes are read once; the loops change items but never the list length.
        int dataSize = data.getData().size();
        //已经选择的参数个数
        for (int i = 0; i < buySize; i++) {
            BuyParamData buyParam = buyParamData.get(i);
            //此次需要展示的数据个数
            for (int j = 0; j < dataSize; j++) {
                SpeciItemData speciItemData = (SpeciItemData) data.getData().get(j);
                //参数id相同的参数，有一个只存在参数名称，另一个没有参数名称，需要给这样的值赋给参数名称
                if (beforeSpeciItemData != null && speciItemData.getParamsName().equals("")) {
                    if (speciItemData.getParamsId().equals(beforeSpeciItemData.getParamsId())) {
                        speciItemData.setParamsName(beforeSpeciItemData.getParamsName());
                    }
                }
                // Updated before the match test, so the next item is compared with this one, and
                // the last item of one scan is carried into the first item of the next.
                beforeSpeciItemData = speciItemData;

                // Items that already have a defaultValue keep it and never take the buyer's value.
                if (speciItemData.getParamsId().equals(buyParam.getParamsId()) //参数ID相等
                        && speciItemData.getDefaultValue().equals("")) { //并且没有预设值
                    //把key value格式都改成title value格式
                    speciItemData.setTitle(buyParam.getTitle());
                    speciItemData.setValue(buyParam.getValue());
                    speciItemData.setValueMax(buyParam.getValueMax());
                    break;
                }
            }

        }
        // The same SpeciData instance is returned, changed in place.
        return data;
    }

    /**
     * 保存规格数据
     *
     * @throws JSONException
     */
    private void onCommitData(SpeciData data) throws JSONException {
        // Replaces any spec data already on publishSupplyData.
        publishSupplyData.setSpeciData(data);
    }
}
