/*
 * Shows a full-screen dialog that lists a purchase request's quoting requirements from
 * CaigouDanData and, on confirmation, routes the user to a quoting or purchase screen from
 * HomeBuyData. Each requirement row is built by setQuoteText, which colours a label, a highlighted
 * value and a detail text, and hides the row when there is nothing to show. The confirm button
 * compares the logged-in user id with the request's owner, checks the user's isLine flag and the
 * isStyle mode, then opens the matching screen and closes the dialog.
 */
package com.valvator.commonlibrary.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.CaigouDanData;
import com.valvator.commonlibrary.data.HomeBuyData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.databinding.CommonDialogBuyQuoteRequestsBinding;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.AesUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.mmtconfigure.util.MmtConfigure;

/**
 * 作用:求购单的报价要求弹窗
 */
public class CommonBuyQuoteRequestDialog extends BaseDialog {
    /**
     * Created in onCreate; the click handlers read views through it.
     */
    private CommonDialogBuyQuoteRequestsBinding binding;
    /**
     * Purchase item that the confirm button routes with; its name fields may be encrypted and are
     * decrypted with the stored buy secret.
     */
    private HomeBuyData item;
    /**
     * Source of the requirement rows; when null, no row is filled and the views keep their layout
     * state.
     */
    private CaigouDanData caigouDanData;
    /**
     * Read only when the confirm button is clicked. When true, it opens the immediate-price screen
     * instead of the order or buy screen.
     */
    private boolean isStyle = false;

    public CommonBuyQuoteRequestDialog(Context context, HomeBuyData item, CaigouDanData caigouDanData) {
        super(context);
        this.item = item;
        this.caigouDanData = caigouDanData;
    }

