/*
 * A full-screen membership offer shown from the market screen. setData, called before the first
 * show, supplies the prices and the business type; setBusinessType can set the type alone. The
 * open button requests a new order number with that type and type 0. If the response holds no
 * coupons it opens the payment screen, otherwise the coupon payment route, and the dialog closes
 * once any response arrives. The more button opens the membership page and closes the dialog.
 */
package com.valvator.commonlibrary.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.activity.CommonOrderPayActivity;
import com.valvator.commonlibrary.data.AddServiceData;
import com.valvator.commonlibrary.data.CouponListData;
import com.valvator.commonlibrary.data.DingDData;
import com.valvator.commonlibrary.databinding.CommonDialogGoldmemberMarketOpenBinding;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.mmtconfigure.util.MmtConfigure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 行情-开通会员-弹框
 */
public class CommonMarketGoldMemberOpenDialog extends BaseDialog {
    private CommonDialogGoldmemberMarketOpenBinding binding;
    /**
     * businessType comes from setBusinessType or setData, whichever ran last; while it is empty
     * the open button does nothing. payBeforePageName is fixed in onCreate.
     */
    private String businessType,payBeforePageName;
    /**
     * Set through setData; when still null at onCreate the price views keep their layout text.
     */
    private AddServiceData addServiceData;

    public CommonMarketGoldMemberOpenDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_goldmember_market_open, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog's context must be an Activity, or this cast throws ClassCastException.
        Point point = CommonUtil.getScreenWidthHeight((Activity) context);
        lp.width = point.x;
        lp.height = point.y;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.common_anim_style);
        // A fixed page name, set before any click can send a request, so the order request always
        // includes it.
        payBeforePageName = "苗木行情-开通会员";

        // onCreate runs once, so prices are filled only if setData was called before the first
        // show; a later setData does not update them.
        if (addServiceData != null) {
            binding.tvCouponPrice.setText(addServiceData.getProce());
            binding.tvPrice.setText(addServiceData.getOriginalPrice());
            // Strikes through the original price so it reads as the pre-discount amount next to
            // the coupon price.
            binding.tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        binding.tvOpen.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                MmtConfigure.onAppClick(context, binding.tvOpen, "苗木行情开会员弹窗");
                // With no business type set, the tap is recorded but no order is requested.
                if (!TextUtils.isEmpty(businessType)) {
                    getPayData();
                }
            }
        });
        binding.ivDelete.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                MmtConfigure.onAppClick(context, binding.ivDelete, "苗木行情开会员弹窗");
                dismiss();
            }
        });
        binding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.tvMore, "苗木行情开会员弹窗");
                CommonLinkDetailActivity.show(context, InterfaceUrl.HJHY,payBeforePageName+"-苗木行情开会员弹框");
                dismiss();
            }
        });

    }

    //注意 服务前业务类型
    public void setBusinessType(String businessType) {
        // A later setData with non-null data overwrites this value.
        this.businessType = businessType;

    }

    /**
     * Null data clears the stored data but leaves any earlier business type in place.
     */
    public void setData(AddServiceData addServiceData) {
        this.addServiceData = addServiceData;
        if (addServiceData != null)
            businessType = addServiceData.getBusinessType();

    }

    /**
     * Requests an order number and routes to plain or coupon payment based on the returned coupon
     * list.
     */
    private void getPayData() {
        Map<String, Object> map = new HashMap<>();
        map.put("businessType", businessType);
        map.put("type", 0);
        if(!TextUtils.isEmpty(payBeforePageName)){
            map.put("payBeforePageName",payBeforePageName);
        }
        OkHttpManager.getInstance().postAsyn(SuffixUtil.randomOrderNumber, map, new ResultBack() {
            @Override
            public void onResponse(String response, String msg) {
                // If parsing fails, bd is null and no screen opens, but the dialog still closes
                // below.
                DingDData bd = GsonUtil.parseObject(response, DingDData.class);
                if (bd != null) {
                    List<CouponListData> couponListDataList = bd.getCouponList();
                    // A null or empty coupon list goes to plain payment; one or more coupons go to
                    // coupon payment with the same raw response.
                    if (couponListDataList == null || couponListDataList.size() == 0) {
                        CommonOrderPayActivity.show(context, businessType, response,payBeforePageName);
                    } else {
                        //使用优惠券
                        ARouterUtil.showMineCouponPay(businessType, response);
                    }
                }
                // Runs after any response, whether or not a payment screen was opened.
                dismiss();
            }

            @Override
            public void onErrorMessage(String errorCode, String message) {
                // Server-reported error: its message is shown and the dialog stays open.
                MessageUtil.showToast(message);
            }

            @Override
            public void onFailure(Exception e) {
                // Network failure: a timeout message is shown and the dialog stays open.
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }
        });
    }

}