    /**
     * Can be called any time before the confirm click, because the flag is read in the click
     * handler, not in onCreate.
     */
    public void setData(boolean isStyle){
        this.isStyle = isStyle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_buy_quote_requests, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams layoutParam = window.getAttributes();
        // The context must be an Activity, or this cast throws. The window is sized to the full
        // screen size that CommonUtil returns.
        Point screenPoint = CommonUtil.getScreenWidthHeight((Activity) context);
        layoutParam.width = screenPoint.x;
        layoutParam.height = screenPoint.y;
        window.setAttributes(layoutParam);
        window.setWindowAnimations(R.style.common_anim_style);

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.ivClose, "报价要求弹窗");
                dismiss();
            }
        });
        binding.tvRead.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MmtConfigure.onAppClick(context, binding.tvRead, "报价要求弹窗");
                dismiss();
            }
        });

        UserData userData = MmtUtil.getUserData();
        // The button label depends on the same isLine value "1" that the confirm handler checks
        // later, so the text matches where the click will lead.
        if (!TextUtils.isEmpty(userData.getIsLine()) && userData.getIsLine().equals("1")) {
            binding.tvRead.setText("已阅，并同意报价要求");
        } else {
            binding.tvRead.setText("已阅，开通担保去报价");
        }
        // Confirm handler. Every path ends in dismiss, after at most one navigation call.
        binding.tvRead.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MmtConfigure.onAppClick(context, binding.tvRead, "报价要求弹窗");
                String id = PreferencesManager.getInstance().getUserId();
                String buySecret = PreferencesManager.getInstance().getBuySecret();
                // The owner of the request goes straight to quoting, whatever their isLine value.
                if (id.equals(item.getUserId())) {
                    if (item != null) {
                        if (isStyle) {
                            Bundle bundle = new Bundle();
                            // The empty-string prefix turns a non-string id into a String for the
                            // Bundle.
                            bundle.putString("buyProductID", "" + item.getBuyProductId());
                            bundle.putString("owenUserId", "" + item.getUserId());
                            // With no stored buy secret, the names are passed as stored; otherwise
                            // each one is run through AesUtil.decrypt with that secret.
                            bundle.putString("nickNames", TextUtils.isEmpty(buySecret) ? item.getNickNames() : AesUtil.decrypt(item.getNickNames(), buySecret));
                            bundle.putString("productNames", TextUtils.isEmpty(buySecret) ? item.getProductNames() : AesUtil.decrypt(item.getProductNames(), buySecret));
                            bundle.putString("price", "");
                            bundle.putString("avatar", item.getAvatar());
                            bundle.putString("userId", item.getUserId());
                            bundle.putString("creditsGuarantee", item.getCreditsGuarantee());
                            // The same Bundle keys and request code are used in the non-owner
                            // branch below.
                            ARouterUtil.showTradingImmediatelyPriceActivity(bundle, (Activity) context, 1001);
                        } else {
                            String orderStr = item.getIsOrder();
                            // An empty isOrder counts as "0". A non-numeric value would make
                            // parseInt throw here.
                            int isOrder = Integer.parseInt(!TextUtils.isEmpty(orderStr) ? orderStr : "0");
                            // A positive isOrder opens the purchase-order screen with the buy id,
                            // area name and product names. Zero or less opens the buy screen by
                            // product id.
                            if (isOrder > 0) {
                                ARouterUtil.showTradingPurchaseOrderActivity(item.getBuyId(), item.getFullAreaName(), TextUtils.isEmpty(buySecret) ? item.getProductNames() : AesUtil.decrypt(item.getProductNames(), buySecret));
                            } else {
                                ARouterUtil.showTradingBuyActivity(item.getBuyProductId());
                            }
                        }
                    }
                } else {
                    // A non-owner can quote only when isLine is "1". Any other value sends them to
                    // the guarantee certification screen instead.
                    if ("1".equals(MmtUtil.getUserData().getIsLine())) {
                        if (item != null) {
                            if (isStyle) {
                                Bundle bundle = new Bundle();
                                bundle.putString("buyProductID", "" + item.getBuyProductId());
                                bundle.putString("owenUserId", "" + item.getUserId());
                                bundle.putString("nickNames", TextUtils.isEmpty(buySecret) ? item.getNickNames() : AesUtil.decrypt(item.getNickNames(), buySecret));
                                bundle.putString("productNames", TextUtils.isEmpty(buySecret) ? item.getProductNames() : AesUtil.decrypt(item.getProductNames(), buySecret));
                                bundle.putString("price", "");
                                bundle.putString("avatar", item.getAvatar());
                                bundle.putString("userId", item.getUserId());
                                bundle.putString("creditsGuarantee", item.getCreditsGuarantee());
                                ARouterUtil.showTradingImmediatelyPriceActivity(bundle, (Activity) context, 1001);
                            } else {
                                String orderStr = item.getIsOrder();
                                int isOrder = Integer.parseInt(!TextUtils.isEmpty(orderStr) ? orderStr : "0");
                                if (isOrder > 0) {
                                    ARouterUtil.showTradingPurchaseOrderActivity(item.getBuyId(), item.getFullAreaName(), TextUtils.isEmpty(buySecret) ? item.getProductNames() : AesUtil.decrypt(item.getProductNames(), buySecret));
                                } else {
                                    ARouterUtil.showTradingBuyActivity(item.getBuyProductId());
                                }

                            }
                        }
                    } else {
                        ARouterUtil.showMineAssureCertificationActivity();
                    }
                }
                dismiss();
            }
        });

        if (caigouDanData != null) {
            setQuoteText(binding.tvAddress, "用苗地：", null, caigouDanData.getFullAreaName());
            setQuoteText(binding.tvTime, "报价截止时间：", null, caigouDanData.getInvalidDate());
            setQuoteText(binding.tvCar, "进场车辆型号限制：", null, caigouDanData.getVehicleModelsLimit());

            // Empty flags default to "0", so the equals checks below never see null and treat the
            // field as not required.
            String price = caigouDanData.getRequirePrice();
            if (TextUtils.isEmpty(price)) price = "0";
            String address = caigouDanData.getRequireAddress();
            if (TextUtils.isEmpty(address)) address = "0";
            String picture = caigouDanData.getRequirePicture();
            if (TextUtils.isEmpty(picture)) picture = "0";
            // Joins the required fields with a full-width comma. For example, price "1", address
            // "0" and picture "1" give "价格，图片".
            String str = "";
            if (price.equals("1"))
                str = "价格";
            if (address.equals("1")) {
                if (TextUtils.isEmpty(str)) {
                    str = "地址";
                } else {
                    str = str + "，地址";
                }
            }
            if (picture.equals("1")) {
                if (TextUtils.isEmpty(str)) {
                    str = "图片";
                } else {
                    str = str + "，图片";
                }
            }
            // When no flag is "1", str stays empty and the third argument is null, so setQuoteText
            // hides this row.
            setQuoteText(binding.tvPrice, "报价必填：", str, null);
            setQuoteText(binding.tvQuality, "质量要求：", caigouDanData.getQualityreq(), null);

            String quoType = "";
            String add = "";
            // The quote type is padded with spaces for the highlighted part. Only the exact value
            // "到货价" adds the list of included fees as grey detail text.
            if (!TextUtils.isEmpty(caigouDanData.getQuoteReq())) {
                quoType = " " + caigouDanData.getQuoteReq() + "  ";
                if (caigouDanData.getQuoteReq().equals("到货价")) {
                    add = "包括以下费用：1、起苗上车费；2、税金；3、苗木检疫费；4、苗木运输费。";
                }
            }
            setQuoteText(binding.tvRequirement, "报价要求：", quoType, add);
            setQuoteText(binding.tvInvoice, "发票要求：", caigouDanData.getInvoicerq(), null);
            setQuoteText(binding.tvPay, "付款方式：", null, caigouDanData.getPayWay());
            setQuoteText(binding.tvNote, "备注：", null, caigouDanData.getNote());
        }
    }

    /**
     * Fills resText with one + two + three and colours each part with its own span. The row is
     * hidden when both two and three are empty. Example: one "报价要求：" (length 5) and two " 到货价  "
     * (length 6) give spans [0,5) and [5,11), and three starts at 11.
     */
    private void setQuoteText(TextView resText, String one, String two, String three) {
        if (!TextUtils.isEmpty(two) || !TextUtils.isEmpty(three)) {
            if (TextUtils.isEmpty(two)) two = "";
            if (TextUtils.isEmpty(three)) three = "";
            int length = one.length();
            String text = one + two + three;
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
            // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted at a span's end take that span's
            // colour.
            builder.setSpan(blackSpan, 0, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            // Stays 0 when two is empty, so the grey span starts directly after the label.
            int len1 = 0;
            if (!TextUtils.isEmpty(two)) {
                len1 = two.length();
                ForegroundColorSpan orangeSpan = new ForegroundColorSpan(Color.parseColor("#F65D00"));
                builder.setSpan(orangeSpan, length, length + len1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            if (!TextUtils.isEmpty(three)) {
                int len2 = three.length();
                ForegroundColorSpan graySpan = new ForegroundColorSpan(Color.parseColor("#999999"));
                builder.setSpan(graySpan, length + len1, len2 + len1 + length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            resText.setText(builder);
            resText.setVisibility(View.VISIBLE);
        } else {
            resText.setVisibility(View.GONE);
        }
    }
}
